package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import java.io.Serializable;
import java.util.List;

/**
 * Status of one order taken on a terminal.
 */
public class XG_M_QueryOrder_Req extends XG_Base_Req implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orderNo;
    private String sn;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
