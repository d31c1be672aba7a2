/*
 * Holds one day of split-payment detail. Data gives the day, the day's split count and amount, a
 * next-page flag and the page's OrderBean entries. Each OrderBean holds a shop name, split amount,
 * split order number and split type. Amounts and counts are strings stored as given. Only the
 * next-page flag is interpreted, and only by its getter.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 订单分账-分账明细查询
 */
public class XG_M_SplitDetail_Model extends XG_Base_Model<XG_M_SplitDetail_Model.Data> {

    public static class Data {

        /**
         * 时间
         */
        public String dayStr;
        /**
         * 当天分账笔数
         */
        public String daySplitNumber;
        /**
         * 当天分账金额
         */
        public String daySplitAmount;
        /**
         * 是否有下一页（0否，1是）
         */
        public String hasNext;
        /**
         * 订单集合
         */
        public List<OrderBean> orderList;

        public String getDaySplitAmount() {
            return daySplitAmount;
        }

        public String getDaySplitNumber() {
            return daySplitNumber;
        }

        public String getDayStr() {
            return dayStr;
        }

        /**
         * Returns true only when hasNext equals "1", ignoring case. "0", null or any other text
         * gives false, so a missing flag ends paging instead of throwing. The setter still takes
         * the raw string, and the public field keeps that raw form.
         */
        public boolean getHasNext() {
            return "1".equalsIgnoreCase(hasNext);
        }

        public List<OrderBean> getOrderList() {
            return orderList;
        }

        public void setDaySplitAmount(String daySplitAmount) {
            this.daySplitAmount = daySplitAmount;
        }

        public void setDaySplitNumber(String daySplitNumber) {
            this.daySplitNumber = daySplitNumber;
        }

        public void setDayStr(String dayStr) {
            this.dayStr = dayStr;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setOrderList(List<OrderBean> orderList) {
            this.orderList = orderList;
        }

    }

    /**
     * Each entry is one split order. splitAmount is text, so summing entries to match
     * daySplitAmount needs parsing, which this class does not do.
     */
    public static class OrderBean {

        /**
         * 门店名称
         */
        public String shopName;
        /**
         * 订单分账金额
         */
        public String splitAmount;
        /**
         * 订单分账Id
         */
        public String splitOrderNo;
        /**
         * 分账类型
         */
        public String splitOrderType;

        public String getShopName() {
            return shopName;
        }

        public String getSplitAmount() {
            return splitAmount;
        }

        public String getSplitOrderNo() {
            return splitOrderNo;
        }

        public String getSplitOrderType() {
            return splitOrderType;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setSplitAmount(String splitAmount) {
            this.splitAmount = splitAmount;
        }

        public void setSplitOrderNo(String splitOrderNo) {
            this.splitOrderNo = splitOrderNo;
        }

        public void setSplitOrderType(String splitOrderType) {
            this.splitOrderType = splitOrderType;
        }
    }

}
