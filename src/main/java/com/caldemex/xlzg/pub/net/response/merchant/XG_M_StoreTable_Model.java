/*
 * Holds a merchant's dashboard figures. Data pairs the current trade count, amount and customer
 * count with comparison figures and basis values, and tradeList gives a series of StoreTradeBean
 * points, each with a date, count and amount. Every figure is a String kept as set, so no rates or
 * differences are computed here, and callers must parse before any arithmetic. Each getter returns
 * its field and each setter overwrites it, and the public fields give the same access.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 	商户服务-获取平台看板数据
 */
public class XG_M_StoreTable_Model extends XG_Base_Model<XG_M_StoreTable_Model.Data> {

    /**
     * Current and comparison figures sit side by side: tradeCount with compareTradeCount,
     * tradeAmount with compareTradeAmount, customerCount with compareCustomerCount, and dateTime
     * with compareDateTime. A change has to be worked out by the caller after parsing both
     * strings; for example, "120" against "100" trades is a rise of 20.
     */
    public static class Data {

        /**
         * 商户名称
         */
        public String merchantName;
        /**
         * 商户编号
         */
        public String merchantNo;
        /**
         * 交易笔数
         */
        public String tradeCount;
        /**
         * 交易金额
         */
        public String tradeAmount;
        /**
         * 交易人数
         */
        public String customerCount;
        /**
         * 顾客基准
         */
        public String customerCountBasis;
        /**
         * 数据时间
         */
        public String dateTime;
        /**
         * 昨天交易笔数
         */
        public String compareTradeCount;
        /**
         * 同比数据:昨天交易金额
         */
        public String compareTradeAmount;
        /**
         * 同比数据:昨天交易人数
         */
        public String compareCustomerCount;
        /**
         * 昨天交易金额基准
         */
        public String amountBasis;
        /**
         * 昨天交易笔数基准
         */
        public String countBasis;
        /**
         * 同比数据时间
         */
        public String compareDateTime;
        /**
         * 商户交易量统计信息
         */
        public List<StoreTradeBean> tradeList;

        /**
         * amountBasis, countBasis and customerCountBasis are stored strings of their own. Nothing
         * in this class relates a basis value to the figure it accompanies or checks that it is
         * numeric.
         */
        public String getAmountBasis() {
            return amountBasis;
        }

        public String getCompareCustomerCount() {
            return compareCustomerCount;
        }

        public String getCompareDateTime() {
            return compareDateTime;
        }

        public String getCompareTradeAmount() {
            return compareTradeAmount;
        }

        public String getCompareTradeCount() {
            return compareTradeCount;
        }

        public String getCountBasis() {
            return countBasis;
        }

        /**
         * customerCount comes back as text. An unset value is null rather than "0", so code that
         * shows or adds it must handle null first.
         */
        public String getCustomerCount() {
            return customerCount;
        }

        public String getCustomerCountBasis() {
            return customerCountBasis;
        }

        public String getDateTime() {
            return dateTime;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getTradeAmount() {
            return tradeAmount;
        }

        public String getTradeCount() {
            return tradeCount;
        }

        /**
         * Returns the stored list itself, or null if it was never set. Its order is the order it
         * was given in; this class does not sort points by dateTime.
         */
        public List<StoreTradeBean> getTradeList() {
            return tradeList;
        }

        public void setAmountBasis(String amountBasis) {
            this.amountBasis = amountBasis;
        }

        public void setCompareCustomerCount(String compareCustomerCount) {
            this.compareCustomerCount = compareCustomerCount;
        }

        public void setCompareDateTime(String compareDateTime) {
            this.compareDateTime = compareDateTime;
        }

        public void setCompareTradeAmount(String compareTradeAmount) {
            this.compareTradeAmount = compareTradeAmount;
        }

        public void setCompareTradeCount(String compareTradeCount) {
            this.compareTradeCount = compareTradeCount;
        }

        public void setCountBasis(String countBasis) {
            this.countBasis = countBasis;
        }

        public void setCustomerCount(String customerCount) {
            this.customerCount = customerCount;
        }

        public void setCustomerCountBasis(String customerCountBasis) {
            this.customerCountBasis = customerCountBasis;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setTradeAmount(String tradeAmount) {
            this.tradeAmount = tradeAmount;
        }

        public void setTradeCount(String tradeCount) {
            this.tradeCount = tradeCount;
        }

        public void setTradeList(List<StoreTradeBean> tradeList) {
            this.tradeList = tradeList;
        }
    }

    /**
     * One point in the trade series. dateTime, tradeCount and tradeAmount are independent strings,
     * so a point can carry an amount without a count, and nothing here checks that.
     */
    public static class StoreTradeBean {

        /**
         * 数据时间
         */
        public String dateTime;
        /**
         * 交易笔数
         */
        public String tradeCount;
        /**
         * 交易金额
         */
        public String tradeAmount;

        public String getDateTime() {
            return dateTime;
        }

        public String getTradeAmount() {
            return tradeAmount;
        }

        public String getTradeCount() {
            return tradeCount;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setTradeAmount(String tradeAmount) {
            this.tradeAmount = tradeAmount;
        }

        /**
         * The value is stored as given with no parsing, so a non-numeric count is only found when
         * a caller tries to use it as a number.
         */
        public void setTradeCount(String tradeCount) {
            this.tradeCount = tradeCount;
        }
    }
}
