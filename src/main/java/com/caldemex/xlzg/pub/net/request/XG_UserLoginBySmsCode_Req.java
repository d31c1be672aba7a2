/*
 * Extends XG_Base_Req with two public Strings, bindMobile and code. Each has a getter and setter
 * and no default value.
 */
package com.caldemex.xlzg.pub.net.request;

public class XG_UserLoginBySmsCode_Req extends XG_Base_Req {
    /**
     * 手机号
     */
   public String bindMobile;

    /**
     * 验证码
     */
   public String code;

    public String getBindMobile() {
        return bindMobile;
    }

    public String getCode() {
        return code;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
