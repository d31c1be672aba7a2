/*
 * Holds a POS order response as a nested Data type passed to XG_Base_Model, with twelve string
 * fields and one getter and one setter for each. Nothing converts or checks the values, so
 * amounts, dates and statuses read back exactly as stored, or as null when unset.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_M_PosOrder_Model extends XG_Base_Model<XG_M_PosOrder_Model.Data> {


    /**
     * The fields are public as well as exposed through accessors, so direct field writes and
     * setter calls change the same state.
     */
    public static class Data {
        public String adMsg;
        public String appPayType;
        public String completeDate;
        /**
         * orderAmount is a String, so callers doing arithmetic must parse it and handle null or
         * malformed text.
         */
        public String orderAmount;
        public String orderNo;
        /**
         * orderStatus is free text here, with no enum or fixed set of values enforced, so a
         * comparison must match the exact stored string.
         */
        public String orderStatus;
        public String posSeqNo;
        public String productCode;
        /**
         * qrcode is carried as an opaque string, and this class neither renders nor validates it.
         */
        public String qrcode;
        public String sn;
        /**
         * subMerchantName and subMerchantNo are independent fields, and nothing ties the name to
         * the number.
         */
        public String subMerchantName;
        public String subMerchantNo;

        public String getAdMsg() {
            return adMsg;
        }

        public String getAppPayType() {
            return appPayType;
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

        public String getPosSeqNo() {
            return posSeqNo;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getQrcode() {
            return qrcode;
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

        public void setAdMsg(String adMsg) {
            this.adMsg = adMsg;
        }

        public void setAppPayType(String appPayType) {
            this.appPayType = appPayType;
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

        public void setPosSeqNo(String posSeqNo) {
            this.posSeqNo = posSeqNo;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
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
