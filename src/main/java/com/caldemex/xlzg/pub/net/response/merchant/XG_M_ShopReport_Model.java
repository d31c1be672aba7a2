/*
 * Models the shop report home page reply. Data pages a list of ReportBean, one per trade date,
 * with totals in 分 kept as strings. isHasNext turns the string more-pages flag into a boolean. The
 * paging shape matches the detail model, but there is no summary block.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 商户端门店报表首页model
 */

public class XG_M_ShopReport_Model extends XG_Base_Model<XG_M_ShopReport_Model.Data> {


    /**
     * Paging wrapper. Both ints default to 0 when never set, and list is null until set.
     */
    public static class Data {

        public int currentPageIndex;
        public int currentPageNum;
        public String hasNext;
        public List<ReportBean> list;

        /**
         * Uses the same rule as the detail model: only "1" gives true, while "0", "" or null give
         * false.
         */
        public boolean isHasNext() {
            return "1".equalsIgnoreCase(hasNext);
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

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public List<ReportBean> getList() {
            return list;
        }

        public void setList(List<ReportBean> list) {
            this.list = list;
        }
    }

    /**
     * ReportBean is one trade date. For example, amount "10000" and refundAmount "2000" display as
     * 100.00 and 20.00.
     */
    public static class ReportBean {
        /**
         * 交易日期
         */
        public String dateStr;
        /**
         * 净收入（实际款）分
         */
        public String totalRealFee;
        /**
         * 交易笔数
         */
        public String count;
        /**
         * 退款笔数
         */
        public String customerCount;
        /**
         * 交易总额 (分)
         */
        public String amount;
        /**
         * 成本价 分
         */
        public String orderTradeFee;
        /**
         * 退款金额 分
         */
        public String refundAmount;

        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        /**
         * Returns totalRealFee exactly as set. This class never computes it from amount,
         * refundAmount or orderTradeFee.
         */
        public String getTotalRealFee() {
            return totalRealFee;
        }

        public void setTotalRealFee(String totalRealFee) {
            this.totalRealFee = totalRealFee;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getCustomerCount() {
            return customerCount;
        }

        public void setCustomerCount(String customerCount) {
            this.customerCount = customerCount;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getOrderTradeFee() {
            return orderTradeFee;
        }

        public void setOrderTradeFee(String orderTradeFee) {
            this.orderTradeFee = orderTradeFee;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }
    }

}
