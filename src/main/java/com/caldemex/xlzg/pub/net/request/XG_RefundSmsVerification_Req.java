/*
 * Extends XG_Base_Req with two Strings, phoneNo and smsCode. Each is kept in a public field and
 * read or written through its getter and setter.
 */
package com.caldemex.xlzg.pub.net.request;

public class XG_RefundSmsVerification_Req extends XG_Base_Req {

    /**
     * 手机号
     */
    public String phoneNo;

    /**
     * 验证码
     */
    public String smsCode;

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
