/*
 * Holds the result of an order query as the typed payload of XG_Base_Model. The outer class only
 * binds the base type's generic parameter to its nested Data, and Data carries the order's fields.
 * Every Data field is public and also has a plain getter and setter, so direct access and accessor
 * calls read and write the same storage, with no validation, conversion or copying. Amounts,
 * dates, statuses and codes are all kept as String, so any arithmetic, ordering or date handling
 * falls to the code that reads them. The one non-String field reuses the PreAuthBean type nested
 * in XG_M_OrderDetailInfo_Model.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * Whatever XG_Base_Model exposes through its type parameter is typed as this nested Data, so
 * renaming or moving Data means changing this declaration as well.
 */
public class XG_M_QueryOrder_Model extends XG_Base_Model<XG_M_QueryOrder_Model.Data> {

    /**
     * Fields start as null until assigned, and nothing here makes related values agree:
     * refundAmount, refundOrderAmount and orderAmount are separate strings with no check between
     * them.
     */
    public static class Data {

        /**
         * 支付方式
         */
        public String appPayType;

        /**
         * 退款成功金额
         */
        public String refundAmount;

        /**
         * 外部交易号
         */
        public String referNo;

        /**
         * 子商户名称
         */
        public String subMerchantName;

        /**
         * 商户号
         */
        public String subMerchantNo;

        /**
         * 支付渠道交易单号
         */
        public String channelOrderId;

        /**
         * 订单成功时间
         */
        public String completeDate;

        /**
         * 交易类型
         */
        public String localTraCodeTyp;

        /**
         * 预授权二维码信息
         */
        public XG_M_OrderDetailInfo_Model.PreAuthBean preAuthQrCode;

        /**
         * 产品码
         */
        public String productCode;

        /**
         * 广告信息
         */
        public String adMsg;

        /**
         * 支付订单号
         */
        public String orderNo;

        /**
         * SN号
         */
        public String sn;

        /**
         * 二维码
         */
        public String qrcode;

        /**
         * 交易金额
         */
        public String orderAmount;

        /**
         * POS终端流水号
         */
        public String posSeqNo;

        /**
         * 订单状态
         */
        public String orderStatus;

        /**
         * 退款订单信息
         */
        public String refundOrderInfo;

        /**
         * 退款订单金额
         */
        public String refundOrderAmount;

        /**
         * 退款单号
         */
        public String refundOrderNo;

        /**
         * 支付备注
         */
        public String payRemarks;

        /**
         * 授权码
         */
        public String autCod;


        /**
         * Getters hand back the field as it stands, null included, so callers must null-check
         * before parsing. A value such as "12.50" still has to be converted before it can be
         * compared or summed.
         */
        public String getAdMsg() {
            return adMsg;
        }

        public String getAppPayType() {
            return appPayType;
        }

        public String getAutCod() {
            return autCod;
        }

        public String getChannelOrderId() {
            return channelOrderId;
        }

        public String getCompleteDate() {
            return completeDate;
        }

        public String getLocalTraCodeTyp() {
            return localTraCodeTyp;
        }

        /**
         * Text, not a number: compared as strings, "10.00" sorts before "9.00" because '1'
         * precedes '9', so parse before ordering.
         */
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

        /**
         * Returns the stored PreAuthBean reference itself rather than a copy, so changes made
         * through it are seen by every later reader of this Data.
         */
        public XG_M_OrderDetailInfo_Model.PreAuthBean getPreAuthQrCode() {
            return preAuthQrCode;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getReferNo() {
            return referNo;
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
         * Setters overwrite unconditionally, accept null or empty strings, and keep no trace of
         * the previous value.
         */
        public void setAdMsg(String adMsg) {
            this.adMsg = adMsg;
        }

        public void setAppPayType(String appPayType) {
            this.appPayType = appPayType;
        }

        public void setAutCod(String autCod) {
            this.autCod = autCod;
        }

        public void setChannelOrderId(String channelOrderId) {
            this.channelOrderId = channelOrderId;
        }

        public void setCompleteDate(String completeDate) {
            this.completeDate = completeDate;
        }

        public void setLocalTraCodeTyp(String localTraCodeTyp) {
            this.localTraCodeTyp = localTraCodeTyp;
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

        /**
         * Stores the given object by reference, so a caller that later mutates it also changes
         * what this Data holds.
         */
        public void setPreAuthQrCode(XG_M_OrderDetailInfo_Model.PreAuthBean preAuthQrCode) {
            this.preAuthQrCode = preAuthQrCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public void setReferNo(String referNo) {
            this.referNo = referNo;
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
