/*
 * Wraps a paged list of order rows together with a total amount kept as text and a paging flag;
 * the row type, SplitDayBean, is borrowed from XG_M_DividedDayOrder_Model. getHasNext yields true
 * only for "1" compared ignoring case, and null or any other value yields false.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_DividedDayOrder_Model;

import java.util.List;

public class XG_A_DividedMonthOrder_Model extends XG_Base_Model<XG_A_DividedMonthOrder_Model.Data> {

    public static class Data {
        public String hasNext;
        public String totalSplitAmount;
        /**
         * The element type is shared with the merchant-side model, so a change to that class
         * affects both responses.
         */
        public List<XG_M_DividedDayOrder_Model.SplitDayBean> orderList;

        public boolean getHasNext() {
            return "1".equalsIgnoreCase(hasNext);
        }

        public List<XG_M_DividedDayOrder_Model.SplitDayBean> getOrderList() {
            return orderList;
        }

        public String getTotalSplitAmount() {
            return totalSplitAmount;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setOrderList(List<XG_M_DividedDayOrder_Model.SplitDayBean> orderList) {
            this.orderList = orderList;
        }

        public void setTotalSplitAmount(String totalSplitAmount) {
            this.totalSplitAmount = totalSplitAmount;
        }
    }

}
