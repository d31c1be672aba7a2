/*
 * Holds one page of marketing analysis data. Data carries the paging state and a list of
 * MarketingBean rows, each holding a date label and three figures. The paging index and size are
 * ints here. The has-next flag stays a raw String, and its getter does no conversion to boolean.
 * All row figures are Strings with no parsing.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

// 营销数据分析
public class XG_A_MarketingList_Model extends XG_Base_Model<XG_A_MarketingList_Model.Data> {
    public static class Data{
        /**
         * Unset ints default to 0, so a missing page index reads as 0 rather than null.
         */
        public int currentPageIndex; // 当前页码
        public int currentPageNum; // 当前页面条数
        /**
         * Returned unconverted by getHasNext. Callers must interpret the raw value themselves,
         * unlike the models whose getter maps "1" to true.
         */
        public String hasNext; // 是否有下一页
        public List<MarketingBean> list;

        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public String getHasNext() {
            return hasNext;
        }

        public List<MarketingBean> getList() {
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

        public void setList(List<MarketingBean> list) {
            this.list = list;
        }}

    /**
     * A single row of the analysis. The amount and count fields end in Str because they are held
     * as text and need parsing before any arithmetic.
     */
    public static class MarketingBean{
        public String activeAmountStr; // 拉新商户活跃数
        public String dateStr; // 时间
        public String trxAmountStr; // 营业额
        public String trxCountStr; // 拉新商户数

        public String getActiveAmountStr() {
            return activeAmountStr;
        }

        public String getDateStr() {
            return dateStr;
        }

        public String getTrxAmountStr() {
            return trxAmountStr;
        }

        public String getTrxCountStr() {
            return trxCountStr;
        }

        public void setActiveAmountStr(String activeAmountStr) {
            this.activeAmountStr = activeAmountStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public void setTrxAmountStr(String trxAmountStr) {
            this.trxAmountStr = trxAmountStr;
        }

        public void setTrxCountStr(String trxCountStr) {
            this.trxCountStr = trxCountStr;
        }
    }
}
