/*
 * Carries a card type on top of the base request; it starts as TRADE, so a caller that never sets
 * it sends that value.
 */
package com.caldemex.zhanyetong.netservice.request.bankcard;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

/**
 * 功能：获取绑定卡
 */

public class YTGetBindCardsRequest extends YTBaseRequest {
    public String cardType = "TRADE";

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * Holds the same text as the field's starting value, but the field does not refer to it, so
     * changing one leaves the other as it is.
     */
    public static final String CARD_TYPE_TRADE = "TRADE";
}
