package com.caldemex.xlzg.pub.net.request;

import java.io.Serializable;
import java.util.List;

/**
 * Confirms the role chosen after login, with the login's authToken.
 */
public class XG_UserAuthLoginConfirm_Req extends XG_Base_Req implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userName;
    private String authToken;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
