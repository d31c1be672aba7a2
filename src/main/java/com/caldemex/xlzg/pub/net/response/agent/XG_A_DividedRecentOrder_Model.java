/*
 * Holds a page of recent split entries, where each OrderBean pairs a day amount with a split time,
 * both as text, plus a paging flag. getHasNext returns true only for "1" compared ignoring case,
 * so null or any other value reads as no next page.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_DividedRecentOrder_Model extends XG_Base_Model<XG_A_DividedRecentOrder_Model.Data> {

    public static class Data {
        public String hasNext;
        public List<OrderBean> orderList;

        public boolean getHasNext() {
            return "1".equalsIgnoreCase(hasNext);
        }

        public List<OrderBean> getOrderList() {
            return orderList;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setOrderList(List<OrderBean> orderList) {
            this.orderList = orderList;
        }
    }

    public static class OrderBean {
        public String dayAmount;
        /**
         * Kept as a String, with no date parsing or format check done here.
         */
        public String splitTime;

        public String getDayAmount() {
            return dayAmount;
        }

        public String getSplitTime() {
            return splitTime;
        }

        public void setDayAmount(String dayAmount) {
            this.dayAmount = dayAmount;
        }

        public void setSplitTime(String splitTime) {
            this.splitTime = splitTime;
        }
    }
}
