/*
 * Extends XG_Base_Req with code and phoneNo as public Strings. Each has a getter and setter and no
 * default value.
 */
package com.caldemex.xlzg.pub.net.request;

public class XG_UserLoginBySmsCodeNew_Req extends XG_Base_Req {

    /**
     * 验证码
     */
    public String code;

    /**
     * 手机号
     */
    public String phoneNo;

    public String getCode() {
        return code;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }
}
