/*
 * Holds one page of history-sum records. Data carries the paging values and a list of
 * HistorySumBean entries, and it is the type argument passed to XG_Base_Model. Every field is
 * public and also has a getter and setter, so direct access and accessor calls read and write the
 * same value. Nothing here checks, converts or computes anything.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_HistorySumList_Model extends XG_Base_Model<XG_A_HistorySumList_Model.Data> {

    public static class Data {
        /**
         * The paging values are kept as text, unlike the Integer paging fields of the income list
         * model, so a caller that needs a number must parse them itself.
         */
        public String currentPageIndex;
        public String currentPageNum;

        public String getCurrentPageIndex() {
            return currentPageIndex;
        }

        public void setCurrentPageIndex(String currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public String getCurrentPageNum() {
            return currentPageNum;
        }

        public void setCurrentPageNum(String currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public String getHasNext() {
            return hasNext;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        /**
         * Returns the stored list reference itself, so edits made through it change this object's
         * list; it is null if setList was never called.
         */
        public List<HistorySumBean> getList() {
            return list;
        }

        public void setList(List<HistorySumBean> list) {
            this.list = list;
        }

        public String hasNext;
        public List<HistorySumBean> list;
    }

    public static class HistorySumBean {
        /**
         *
         * 金额 amount
         * string
         * 	是
         *
         * 收益  ，待入账
         *
         * 金额规则 amountRule
         * 	是
         * string
         * 加/减  + / -
         *
         * 日期 dateStr
         * 	是
         * string
         * 例如：8月5日
         *
         * 显示时间，统一格式：月份+日期，例：8月5日
         *
         * 类型 dateType
         * 	是
         * string
         * "P"公历/"N"农历
         *
         * P/N
         */

        public String amount;
        /**
         * The sign is held apart from amount and nothing in this class joins them, so a caller
         * showing a signed value such as "+" with "12.50" must read both fields.
         */
        public String amountRule;
        public String dateStr;
        public String dateType;


        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAmountRule() {
            return amountRule;
        }

        public void setAmountRule(String amountRule) {
            this.amountRule = amountRule;
        }

        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public String getDateType() {
            return dateType;
        }

        public void setDateType(String dateType) {
            this.dateType = dateType;
        }

    }
}
