/*
 * Holds the data returned for a merchant refund order: the order number, merchant number, source
 * order amount, refund count and amount, the amount still refundable, and two control type fields.
 * Data is the type argument given to XG_Base_Model. It is a plain holder with public fields and
 * matching getters and setters.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 商家退款
 */

public class XG_M_RefundOrder_Model extends XG_Base_Model<XG_M_RefundOrder_Model.Data> {

    public static class Data {
        public String merchantNo;
        /**
         * All amounts are strings exactly as set. Nothing here checks that refundAmount or
         * canRefundAmount stay within sourceOrderAmount, so any such comparison must parse the
         * text first and handle null.
         */
        public String sourceOrderAmount;
        public String refundCount;
        public String refundAmount;
        public String canRefundAmount;
        public String orderNo;
        /**
         * controlType and controlFreezeType are opaque codes; no method here reads or checks their
         * values.
         */
        public String controlType;
        public String controlFreezeType;

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getSourceOrderAmount() {
            return sourceOrderAmount;
        }

        public String getRefundCount() {
            return refundCount;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public String getCanRefundAmount() {
            return canRefundAmount;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getControlType() {
            return controlType;
        }

        public String getControlFreezeType() {
            return controlFreezeType;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setSourceOrderAmount(String sourceOrderAmount) {
            this.sourceOrderAmount = sourceOrderAmount;
        }

        public void setRefundCount(String refundCount) {
            this.refundCount = refundCount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public void setCanRefundAmount(String canRefundAmount) {
            this.canRefundAmount = canRefundAmount;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setControlType(String controlType) {
            this.controlType = controlType;
        }

        public void setControlFreezeType(String controlFreezeType) {
            this.controlFreezeType = controlFreezeType;
        }

    }
}
