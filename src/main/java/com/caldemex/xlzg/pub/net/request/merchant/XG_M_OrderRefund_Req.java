/*
 * Describes a refund: the original order, a new refund order number, the amount and reason, a
 * branch merchant number, a checkout key and a terminal serial. All values are plain public
 * strings with matching accessors, so none is parsed or checked here.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_OrderRefund_Req extends XG_Base_Req {
    public String branchMerchantNo;
    public String checkoutKey;
    public String orderNo;
    /**
     * Kept as text, so partial amounts and their decimal format are left to the caller and the
     * server.
     */
    public String refundAmount;
    public String refundDesc;
    /**
     * Separate from orderNo; the caller supplies both.
     */
    public String refundOrderNo;
    public String sn;

    public String getBranchMerchantNo() {
        return branchMerchantNo;
    }

    public String getCheckoutKey() {
        return checkoutKey;
    }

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

    public void setBranchMerchantNo(String branchMerchantNo) {
        this.branchMerchantNo = branchMerchantNo;
    }

    public void setCheckoutKey(String checkoutKey) {
        this.checkoutKey = checkoutKey;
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
