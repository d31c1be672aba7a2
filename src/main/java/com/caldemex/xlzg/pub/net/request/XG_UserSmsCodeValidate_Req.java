/*
 * Extends XG_Base_Req with three public Strings, bindMobile, code and type, each with a getter and
 * setter. All start null, and the class stores them without checks.
 */
package com.caldemex.xlzg.pub.net.request;

public class XG_UserSmsCodeValidate_Req extends XG_Base_Req {
    /**
     * 手机号
     */
    public String bindMobile;

    /**
     * 验证码
     */
    public String code;

    /**
     * 类型
     */
    public String type;

    public String getBindMobile() {
        return bindMobile;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(String type) {
        this.type = type;
    }
}
