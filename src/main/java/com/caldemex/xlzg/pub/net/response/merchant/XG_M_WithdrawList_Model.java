/*
 * Holds a paged list of withdrawal records as the Data payload of XG_Base_Model, which is typed by
 * the nested Data class. Data carries two paging counters, a hasNext flag kept as a String, a
 * String count for the current month, and a list of WithdrawBean entries. Every field is public
 * and also has a plain getter and setter, so reading the field and calling the accessor give the
 * same value. No accessor checks or converts its input.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * Description 提现列表
 */

public class XG_M_WithdrawList_Model extends XG_Base_Model<XG_M_WithdrawList_Model.Data> {



    public static class Data {
        /**
         * currentPageNum and currentPageIndex are separate ints, and nothing here links one to the
         * other. Each reads 0 when never set.
         */
        public int currentPageNum;
        public int currentPageIndex;
        /**
         * hasNext is a String rather than a boolean, so callers must compare its text. It stays
         * null if never set.
         */
        public String hasNext;
        public String thisMonthWithdrawCount;
        /**
         * Null until set, because no empty list is created here. Callers must check for null
         * before iterating.
         */
        public List<WithdrawBean> list;

        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public String getHasNext() {
            return hasNext;
        }

        public List<WithdrawBean> getList() {
            return list;
        }

        public String getThisMonthWithdrawCount() {
            return thisMonthWithdrawCount;
        }

        public void setCurrentPageIndex(int currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public void setCurrentPageNum(int currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setList(List<WithdrawBean> list) {
            this.list = list;
        }

        public void setThisMonthWithdrawCount(String thisMonthWithdrawCount) {
            this.thisMonthWithdrawCount = thisMonthWithdrawCount;
        }
    }

    /**
     * One withdrawal row. trxAmount and tradeDate are kept as unparsed Strings, so any arithmetic
     * or date handling happens elsewhere.
     */
    public static class WithdrawBean {

        public String tradeTypeDesc;
        public String tradeDate;
        public String trxAmount;
        public String remark;
        public String orderNo;

        public String getOrderNo() {
            return orderNo;
        }

        public String getRemark() {
            return remark;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public String getTradeTypeDesc() {
            return tradeTypeDesc;
        }

        public String getTrxAmount() {
            return trxAmount;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }

        public void setTradeTypeDesc(String tradeTypeDesc) {
            this.tradeTypeDesc = tradeTypeDesc;
        }

        public void setTrxAmount(String trxAmount) {
            this.trxAmount = trxAmount;
        }
    }

}
