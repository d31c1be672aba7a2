/*
 * Holds one day's D0 profit split for an agent. It carries a page of SplitDetailBean rows, each
 * naming a merchant and store with its amount, plus the day, the day's overall total and paging
 * values. Paging values here are Strings rather than ints as in XG_A_D0SubAgentList_Model, and the
 * next-page decision rests only on hasNext.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_DaySplitDetails_Model extends XG_Base_Model<XG_A_DaySplitDetails_Model.Data> {
    public static class Data {
        /**
         * currentPageIndex and pageIndex share one description, as do currentPageNum and pageSize,
         * yet each is a separate field with its own accessors. Nothing copies one into the other,
         * so code must read whichever one was assigned.
         */
        public String currentPageIndex;// 当前第几页
        public String currentPageNum;// 每页显示的数量
        public String dayStr;// 日期
        public String hasNext;// "1" 表示有下一页
        public String pageIndex;// 当前第几页
        public String pageSize;// 每页显示的数量
        /**
         * totalAmount is the day's total, kept apart from the rows; nothing here sums daySumList
         * to check it.
         */
        public String totalAmount;// 当天所有商户d0分润金额
        public List<SplitDetailBean> daySumList;

        public String getCurrentPageIndex() {
            return currentPageIndex;
        }

        public String getCurrentPageNum() {
            return currentPageNum;
        }

        public String getDayStr() {
            return dayStr;
        }

        public List<SplitDetailBean> getDaySumList() {
            return daySumList;
        }

        /**
         * Returns true only when hasNext is exactly "1"; null or any other text means no further
         * page.
         */
        public boolean getHasNext() {
            return "1".equalsIgnoreCase(hasNext);
        }

        public String getPageIndex() {
            return pageIndex;
        }

        public String getPageSize() {
            return pageSize;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setCurrentPageIndex(String currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public void setCurrentPageNum(String currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public void setDayStr(String dayStr) {
            this.dayStr = dayStr;
        }

        public void setDaySumList(List<SplitDetailBean> daySumList) {
            this.daySumList = daySumList;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setPageIndex(String pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
    }

    /**
     * Rows carry their own dayString and totalAmount, separate from Data's dayStr and totalAmount,
     * and these values are neither compared nor copied between the two levels.
     */
    public static class SplitDetailBean {
        public String dayString;
        public String merchantName;
        public String merchantNo;
        public String storeName;
        public String totalAmount;

        public String getDayString() {
            return dayString;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setDayString(String dayString) {
            this.dayString = dayString;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
