/*
 * Request for one terminal's details, identified only by its serial number.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 机具详情
 */
public class XG_A_TerminalDetail_Req extends XG_Base_Req {
    public String snNo; // SN号

    public String getSnNo() {
        return snNo;
    }

    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }
}
