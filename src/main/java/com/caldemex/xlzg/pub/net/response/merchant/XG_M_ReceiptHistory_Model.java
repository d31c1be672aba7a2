/*
 * Describes the payload for a merchant's receipt history. The nested Data is the type argument
 * handed to XG_Base_Model, and HistoryBean is the element type of Data.resultList. Data combines
 * one receipt's own fields (store and merchant names and numbers, count, amount, creation date)
 * with paging fields for a list of per-day rows. Every field is public and also has a plain getter
 * and setter, so the field and its getter always give the same value. No method here validates,
 * parses or converts anything.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_M_ReceiptHistory_Model extends XG_Base_Model<XG_M_ReceiptHistory_Model.Data> {


    public static class Data {
        public String storeName;
        public String merchantNo;
        public String merchantName;
        public String merchantTempName;
        public String merchantTempNo;
        /**
         * Count and amount are kept as raw strings, and nothing here parses or checks them. A
         * caller that does arithmetic with them must parse the text itself and handle null or
         * malformed values.
         */
        public String receiptCount;
        public String receiptAmount;
        public String merchantTempDesc;
        public String sysNo;
        public String active;
        public String createDate;
        /**
         * The paging counters are ints, so they default to 0 until set. hasNext stays a String
         * here, while the receipt list model turns its flag into a boolean.
         */
        public int currentPage;
        public int totalPage;
        public String hasNext;
        /**
         * Null until set; no getter substitutes an empty list, so code that walks the rows must
         * check for null first.
         */
        public List<HistoryBean> resultList;

        public String getStoreName() {
            return storeName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantTempName() {
            return merchantTempName;
        }

        public String getMerchantTempNo() {
            return merchantTempNo;
        }

        public String getReceiptCount() {
            return receiptCount;
        }

        public String getReceiptAmount() {
            return receiptAmount;
        }

        public String getMerchantTempDesc() {
            return merchantTempDesc;
        }

        public String getSysNo() {
            return sysNo;
        }

        public String getActive() {
            return active;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        /**
         * Returns the raw flag text with no conversion to boolean, so the caller decides how to
         * read it.
         */
        public String getHasNext() {
            return hasNext;
        }

        /**
         * Returns the stored list reference itself, not a copy, so changes made through it are
         * seen by this Data object.
         */
        public List<HistoryBean> getResultList() {
            return resultList;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMerchantTempName(String merchantTempName) {
            this.merchantTempName = merchantTempName;
        }

        public void setMerchantTempNo(String merchantTempNo) {
            this.merchantTempNo = merchantTempNo;
        }

        public void setReceiptCount(String receiptCount) {
            this.receiptCount = receiptCount;
        }

        public void setReceiptAmount(String receiptAmount) {
            this.receiptAmount = receiptAmount;
        }

        public void setMerchantTempDesc(String merchantTempDesc) {
            this.merchantTempDesc = merchantTempDesc;
        }

        public void setSysNo(String sysNo) {
            this.sysNo = sysNo;
        }

        public void setActive(String active) {
            this.active = active;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setResultList(List<HistoryBean> resultList) {
            this.resultList = resultList;
        }


    }

    /**
     * One row per entry in resultList: a trade date with that day's amount and count, all held as
     * strings exactly as set.
     */
    public static class HistoryBean {

        public String dayAmount;
        public String tradeDate;
        public String dayCount;

        public String getDayAmount() {
            return dayAmount;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public String getDayCount() {
            return dayCount;
        }

        public void setDayAmount(String dayAmount) {
            this.dayAmount = dayAmount;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }

        public void setDayCount(String dayCount) {
            this.dayCount = dayCount;
        }


    }
}
