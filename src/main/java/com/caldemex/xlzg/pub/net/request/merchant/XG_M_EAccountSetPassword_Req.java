package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import java.io.Serializable;
import java.util.List;

/**
 * Sets the e-account password of one e-account.
 */
public class XG_M_EAccountSetPassword_Req extends XG_Base_Req implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String passWord;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }
}
