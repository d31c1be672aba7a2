/*
 * Holds the result of an order refund as six string fields in a nested Data type passed to
 * XG_Base_Model, each with a plain getter and setter. The field set matches
 * XG_M_PosRefund_Model.Data, but the two are separate types and cannot be assigned to each other.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 订单或流水退款
 *
 */
public class XG_M_OrderRefund_Model extends XG_Base_Model<XG_M_OrderRefund_Model.Data> {


    /**
     * Every value, including refundAmount and completeDate, stays as text, and no amount or date
     * format is parsed or checked here.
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
