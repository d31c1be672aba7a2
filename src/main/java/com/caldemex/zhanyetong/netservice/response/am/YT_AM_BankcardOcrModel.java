/*
 * Adds one bank card number string to the fields inherited from YT_AM_BaseModel.
 */
package com.caldemex.zhanyetong.netservice.response.am;

public class YT_AM_BankcardOcrModel extends YT_AM_BaseModel {

    public String bankCardNo;

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }
}
