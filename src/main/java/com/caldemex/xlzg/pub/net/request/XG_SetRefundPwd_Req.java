/*
 * Extends XG_Base_Req with merchantNo and password as public Strings. Each has a getter and setter
 * and is stored exactly as passed.
 */
package com.caldemex.xlzg.pub.net.request;

public class XG_SetRefundPwd_Req extends XG_Base_Req {
    public String merchantNo;

    public String password;

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getPassword() {
        return password;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
