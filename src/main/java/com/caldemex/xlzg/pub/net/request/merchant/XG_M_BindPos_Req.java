/*
 * Holds one serial number and a list of POS serial numbers on XG_Base_Req.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

import java.util.List;

public class XG_M_BindPos_Req extends XG_Base_Req {
    /**
     * The list is stored by reference through its setter, and an unset list is null rather than
     * empty.
     */
    public List<String> posSnNo;
    public String snNo;

    public List<String> getPosSnNo() {
        return this.posSnNo;
    }

    public String getSnNo() {
        return this.snNo;
    }

    public void setPosSnNo(List<String> posSnNo) {
        this.posSnNo = posSnNo;
    }

    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }
}
