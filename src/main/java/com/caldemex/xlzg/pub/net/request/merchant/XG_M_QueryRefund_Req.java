/*
 * Bundles the original order number, refund order number, amount, description and device serial
 * for a refund query, with plain getters and setters over public fields and no other logic.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 根据条件查询退货接口 请求
 */

public class XG_M_QueryRefund_Req extends XG_Base_Req {

    public String orderNo;     //原订单号
    /**
     * The amount is kept as a String, so no numeric parsing, rounding or range check happens in
     * this class; a value such as "12.50" stays text.
     */
    public String refundAmount;    //退款金额
    public String refundDesc;      //退款描述
    public String refundOrderNo;   //退款订单号
    public String sn;          //POS机SN号或微POS的IMEI号

    public String getOrderNo() {
        return orderNo;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getRefundDesc() {
        return refundDesc;
    }

    public String getRefundOrderNo() {
        return refundOrderNo;
    }

    public String getSn() {
        return sn;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundDesc(String refundDesc) {
        this.refundDesc = refundDesc;
    }

    public void setRefundOrderNo(String refundOrderNo) {
        this.refundOrderNo = refundOrderNo;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
