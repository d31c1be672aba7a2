/*
 * Holds one bank card's fields as public strings, with matching getters and setters, and is
 * Serializable so its instances can go through Java serialization. The only derived value is the
 * last four characters of the card number, from getMyAfterFour; every other getter returns the
 * stored value as is. YTGetBindCardsModel carries a list of these items.
 */
package com.caldemex.zhanyetong.netservice.response.bankcard;

import java.io.Serializable;

/**
 * 银行卡实体
 */
public class YTBankCardItem implements Serializable {

    public String BankCode;
    public String bankName;
    public String bindCardType;
    public String bindId;
    public String cardNo;
    public String cardType;
    public String channelBindId;
    public String phoneNo;

    public String getBankCode() {
        return BankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBindCardType() {
        return bindCardType;
    }

    public String getBindId() {
        return bindId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public String getChannelBindId() {
        return channelBindId;
    }

    /**
     * Returns the last four characters of cardNo: for example, "123456" gives "3456", and a value
     * of four or fewer characters, such as "1234", comes back whole. cardNo must be set first,
     * since length() is called on it directly.
     */
    public String getMyAfterFour() {
        if (cardNo.length() > 4) {
            return cardNo.substring(cardNo.length() - 4, cardNo.length());
        }
        return cardNo;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setBankCode(String bankCode) {
        BankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBindCardType(String bindCardType) {
        this.bindCardType = bindCardType;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setChannelBindId(String channelBindId) {
        this.channelBindId = channelBindId;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }
}
