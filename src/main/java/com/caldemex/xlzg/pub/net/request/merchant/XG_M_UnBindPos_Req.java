/*
 * Holds two serial numbers: the device serial in snNo and the POS device serial in posSnNo. Both
 * must be set separately, because neither is derived from the other.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_UnBindPos_Req extends XG_Base_Req {
    public String snNo;//设备sn码
    public String posSnNo;//商米设备sn

    public String getPosSnNo() {
        return posSnNo;
    }

    public String getSnNo() {
        return snNo;
    }

    public void setPosSnNo(String posSnNo) {
        this.posSnNo = posSnNo;
    }

    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }
}
