/*
 * Holds a refund query result. Data has eighteen String fields with getters and setters. Their
 * names match the order query's Data, minus referNo, localTraCodeTyp, preAuthQrCode and autCod.
 * The two Data classes are unrelated types, so code handling both must read each one separately or
 * copy fields across by name. Accessors only read and assign, so amounts stay text until a caller
 * converts them.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_M_QueryRefund_Model extends XG_Base_Model<XG_M_QueryRefund_Model.Data> {

    public static class Data {

        /**
         * Amounts here and below are strings: comparing "9.00" with "10.00" as text puts "10.00"
         * first, so convert before ordering or summing.
         */
        public String orderAmount;
        public String subMerchantNo;
        public String appPayType;
        public String refundOrderInfo;
        public String orderNo;
        public String refundAmount;
        public String payRemarks;
        public String channelOrderId;
        public String subMerchantName;
        public String qrcode;
        /**
         * Kept next to orderNo as an independent value; neither is derived from the other in this
         * class.
         */
        public String refundOrderNo;
        public String orderStatus;
        public String adMsg;
        public String sn;
        public String completeDate;
        public String posSeqNo;
        public String productCode;
        public String refundOrderAmount;

        /**
         * Each getter returns the raw field, so null means the value was never set.
         */
        public String getAdMsg() {
            return adMsg;
        }

        public String getAppPayType() {
            return appPayType;
        }

        public String getChannelOrderId() {
            return channelOrderId;
        }

        public String getCompleteDate() {
            return completeDate;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getPayRemarks() {
            return payRemarks;
        }

        public String getPosSeqNo() {
            return posSeqNo;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public String getRefundOrderAmount() {
            return refundOrderAmount;
        }

        public String getRefundOrderInfo() {
            return refundOrderInfo;
        }

        public String getRefundOrderNo() {
            return refundOrderNo;
        }

        public String getSn() {
            return sn;
        }

        public String getSubMerchantName() {
            return subMerchantName;
        }

        public String getSubMerchantNo() {
            return subMerchantNo;
        }

        /**
         * Setters store whatever string they receive, including null or empty.
         */
        public void setAdMsg(String adMsg) {
            this.adMsg = adMsg;
        }

        public void setAppPayType(String appPayType) {
            this.appPayType = appPayType;
        }

        public void setChannelOrderId(String channelOrderId) {
            this.channelOrderId = channelOrderId;
        }

        public void setCompleteDate(String completeDate) {
            this.completeDate = completeDate;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setPayRemarks(String payRemarks) {
            this.payRemarks = payRemarks;
        }

        public void setPosSeqNo(String posSeqNo) {
            this.posSeqNo = posSeqNo;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public void setRefundOrderAmount(String refundOrderAmount) {
            this.refundOrderAmount = refundOrderAmount;
        }

        public void setRefundOrderInfo(String refundOrderInfo) {
            this.refundOrderInfo = refundOrderInfo;
        }

        public void setRefundOrderNo(String refundOrderNo) {
            this.refundOrderNo = refundOrderNo;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setSubMerchantName(String subMerchantName) {
            this.subMerchantName = subMerchantName;
        }

        public void setSubMerchantNo(String subMerchantNo) {
            this.subMerchantNo = subMerchantNo;
        }
    }
}
