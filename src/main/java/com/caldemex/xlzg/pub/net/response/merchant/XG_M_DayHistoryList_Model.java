/*
 * Models a page of daily transaction summaries as the Data payload of XG_Base_Model. Data carries
 * the paging state, a settlement time and a list of HistoryBean rows. Each HistoryBean holds the
 * totals for one day, kept as Strings with zero-valued defaults, plus optional query-style fields.
 * Every HistoryBean reads the login cache when it is created, to fill in a default store name.
 * Apart from that lookup, both classes only store values.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;
import java.util.List;

public class XG_M_DayHistoryList_Model extends XG_Base_Model<XG_M_DayHistoryList_Model.Data> {
    /**
     * Paging state comes from the response. hasNext is false and the two counters are 0 when not
     * supplied, so a caller that pages on hasNext stops by default.
     */
    public static class Data {
        /**
         * currentPageIndex : 当前所处页下标
         * currentPageNum : 当前页记录个数
         * dailySummaryList : 当日所有记录
         * hasNext : 是否有下一页
         */

        public int currentPageIndex;
        public int currentPageNum;
        public boolean hasNext;
        /**
         * Kept as an unparsed String. It is null when absent.
         */
        public String settlementTime;
        /**
         * Stored and returned by reference. It is null rather than empty when the response carries
         * no rows.
         */
        public List<HistoryBean> dailySummaryList;

        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public List<HistoryBean> getDailySummaryList() {
            return dailySummaryList;
        }

        public String getSettlementTime() {
            return settlementTime;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public void setCurrentPageIndex(int currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public void setCurrentPageNum(int currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public void setDailySummaryList(List<HistoryBean> dailySummaryList) {
            this.dailySummaryList = dailySummaryList;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        public void setSettlementTime(String settlementTime) {
            this.settlementTime = settlementTime;
        }
    }

    /**
     * Each new instance evaluates the storeName initializer, so creating one reads
     * XG_Login_Cache.INSTANCE at that moment. That read depends on the login cache at the time of
     * creation. A later setStoreName replaces the default. The class is Serializable so a row can
     * be passed on as a whole.
     */
    public static class HistoryBean implements Serializable{

        /**
         * Amount and fee fields start as "0.00" and orderCount as "0". Unset totals therefore show
         * as zero instead of null, and they stay Strings that must be parsed before use in
         * arithmetic.
         */
        public String totalFee= "0.00";//交易手续费
        public String totalReduceSuccessFee = "0.00";//满减费
        public String orderCount = "0";//订单笔数
        public String totalRealAmount = "0.00";//成功交易  总金额
        // 默认取当前登录商户的店铺名
        public String storeName = XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getStoreName();

        /**
         * Unlike the totals it has no default, so it is null until set.
         */
        public String summaryDay;
        public String totalOrderAmount = "0.00";//成功笔数  总金额
        public String totalRefundAmount  = "0.00";//退款 总金额
        public String totalRealFee  = "0.00";//成功交易  手续费
        public String totalRefundFee  = "0.00";//退款  手续费
        /**
         * startDate, endDate and onlyIsNotSuccessOrder have no defaults and are stored as plain
         * Strings. The class applies no date format or flag values to them.
         */
        public String startDate;//开始时间
        public String endDate;//结束时间
        public String onlyIsNotSuccessOrder;//是否只查询非成功订单

        public String getEndDate() {
            return endDate;
        }

        public String getOnlyIsNotSuccessOrder() {
            return onlyIsNotSuccessOrder;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getSummaryDay() {
            return summaryDay;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public String getTotalOrderAmount() {
            return totalOrderAmount;
        }

        public String getTotalRealAmount() {
            return totalRealAmount;
        }

        public String getTotalRealFee() {
            return totalRealFee;
        }

        public String getTotalReduceSuccessFee() {
            return totalReduceSuccessFee;
        }

        public String getTotalRefundAmount() {
            return totalRefundAmount;
        }

        public String getTotalRefundFee() {
            return totalRefundFee;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setOnlyIsNotSuccessOrder(String onlyIsNotSuccessOrder) {
            this.onlyIsNotSuccessOrder = onlyIsNotSuccessOrder;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setSummaryDay(String summaryDay) {
            this.summaryDay = summaryDay;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }

        public void setTotalOrderAmount(String totalOrderAmount) {
            this.totalOrderAmount = totalOrderAmount;
        }

        public void setTotalRealAmount(String totalRealAmount) {
            this.totalRealAmount = totalRealAmount;
        }

        public void setTotalRealFee(String totalRealFee) {
            this.totalRealFee = totalRealFee;
        }

        public void setTotalReduceSuccessFee(String totalReduceSuccessFee) {
            this.totalReduceSuccessFee = totalReduceSuccessFee;
        }

        public void setTotalRefundAmount(String totalRefundAmount) {
            this.totalRefundAmount = totalRefundAmount;
        }

        public void setTotalRefundFee(String totalRefundFee) {
            this.totalRefundFee = totalRefundFee;
        }
    }
}
