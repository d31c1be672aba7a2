/*
 * Extends XG_Base_Req with one public String, bankCardNo, and its getter and setter.
 */
package com.caldemex.xlzg.pub.net.request;

public class XG_BankMsg_Req extends XG_Base_Req {

    //银行卡号
    public String bankCardNo;

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }
}
