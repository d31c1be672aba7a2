/*
 * Holds one page of the merchant onboarding list. Data carries paging values and a list of
 * A_MerchantBean rows, and each row holds a count text, a date text and a message.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 代理商-商户入网列表
 */

public class XG_A_MerchantList_Model extends XG_Base_Model<XG_A_MerchantList_Model.Data> {
    public static class Data {
        /**
         * The paging fields are boxed Integer, but the accessors use int. A getter on a null field
         * throws NullPointerException during unboxing, and a setter always stores a non-null
         * value.
         */
        public Integer currentPageIndex;
        public Integer currentPageNum;
        /**
         * hasNext is a String, not a boolean, so deciding whether another page exists means
         * comparing its text.
         */
        public String hasNext;
        public List<A_MerchantBean> list;

        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public String getHasNext() {
            return hasNext;
        }

        public List<A_MerchantBean> getList() {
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

        public void setList(List<A_MerchantBean> list) {
            this.list = list;
        }
    }


    public static class A_MerchantBean {
        public String countStr;
        public String dateStr;
        public String msg;

        public String getCountStr() {
            return countStr;
        }

        public String getDateStr() {
            return dateStr;
        }

        public String getMsg() {
            return msg;
        }

        public void setCountStr(String countStr) {
            this.countStr = countStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
