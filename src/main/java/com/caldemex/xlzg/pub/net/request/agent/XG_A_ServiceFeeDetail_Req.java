package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;
import java.io.Serializable;
import java.util.List;

/**
 * Rows of one service-fee order.
 */
public class XG_A_ServiceFeeDetail_Req extends XG_BasePage_Req implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
