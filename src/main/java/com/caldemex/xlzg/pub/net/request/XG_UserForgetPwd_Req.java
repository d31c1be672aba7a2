/*
 * Extends XG_Base_Req with four Strings: bindMobile, password, passwordModifyType and
 * tempFlagValue. Each is a public field with its own getter and setter. All start null and are
 * stored exactly as given. The class does not tie tempFlagValue to passwordModifyType and does not
 * check any value.
 */
package com.caldemex.xlzg.pub.net.request;

public class XG_UserForgetPwd_Req extends XG_Base_Req {

    /**
     * 绑定手机号
     */
    public String bindMobile;

    /**
     * 密码
     */
    public String password;

    /**
     * 密码修改类型
     */
    public String passwordModifyType;

    /**
     * 密码修改类型校验值
     */
    public String tempFlagValue;

    public String getBindMobile() {
        return bindMobile;
    }

    public String getPassword() {
        return password;
    }

    public String getPasswordModifyType() {
        return passwordModifyType;
    }

    public String getTempFlagValue() {
        return tempFlagValue;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordModifyType(String passwordModifyType) {
        this.passwordModifyType = passwordModifyType;
    }

    public void setTempFlagValue(String tempFlagValue) {
        this.tempFlagValue = tempFlagValue;
    }
}
