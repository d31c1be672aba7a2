package com.caldemex.xlzg.pub.net.request;

import java.io.Serializable;
import java.util.List;

/**
 * Changes a password; passwordModifyType is a XG_Constant.PasswordModifyTypeEnum name.
 */
public class XG_UserChangePwd_Req extends XG_Base_Req implements Serializable {

    private static final long serialVersionUID = 1L;

    private String passwordModifyType;
    private String oldPassword;
    private String password;

    public String getPasswordModifyType() {
        return passwordModifyType;
    }

    public void setPasswordModifyType(String passwordModifyType) {
        this.passwordModifyType = passwordModifyType;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
