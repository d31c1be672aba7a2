/*
 * Holds a receipt code query result. Data keeps twelve String fields describing the code, its
 * merchant, store and template, and its count and amount; each getter and setter only reads or
 * assigns. Here createDate is a String, while the day summary model uses a long for the same name,
 * so values cannot move between the two without conversion.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_M_ReceiptCode_Model extends XG_Base_Model<XG_M_ReceiptCode_Model.Data> {

    public static class Data {

        /**
         * Amount as text: "0.5" and "0.50" are unequal strings, so compare after parsing rather
         * than with equals.
         */
        public String receiptAmount;
        /**
         * A status string rather than a boolean; only its text is stored.
         */
        public String active;
        public String storeName;
        public String receiptCode;
        public String merchantName;
        public String merchantNo;
        public String merchantTempName;
        public String merchantTempDesc;
        /**
         * A String here, unlike the long createDate in the day summary Data.
         */
        public String createDate;
        public String merchantTempNo;
        public String sysNo;
        /**
         * A count held as a String, so incrementing it means parsing, adding and formatting back.
         */
        public String receiptCount;

        public String getActive() {
            return active;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getMerchantTempDesc() {
            return merchantTempDesc;
        }

        public String getMerchantTempName() {
            return merchantTempName;
        }

        public String getMerchantTempNo() {
            return merchantTempNo;
        }

        public String getReceiptAmount() {
            return receiptAmount;
        }

        public String getReceiptCode() {
            return receiptCode;
        }

        public String getReceiptCount() {
            return receiptCount;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getSysNo() {
            return sysNo;
        }

        public void setActive(String active) {
            this.active = active;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setMerchantTempDesc(String merchantTempDesc) {
            this.merchantTempDesc = merchantTempDesc;
        }

        public void setMerchantTempName(String merchantTempName) {
            this.merchantTempName = merchantTempName;
        }

        public void setMerchantTempNo(String merchantTempNo) {
            this.merchantTempNo = merchantTempNo;
        }

        public void setReceiptAmount(String receiptAmount) {
            this.receiptAmount = receiptAmount;
        }

        public void setReceiptCode(String receiptCode) {
            this.receiptCode = receiptCode;
        }

        public void setReceiptCount(String receiptCount) {
            this.receiptCount = receiptCount;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setSysNo(String sysNo) {
            this.sysNo = sysNo;
        }
    }
}
