/*
 * Holds one paged response of per-merchant trade figures. The Data payload is handed to
 * XG_Base_Model through its generic parameter and carries a list of MerchantTradeBean rows, a
 * paging flag and a count. Every value arrives and is kept as a String, so any figure used as a
 * number must be parsed by whoever reads it. The only logic is getHasNext, which turns the raw
 * flag into a boolean. Every other member is plain field access, and the public fields can be read
 * or written directly as well as through the accessors.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_DirectTrade_Model extends XG_Base_Model<XG_A_DirectTrade_Model.Data>{

    /**
     * Payload carried by the base model. Its fields are public, so a setter call and a direct
     * assignment have the same effect, and nothing is validated on the way in.
     */
    public static class Data{
        /**
         * The rows of this page. The field stays null until it is set, so callers that iterate it
         * need their own null check.
         */
        public List<MerchantTradeBean> directMerchantTradeList;

        /**
         * The raw paging flag as text. Read it through getHasNext to get a boolean, or through the
         * field to get the original string.
         */
        public String hasNext;

        /**
         * Independent of the merchantCount on each MerchantTradeBean. Neither is derived from the
         * other or from the size of directMerchantTradeList.
         */
        public String merchantCount;

        public List<MerchantTradeBean> getDirectMerchantTradeList() {
            return directMerchantTradeList;
        }

        /**
         * True only for "1" compared ignoring case. "1" gives true, while "0", "true", "01" or
         * null all give false, because equalsIgnoreCase returns false for a null argument rather
         * than throwing.
         */
        public boolean getHasNext() {
            return "1".equalsIgnoreCase(hasNext);
        }

        public String getMerchantCount() {
            return merchantCount;
        }

        /**
         * Stores the given list reference as is, so later changes the caller makes to that list
         * show through getDirectMerchantTradeList.
         */
        public void setDirectMerchantTradeList(List<MerchantTradeBean> directMerchantTradeList) {
            this.directMerchantTradeList = directMerchantTradeList;
        }

        /**
         * Stores the text unchanged. The boolean view is produced only on read, by getHasNext.
         */
        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setMerchantCount(String merchantCount) {
            this.merchantCount = merchantCount;
        }
    }

    /**
     * One merchant's row of trade figures. All nineteen fields are Strings with no parsing or
     * checks, and each getter and setter only reads or writes its own field.
     */
    public static class MerchantTradeBean {
        /**
         * The compare fields come in the same day and month variants as the dateTime, tradeAmount
         * and tradeCount fields, but this class does no arithmetic between the two sets.
         */
        public String compareDateTimeDay;
        public String compareDateTimeMonth;
        public String compareTradeAmountDay;
        public String compareTradeAmountMonth;
        public String compareTradeCountDay;
        public String compareTradeCountMonth;
        public String dateTimeDay;
        public String dateTimeMonth;
        /**
         * The four Basis fields are carried as given. None of them is computed from the amounts or
         * counts in this row.
         */
        public String dayAmountBasis;
        public String dayCountBasis;
        /**
         * A per-row count, separate from Data.merchantCount.
         */
        public String merchantCount;
        public String merchantName;
        public String merchantNo;
        public String monthAmountBasis;
        public String monthCountBasis;
        public String tradeAmountDay;
        public String tradeAmountMonth;
        public String tradeCountDay;
        public String tradeCountMonth;

        public String getCompareDateTimeDay() {
            return compareDateTimeDay;
        }

        public String getCompareDateTimeMonth() {
            return compareDateTimeMonth;
        }

        public String getCompareTradeAmountDay() {
            return compareTradeAmountDay;
        }

        public String getCompareTradeAmountMonth() {
            return compareTradeAmountMonth;
        }

        public String getCompareTradeCountDay() {
            return compareTradeCountDay;
        }

        public String getCompareTradeCountMonth() {
            return compareTradeCountMonth;
        }

        public String getDateTimeDay() {
            return dateTimeDay;
        }

        public String getDateTimeMonth() {
            return dateTimeMonth;
        }

        public String getDayAmountBasis() {
            return dayAmountBasis;
        }

        public String getDayCountBasis() {
            return dayCountBasis;
        }

        public String getMerchantCount() {
            return merchantCount;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getMonthAmountBasis() {
            return monthAmountBasis;
        }

        public String getMonthCountBasis() {
            return monthCountBasis;
        }

        public String getTradeAmountDay() {
            return tradeAmountDay;
        }

        public String getTradeAmountMonth() {
            return tradeAmountMonth;
        }

        public String getTradeCountDay() {
            return tradeCountDay;
        }

        public String getTradeCountMonth() {
            return tradeCountMonth;
        }

        /**
         * Setters store the value as is, null included. There are no format or range checks, so an
         * unparseable amount only shows up when a caller parses it.
         */
        public void setCompareDateTimeDay(String compareDateTimeDay) {
            this.compareDateTimeDay = compareDateTimeDay;
        }

        public void setCompareDateTimeMonth(String compareDateTimeMonth) {
            this.compareDateTimeMonth = compareDateTimeMonth;
        }

        public void setCompareTradeAmountDay(String compareTradeAmountDay) {
            this.compareTradeAmountDay = compareTradeAmountDay;
        }

        public void setCompareTradeAmountMonth(String compareTradeAmountMonth) {
            this.compareTradeAmountMonth = compareTradeAmountMonth;
        }

        public void setCompareTradeCountDay(String compareTradeCountDay) {
            this.compareTradeCountDay = compareTradeCountDay;
        }

        public void setCompareTradeCountMonth(String compareTradeCountMonth) {
            this.compareTradeCountMonth = compareTradeCountMonth;
        }

        public void setDateTimeDay(String dateTimeDay) {
            this.dateTimeDay = dateTimeDay;
        }

        public void setDateTimeMonth(String dateTimeMonth) {
            this.dateTimeMonth = dateTimeMonth;
        }

        public void setDayAmountBasis(String dayAmountBasis) {
            this.dayAmountBasis = dayAmountBasis;
        }

        public void setDayCountBasis(String dayCountBasis) {
            this.dayCountBasis = dayCountBasis;
        }

        public void setMerchantCount(String merchantCount) {
            this.merchantCount = merchantCount;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setMonthAmountBasis(String monthAmountBasis) {
            this.monthAmountBasis = monthAmountBasis;
        }

        public void setMonthCountBasis(String monthCountBasis) {
            this.monthCountBasis = monthCountBasis;
        }

        public void setTradeAmountDay(String tradeAmountDay) {
            this.tradeAmountDay = tradeAmountDay;
        }

        public void setTradeAmountMonth(String tradeAmountMonth) {
            this.tradeAmountMonth = tradeAmountMonth;
        }

        public void setTradeCountDay(String tradeCountDay) {
            this.tradeCountDay = tradeCountDay;
        }

        public void setTradeCountMonth(String tradeCountMonth) {
            this.tradeCountMonth = tradeCountMonth;
        }
    }
}
