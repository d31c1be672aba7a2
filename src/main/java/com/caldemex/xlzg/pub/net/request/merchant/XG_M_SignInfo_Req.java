package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import java.io.Serializable;
import java.util.List;

/**
 * Sign-in state of one terminal.
 */
public class XG_M_SignInfo_Req extends XG_Base_Req implements Serializable {

    private static final long serialVersionUID = 1L;

    private String sn;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
