/*
 * Extends the base data model with a list of YTBankCardItem entries; the getter returns the stored
 * list reference, which is null unless it has been set.
 */
package com.caldemex.zhanyetong.netservice.response.bankcard;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

import java.util.ArrayList;

public class YTGetBindCardsModel extends YTBaseDataModel {

    public ArrayList<YTBankCardItem> bankCards;

    public ArrayList<YTBankCardItem> getBankCards() {
        return bankCards;
    }

    public void setBankCards(ArrayList<YTBankCardItem> bankCards) {
        this.bankCards = bankCards;
    }
}
