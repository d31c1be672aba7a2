/*
 * Extends XG_Base_Req with one String, bankCardFrontId, held in a public field with a matching
 * getter and setter.
 */
package com.caldemex.xlzg.pub.net.request;

public class XG_BankcardMsg_Req extends XG_Base_Req {
    /**
     * 图片ID
     */
    public String bankCardFrontId;

    public String getBankCardFrontId() {
        return bankCardFrontId;
    }

    public void setBankCardFrontId(String bankCardFrontId) {
        this.bankCardFrontId = bankCardFrontId;
    }
}
