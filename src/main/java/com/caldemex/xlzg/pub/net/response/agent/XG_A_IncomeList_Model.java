/*
 * Holds one page of income records. Data carries the page index, page size and next-page flag,
 * plus a list of A_IncomeBean entries that each hold an amount text, a date text and a message
 * string. Data is the type argument of XG_Base_Model, and all fields are public with plain
 * accessors.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_IncomeList_Model extends XG_Base_Model<XG_A_IncomeList_Model.Data> {

    public static class Data {
        /**
         * currentPageIndex
         * 当前页 {当前第几页}
         * currentPageNum
         * {一页显示多少条}
         * hasNext
         * string
         * 是
         * 是否有下一页
         * Y 有
         */

        public Integer currentPageIndex;
        public Integer currentPageNum;
        /**
         * This is a string flag rather than a boolean, so a caller tests it against the documented
         * code instead of a true or false value.
         */
        public String hasNext;
        public List<A_IncomeBean> list;

        public Integer getCurrentPageIndex() {
            return currentPageIndex;
        }

        public void setCurrentPageIndex(Integer currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public Integer getCurrentPageNum() {
            return currentPageNum;
        }

        public void setCurrentPageNum(Integer currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public String getHasNext() {
            return hasNext;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public List<A_IncomeBean> getList() {
            return list;
        }

        public void setList(List<A_IncomeBean> list) {
            this.list = list;
        }

    }

    public static class A_IncomeBean {
        /**
         * 金额 amountStr
         * string
         * 否
         * 收益  ，待入账
         * 日期 dateStr
         * 否
         * string
         * 例如：8月5日
         * 显示时间，统一格式：月份+日期，例：8月5日
         * 文本信息 msg
         * 否
         * string
         * json数据
         */

        public String amountStr;
        public String dateStr;
        /**
         * The message is kept as one raw string, so any structured content inside it has to be
         * parsed by the caller.
         */
        public String msg;

        public String getAmountStr() {
            return amountStr;
        }

        public void setAmountStr(String amountStr) {
            this.amountStr = amountStr;
        }

        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
