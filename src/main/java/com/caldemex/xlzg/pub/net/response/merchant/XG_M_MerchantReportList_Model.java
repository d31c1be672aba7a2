/*
 * Describes one page of a report list. The outer class binds XG_BasePage_Model's type parameter to
 * Data, and Data holds the paging numbers, a next-page marker and a list of Item02 rows. Each
 * Item02 keeps a date label together with its amount, count and fee as text.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_BasePage_Model;

import java.io.Serializable;
import java.util.List;

public class XG_M_MerchantReportList_Model extends XG_BasePage_Model<XG_M_MerchantReportList_Model.Data> {

    /**
     * Both page fields are ints that read 0 until set; hasNext is a String, so callers test its
     * text rather than a boolean.
     */
    public static class Data {
        // 当前页下标
        public int currentPageIndex;
        // 当前页
        public int currentPageNum;
        // 是否有下一页
        public String hasNext;
        // 列表
        public List<Item02> list;

        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public String getHasNext() {
            return hasNext;
        }

        public List<Item02> getList() {
            return list;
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

        /**
         * Stores the caller's list itself, so later changes to that list show through getList();
         * passing null leaves getList() returning null.
         */
        public void setList(List<Item02> list) {
            this.list = list;
        }
    }

    /**
     * Numbers such as amount and count are kept as strings, so any arithmetic on them needs
     * parsing first.
     */
    public static class Item02 implements Serializable {
        public String amount;
        public String count;
        public String dateStr;
        public String orderTradeFee;

        public String getAmount() {
            return amount;
        }

        public String getCount() {
            return count;
        }

        public String getDateStr() {
            return dateStr;
        }

        public String getOrderTradeFee() {
            return orderTradeFee;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public void setOrderTradeFee(String orderTradeFee) {
            this.orderTradeFee = orderTradeFee;
        }
    }
}
