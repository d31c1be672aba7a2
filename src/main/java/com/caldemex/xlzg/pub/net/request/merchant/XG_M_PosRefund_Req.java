/*
 * Refund request for a POS terminal, holding the channel order number, the refund amount and
 * reason, the new refund order number and the terminal serial as public strings with plain
 * accessors.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * POS机具退款
 */
public class XG_M_PosRefund_Req extends XG_Base_Req {

    /**
     * Unlike XG_M_OrderRefund_Req, the original order is named by a channel order number, and no
     * branch merchant or checkout key is sent.
     */
    public String channelOrderNo; //订单订单号
    public String refundAmount; //退款金额
    public String refundDesc; //退款原因描述
    public String refundOrderNo; //退款订单号
    public String sn; //sn号

    public String getChannelOrderNo() {
        return channelOrderNo;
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

    public void setChannelOrderNo(String channelOrderNo) {
        this.channelOrderNo = channelOrderNo;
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
