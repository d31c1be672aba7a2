/*
 * Models a settlement-slip reply. Data holds one day's totals and the shop name, plus a page of
 * SplitBean rows, one per split order. getHasNext turns the string flag into a boolean, so only
 * "1" means more rows. Every amount and count stays a String for the caller to parse.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * Describe: 清算签购单
 */
public class XG_M_ShopSplitOrder_Model extends XG_Base_Model<XG_M_ShopSplitOrder_Model.Data> {


    /**
     * 清算单信息
     */
    public static class Data {

        /**
         * 清算日期
         */
        public String dayStr;
        /**
         * 清算总额
         */
        public String dayTotalAmount;
        /**
         * 清算金额
         */
        public String daySplitAmount;
        /**
         * 清算笔数
         */
        public String daySplitNumber;
        /**
         * 门店名
         */
        public String shopName;
        /**
         * 是否有下一页
         */
        public String hasNext;
        /**
         * 订单列表
         */
        public List<SplitBean> orderList;

        public String getDayStr() {
            return dayStr;
        }

        public void setDayStr(String dayStr) {
            this.dayStr = dayStr;
        }

        public String getDayTotalAmount() {
            return dayTotalAmount;
        }

        public void setDayTotalAmount(String dayTotalAmount) {
            this.dayTotalAmount = dayTotalAmount;
        }

        /**
         * daySplitAmount and dayTotalAmount are separate strings. Neither one is computed from the
         * other or from the rows.
         */
        public String getDaySplitAmount() {
            return daySplitAmount;
        }

        public void setDaySplitAmount(String daySplitAmount) {
            this.daySplitAmount = daySplitAmount;
        }

        /**
         * The count is a string such as "12". Parse it before comparing it with orderList.size().
         */
        public String getDaySplitNumber() {
            return daySplitNumber;
        }

        public void setDaySplitNumber(String daySplitNumber) {
            this.daySplitNumber = daySplitNumber;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        /**
         * Returns a boolean despite its get prefix. "1" gives true, while "0" or null give false.
         * No accessor returns the raw string.
         */
        public boolean getHasNext() {
            return "1".equalsIgnoreCase(hasNext);
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        /**
         * orderList is null until set and is returned by reference.
         */
        public List<SplitBean> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<SplitBean> orderList) {
            this.orderList = orderList;
        }
    }

    /**
     * 流水信息
     */
    public static class SplitBean {

        /**
         * 订单编号
         */
        public String splitOrderNo;
        /**
         * 交易时间 （时间戳）
         */
        public String splitTime;
        /**
         * 交易类型（微信、支付宝、云闪付）
         */
        public String appPayType;
        /**
         * 交易类型（微信、支付宝、云闪付）
         */
        public String appPayTypeDesc;
        /**
         * 交易流水号
         */
        public String sourceOrderNo;
        /**
         * 分润金额 单位分
         */
        public String dayAmount;
        /**
         * sn编号
         */
        public String snNo;

        public String getSplitOrderNo() {
            return splitOrderNo;
        }

        public void setSplitOrderNo(String splitOrderNo) {
            this.splitOrderNo = splitOrderNo;
        }

        /**
         * splitTime is a timestamp kept as a String. Parse it before formatting.
         */
        public String getSplitTime() {
            return splitTime;
        }

        public void setSplitTime(String splitTime) {
            this.splitTime = splitTime;
        }

        public String getAppPayType() {
            return appPayType;
        }

        public void setAppPayType(String appPayType) {
            this.appPayType = appPayType;
        }

        /**
         * appPayType and appPayTypeDesc share one note, but they are stored apart. Nothing here
         * maps one to the other.
         */
        public String getAppPayTypeDesc() {
            return appPayTypeDesc;
        }

        public void setAppPayTypeDesc(String appPayTypeDesc) {
            this.appPayTypeDesc = appPayTypeDesc;
        }

        public String getSourceOrderNo() {
            return sourceOrderNo;
        }

        public void setSourceOrderNo(String sourceOrderNo) {
            this.sourceOrderNo = sourceOrderNo;
        }

        /**
         * dayAmount is in 分, so "150" shows as 1.50.
         */
        public String getDayAmount() {
            return dayAmount;
        }

        public void setDayAmount(String dayAmount) {
            this.dayAmount = dayAmount;
        }

        public String getSnNo() {
            return snNo;
        }

        public void setSnNo(String snNo) {
            this.snNo = snNo;
        }
    }
}
