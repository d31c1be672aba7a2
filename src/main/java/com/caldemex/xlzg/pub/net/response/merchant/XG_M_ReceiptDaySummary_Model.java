/*
 * Carries a day summary of receipts. Data holds the day's totals with merchant, store and template
 * details, plus resultList, whose SummaryBean entries each describe one order with amount, status,
 * pay type and timestamps. Data's totals are strings that nothing here recomputes from resultList,
 * so no code in this file ties the two together. A caller needing a figure from the entries must
 * parse and add each amount itself; entries of "3.00" and "4.50", for example, give 7.50. Data's
 * createDate is a long, while every SummaryBean date is a String.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_M_ReceiptDaySummary_Model extends XG_Base_Model<XG_M_ReceiptDaySummary_Model.Data> {

    public static class Data {

        /**
         * Text like the other totals, so any arithmetic with receiptAmount needs both values
         * parsed first.
         */
        public String refundAmount;
        /**
         * 收款总笔数
         */
        public String receiptCount;
        public String active;
        public String merchantName;
        public String merchantNo;
        public String merchantTempName;
        /**
         * A primitive long, so an unset value reads as 0 rather than null, and a zero cannot be
         * told apart from a missing date.
         */
        public long createDate;
        public String sysNo;
        public String merchantTempDesc;

        /**
         * 收款总金额
         */
        public String receiptAmount;
        public String storeName;
        public String merchantTempNo;
        /**
         * May be null or empty, and nothing keeps its entries in line with receiptCount; for
         * example, three entries beside a receiptCount of "5" pass unchanged.
         */
        public List<SummaryBean> resultList;

        public String getActive() {
            return active;
        }

        /**
         * Returns the long directly; callers see 0 when the value was never set.
         */
        public long getCreateDate() {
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

        public String getReceiptCount() {
            return receiptCount;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        /**
         * Returns the stored list itself, so additions or removals by the caller change this Data.
         */
        public List<SummaryBean> getResultList() {
            return resultList;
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

        public void setCreateDate(long createDate) {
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

        public void setReceiptCount(String receiptCount) {
            this.receiptCount = receiptCount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        /**
         * Keeps the given list reference; a later change to that list is visible through
         * getResultList.
         */
        public void setResultList(List<SummaryBean> resultList) {
            this.resultList = resultList;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setSysNo(String sysNo) {
            this.sysNo = sysNo;
        }
    }

    /**
     * One entry of resultList. Its thirteen fields are all strings, including createDate,
     * finishDate and updateDate, unlike the long createDate on Data.
     */
    public static class SummaryBean {
        public String orderStatus;
        public String merchantNo;
        public String amount;

        /**
         * A single String named fields; its content is stored as is and is not split or parsed
         * here.
         */
        public String fields;
        public String createDate;
        public String orderNo;
        public String merchantTempNo;
        public String merchantTempName;
        public String finishDate;

        /**
         * Named payType here, while the order and refund models use appPayType, so mapping between
         * them has to be done by name, by hand.
         */
        public String payType;

        public String channelOrderNo;
        public String storeName;
        public String updateDate;

        /**
         * Returns the raw amount string, so it must be parsed before being totalled across
         * entries.
         */
        public String getAmount() {
            return amount;
        }

        public String getChannelOrderNo() {
            return channelOrderNo;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getFields() {
            return fields;
        }

        public String getFinishDate() {
            return finishDate;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getMerchantTempName() {
            return merchantTempName;
        }

        public String getMerchantTempNo() {
            return merchantTempNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getPayType() {
            return payType;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        /**
         * Setters assign without checks, so a null or non-numeric amount is stored as given.
         */
        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setChannelOrderNo(String channelOrderNo) {
            this.channelOrderNo = channelOrderNo;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setFields(String fields) {
            this.fields = fields;
        }

        public void setFinishDate(String finishDate) {
            this.finishDate = finishDate;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setMerchantTempName(String merchantTempName) {
            this.merchantTempName = merchantTempName;
        }

        public void setMerchantTempNo(String merchantTempNo) {
            this.merchantTempNo = merchantTempNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }
}
