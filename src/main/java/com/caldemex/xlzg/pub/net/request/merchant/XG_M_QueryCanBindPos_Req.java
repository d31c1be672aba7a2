/*
 * Carries one serial-number string for a bindable-POS lookup, on top of whatever XG_Base_Req
 * already supplies.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 查询可绑定POS机接口 请求
 */

public class XG_M_QueryCanBindPos_Req extends XG_Base_Req {

    public String snNo;  //SN串号

    public String getSnNo() {
        return snNo;
    }

    public void setSnNo(String snNo) {
        this.snNo = snNo;
    }
}
