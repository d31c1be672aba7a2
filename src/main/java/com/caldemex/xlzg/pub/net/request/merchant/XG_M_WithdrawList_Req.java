package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;
import java.io.Serializable;
import java.util.List;

/**
 * Merchant withdraw orders, one page at a time. No screen sends it yet.
 */
public class XG_M_WithdrawList_Req extends XG_BasePage_Req implements Serializable {

    private static final long serialVersionUID = 1L;

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
