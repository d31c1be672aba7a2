package com.caldemex.xlzg.pub.net.request;

import java.io.Serializable;
import java.util.List;

/**
 * Password login: account name and password as typed.
 */
public class XG_Login_Req extends XG_Base_Req implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userName;
    private String password;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
