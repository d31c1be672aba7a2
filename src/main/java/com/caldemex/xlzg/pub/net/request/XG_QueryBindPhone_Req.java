package com.caldemex.xlzg.pub.net.request;

import java.io.Serializable;
import java.util.List;

/**
 * Asks which phone is bound to the account name.
 */
public class XG_QueryBindPhone_Req extends XG_Base_Req implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
