/*
 * Holds one page of profit-category detail. A Data object carries the page's total amount, rule
 * text, date, paging fields and entry status, plus a list of ProfitCategoryBean rows, and is bound
 * to XG_Base_Model as its type argument. Every value is kept as a String or List exactly as set.
 * The getters and setters only read and write the public fields without checks, so parsing
 * amounts, flags and page numbers is left to callers.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * Passes the nested Data class as the type argument of XG_Base_Model, which fixes the shape of the
 * payload this model carries.
 */
public class XG_A_ProfitCategoryDetail_Model extends XG_Base_Model<XG_A_ProfitCategoryDetail_Model.Data>
{
    public static class Data
    {
        public String amount;//	收益金额
        public String amountRule;//	计算规则
        /**
         * Kept as text, so a caller that needs the next index must parse it first, e.g. "1" gives
         * 1 and the following page is 2.
         */
        public String currentPageIndex;//	当前第几页，从1开始
        public String currentPageNum;//	当前页条数
        public String dateStr;//	日期
        public String dateType;
        /**
         * A text flag rather than a boolean, so it must be compared as a string; unlike the
         * boolean getHasNext in XG_A_QueryMarketingInfoNew_Model, this getter returns the raw
         * value.
         */
        public String hasNext;//	是否有下一页 0 无 1 有
        /**
         * Null when never set; getList returns this same list object rather than a copy, so
         * changes made through it show in this Data.
         */
        public List<ProfitCategoryBean> list;
        /**
         * Holds the status code while profitStatusDesc holds its display text; each setter writes
         * only its own field, so nothing here keeps the two in step.
         */
        public String profitStatus;//	收益状态 1-已入账/2-待入账
        public String profitStatusDesc;//	入账状态描述，取1-已入账/2-待入账

        public String getAmount()
        {
            return amount;
        }

        public String getAmountRule()
        {
            return amountRule;
        }

        public String getCurrentPageIndex()
        {
            return currentPageIndex;
        }

        public String getCurrentPageNum()
        {
            return currentPageNum;
        }

        public String getDateStr()
        {
            return dateStr;
        }

        public String getDateType()
        {
            return dateType;
        }

        public String getHasNext()
        {
            return hasNext;
        }

        public List<ProfitCategoryBean> getList()
        {
            return list;
        }

        public String getProfitStatus()
        {
            return profitStatus;
        }

        public String getProfitStatusDesc()
        {
            return profitStatusDesc;
        }

        public void setAmount(String amount)
        {
            this.amount = amount;
        }

        public void setAmountRule(String amountRule)
        {
            this.amountRule = amountRule;
        }

        public void setCurrentPageIndex(String currentPageIndex)
        {
            this.currentPageIndex = currentPageIndex;
        }

        public void setCurrentPageNum(String currentPageNum)
        {
            this.currentPageNum = currentPageNum;
        }

        public void setDateStr(String dateStr)
        {
            this.dateStr = dateStr;
        }

        public void setDateType(String dateType)
        {
            this.dateType = dateType;
        }

        public void setHasNext(String hasNext)
        {
            this.hasNext = hasNext;
        }

        public void setList(List<ProfitCategoryBean> list)
        {
            this.list = list;
        }

        public void setProfitStatus(String profitStatus)
        {
            this.profitStatus = profitStatus;
        }

        public void setProfitStatusDesc(String profitStatusDesc)
        {
            this.profitStatusDesc = profitStatusDesc;
        }
    }


    /**
     * One row of the detail list, holding the amount, status and type of a single profit category,
     * each stored as the text given.
     */
    public static class ProfitCategoryBean
    {
        public String amount;//	收益金额
        public String profitStatus;//	收益状态
        public String profitType;//	收益类型

        public String getAmount()
        {
            return amount;
        }

        public String getProfitStatus()
        {
            return profitStatus;
        }

        public String getProfitType()
        {
            return profitType;
        }

        public void setAmount(String amount)
        {
            this.amount = amount;
        }

        /**
         * The parameter is named status, but it writes profitStatus, the same field that
         * getProfitStatus reads.
         */
        public void setProfitStatus(String status)
        {
            this.profitStatus = status;
        }

        public void setProfitType(String profitType)
        {
            this.profitType = profitType;
        }
    }
}
