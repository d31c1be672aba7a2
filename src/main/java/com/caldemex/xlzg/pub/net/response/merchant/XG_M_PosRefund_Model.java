/*
 * Holds a POS refund response as six string fields in a nested Data type passed to XG_Base_Model,
 * with one getter and setter per field. It has the same fields as XG_M_OrderRefund_Model.Data but
 * is a distinct type.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_M_PosRefund_Model extends XG_Base_Model<XG_M_PosRefund_Model.Data> {

    /**
     * refundAmount and completeDate stay as text, so any numeric or date handling, including null
     * checks, is left to callers.
     */
    public static class Data {
        public String completeDate;
        public String orderNo;
        public String orderStatus;
        public String refundAmount;
        public String refundOrderNo;
        public String sn;

        public String getCompleteDate() {
            return completeDate;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public String getRefundOrderNo() {
            return refundOrderNo;
        }

        public String getSn() {
            return sn;
        }

        public void setCompleteDate(String completeDate) {
            this.completeDate = completeDate;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public void setRefundOrderNo(String refundOrderNo) {
            this.refundOrderNo = refundOrderNo;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
    }
}
