/*
 * Extends XG_Base_Req with password and passwordModifyType, two public Strings with getters and
 * setters. Both start null, and nothing here validates them.
 */
package com.caldemex.xlzg.pub.net.request;

public class XG_UserSetPwd_Req extends XG_Base_Req {

    /**
     * 密码
     */
    public String password;

    /**
     * 密码修改类型
     */
    public String passwordModifyType;

    public String getPassword() {
        return password;
    }

    public String getPasswordModifyType() {
        return passwordModifyType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordModifyType(String passwordModifyType) {
        this.passwordModifyType = passwordModifyType;
    }
}
