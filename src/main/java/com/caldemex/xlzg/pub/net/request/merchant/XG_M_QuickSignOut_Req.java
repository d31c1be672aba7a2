package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import java.io.Serializable;
import java.util.List;

/**
 * Signs the listed terminals out.
 */
public class XG_M_QuickSignOut_Req extends XG_Base_Req implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> snList;

    public List<String> getSnList() {
        return snList;
    }

    public void setSnList(List<String> snList) {
        this.snList = snList;
    }
}
