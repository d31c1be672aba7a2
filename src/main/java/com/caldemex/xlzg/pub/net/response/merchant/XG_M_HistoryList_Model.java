/*
 * Holds a paged order history result: Data is given as the type argument of XG_BasePage_Model and
 * groups a page of Item rows, page counters, string totals and an optional DailySummaryDetail.
 * Item rows sit in Data's list, and the summary hangs off Data's dailySummaryDetail field. No
 * accessor here converts or checks amounts, counts or dates; they stay strings exactly as set.
 * Only getHasNext derives a value from its field.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_BasePage_Model;

import java.util.List;

public class XG_M_HistoryList_Model extends XG_BasePage_Model<XG_M_HistoryList_Model.Data> {


    /**
     * Every field is public, so it can be read or written directly as well as through the
     * accessors; object fields stay null until set, and the two int page fields stay 0.
     */
    public static class Data{
        /**
         * The getter hands back this same list object, so edits by the caller change this Data; it
         * is null when never set.
         */
        public List<Item> list;
        /**
         * Totals and counts are strings, so callers must parse them before doing arithmetic; null
         * here means the value was never set.
         */
        public String totalOrderAmount;
        public String totalFee;
        public String orderCount;
        public int currentPageIndex;
        public int currentPageNum;
        /**
         * Kept as raw text and only turned into a boolean by getHasNext, so the setter accepts any
         * string.
         */
        public String hasNext;

        public String totalRefundAmount;
        /**
         * Optional nested summary that stays null when never set, so callers must check it before
         * reading its totals.
         */
        public DailySummaryDetail dailySummaryDetail;
        /**
         * These list totals are stored apart from totalOrderAmount and orderCount; nothing here
         * recomputes or reconciles one from the other.
         */
        public String listTotalAmount;
        public String listTotalCount;

        public List<Item> getList() {
            return list;
        }

        public void setList(List<Item> list) {
            this.list = list;
        }

        public String getTotalOrderAmount() {
            return totalOrderAmount;
        }

        public void setTotalOrderAmount(String totalOrderAmount) {
            this.totalOrderAmount = totalOrderAmount;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public void setCurrentPageIndex(int currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public void setCurrentPageNum(int currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        // "1" means another page is available
        public boolean getHasNext() {
            // Only the text "1" gives true: "0", "true", "" or a null field all give false,
            // because equalsIgnoreCase returns false for a null argument rather than throwing.
            return "1".equalsIgnoreCase(hasNext);
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public String getTotalRefundAmount() {
            return totalRefundAmount;
        }

        public void setTotalRefundAmount(String totalRefundAmount) {
            this.totalRefundAmount = totalRefundAmount;
        }

        public DailySummaryDetail getDailySummaryDetail() {
            return dailySummaryDetail;
        }

        public void setDailySummaryDetail(DailySummaryDetail dailySummaryDetail) {
            this.dailySummaryDetail = dailySummaryDetail;
        }

        public String getListTotalAmount() {
            return listTotalAmount;
        }

        public void setListTotalAmount(String listTotalAmount) {
            this.listTotalAmount = listTotalAmount;
        }

        public String getListTotalCount() {
            return listTotalCount;
        }

        public void setListTotalCount(String listTotalCount) {
            this.listTotalCount = listTotalCount;
        }
    }
    /**
     * One history row; amounts are strings, and payTag is a primitive that reads false when never
     * set.
     */
    public static class Item{
        public String amount;
        public String orderNo;
        /**
         * The field name starts with an upper-case R, while its accessors are getRefundOrderNo and
         * setRefundOrderNo.
         */
        public String RefundOrderNo;
        public String sn;
        public String channelOrderNo;
        public String returnDate;
        public String type;
        public String typeDesc;
        public String oldType;//旧支付方式
        public String refundTypeShow;
        public String orderStatusShow;
        public String appPayTypeShow;
        /**
         * Stored independently of amount; no method here checks the refunded part against the
         * order amount.
         */
        public String refundedAmount;
        public boolean payTag;//判断是否支付（true）
        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getReturnDate() {
            return returnDate;
        }

        public void setReturnDate(String returnDate) {
            this.returnDate = returnDate;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeDesc() {
            return typeDesc;
        }

        public void setTypeDesc(String typeDesc) {
            this.typeDesc = typeDesc;
        }

        public String getRefundTypeShow() {
            return refundTypeShow;
        }

        public void setRefundTypeShow(String refundTypeShow) {
            this.refundTypeShow = refundTypeShow;
        }

        public String getOrderStatusShow() {
            return orderStatusShow;
        }

        public void setOrderStatusShow(String orderStatusShow) {
            this.orderStatusShow = orderStatusShow;
        }

        public String getAppPayTypeShow() {
            return appPayTypeShow;
        }

        public void setAppPayTypeShow(String appPayTypeShow) {
            this.appPayTypeShow = appPayTypeShow;
        }

        public String getRefundedAmount() {
            return refundedAmount;
        }

        public void setRefundedAmount(String refundedAmount) {
            this.refundedAmount = refundedAmount;
        }

        public String getOldType() {
            return oldType;
        }

        public void setOldType(String oldType) {
            this.oldType = oldType;
        }

        public boolean isPayTag() {
            return payTag;
        }

        public void setPayTag(boolean payTag) {
            this.payTag = payTag;
        }

        public String getChannelOrderNo() {
            return channelOrderNo;
        }

        public void setChannelOrderNo(String channelOrderNo) {
            this.channelOrderNo = channelOrderNo;
        }

        public String getRefundOrderNo() {
            return RefundOrderNo;
        }

        /**
         * No this. is needed because the parameter name differs in case from the upper-case field.
         */
        public void setRefundOrderNo(String refundOrderNo) {
            RefundOrderNo = refundOrderNo;
        }
    }
    /**
     * Date-range summary whose totals are all strings; its totalFee, orderCount, totalOrderAmount
     * and totalRefundAmount are its own fields and are not kept in step with the same-named fields
     * of Data.
     */
    public static class DailySummaryDetail{

        /**
         * startDate, endDate and summaryDay are plain text; no parsing or order check between them
         * happens here.
         */
        public String endDate;
        public String summaryDay;
        public String totalFee;
        public String totalRealFee;
        public String totalRefundFee;
        public String orderCount;
        public String startDate;
        public String totalNoSuccessOrderAmount;
        public String totalOrderAmount;
        public String totalRealAmount;
        public String totalReduceSuccessFee;
        public String totalRefundAmount;

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getSummaryDay() {
            return summaryDay;
        }

        public void setSummaryDay(String summaryDay) {
            this.summaryDay = summaryDay;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }

        public String getTotalRealFee() {
            return totalRealFee;
        }

        public void setTotalRealFee(String totalRealFee) {
            this.totalRealFee = totalRealFee;
        }

        public String getTotalRefundFee() {
            return totalRefundFee;
        }

        public void setTotalRefundFee(String totalRefundFee) {
            this.totalRefundFee = totalRefundFee;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getTotalNoSuccessOrderAmount() {
            return totalNoSuccessOrderAmount;
        }

        public void setTotalNoSuccessOrderAmount(String totalNoSuccessOrderAmount) {
            this.totalNoSuccessOrderAmount = totalNoSuccessOrderAmount;
        }

        public String getTotalOrderAmount() {
            return totalOrderAmount;
        }

        public void setTotalOrderAmount(String totalOrderAmount) {
            this.totalOrderAmount = totalOrderAmount;
        }

        public String getTotalRealAmount() {
            return totalRealAmount;
        }

        public void setTotalRealAmount(String totalRealAmount) {
            this.totalRealAmount = totalRealAmount;
        }

        public String getTotalReduceSuccessFee() {
            return totalReduceSuccessFee;
        }

        public void setTotalReduceSuccessFee(String totalReduceSuccessFee) {
            this.totalReduceSuccessFee = totalReduceSuccessFee;
        }

        public String getTotalRefundAmount() {
            return totalRefundAmount;
        }

        public void setTotalRefundAmount(String totalRefundAmount) {
            this.totalRefundAmount = totalRefundAmount;
        }
    }
}
