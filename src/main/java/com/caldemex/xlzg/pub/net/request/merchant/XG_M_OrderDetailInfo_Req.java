/*
 * Identifies an order, and optionally a refund order, for a detail lookup; both numbers are public
 * strings that stay null when not set.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_OrderDetailInfo_Req extends XG_Base_Req {
    public String orderNo;  // 订单号
    public String refundOrderNo;  //退款订单号

    public String getOrderNo() {
        return orderNo;
    }

    public String getRefundOrderNo() {
        return refundOrderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRefundOrderNo(String refundOrderNo) {
        this.refundOrderNo = refundOrderNo;
    }
}
