/*
 * Carries direct-profit totals for an agent, broken down by profit group. Data holds paging state,
 * the overall amount with its rule code, the profit type, status and date filter, plus a list of
 * DirectProfitBean entries. Each entry gives one group and sub-group with its own amount. A caller
 * reads the totals in Data first, then iterates list for the per-group breakdown. All access goes
 * through public fields or the plain getters and setters that wrap them.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 代理商-个人中心-我的收益-活增通 相关分润列表
 */
public class XG_A_DirectProfitListDetail_Model  extends XG_Base_Model<XG_A_DirectProfitListDetail_Model.Data>{

    public static class Data{

        /**
         * amount : 收支统计总金额
         * amountRule : PLUS
         * profitType : AGENT_PROFIT_DIRECT
         * profitTypeDesc : 直接分润
         * profitStatus : SURE
         * profitStatusDesc : 结算金额
         * dateType : DAY
         * dateStr : 2017-10-17
         * list : []
         */
        public int currentPageIndex;
        /**
         * Paired with currentPageIndex above. Both ints default to 0 when unset, and the String
         * flag hasNext below has no link to them in this class.
         */
        public int currentPageNum;
        /**
         * amount is text, so any arithmetic with the group amounts in list needs parsing first;
         * for example, BigDecimal values of "12.50" and "7.50" add to 20.00. Nothing here checks
         * that the group amounts add up to this total.
         */
        public String amount;
        /**
         * amountRule is a separate code, and this class never applies it to the amount string. A
         * display that needs a sign must combine the two fields.
         */
        public String amountRule;
        public String profitType;
        public String profitTypeDesc;
        public String profitStatus;
        public String profitStatusDesc;
        /**
         * dateType tells how dateStr is to be read, so set the two together.
         */
        public String dateType;
        public String dateStr;
        public String hasNext;
        /**
         * This list is null when never set. The getter hands back this same list object, not a
         * copy.
         */
        public List<DirectProfitBean> list;

        public String getAmount() {
            return amount;
        }

        public String getAmountRule() {
            return amountRule;
        }

        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public String getDateStr() {
            return dateStr;
        }

        public String getDateType() {
            return dateType;
        }

        public String getHasNext() {
            return hasNext;
        }

        public List<DirectProfitBean> getList() {
            return list;
        }

        public String getProfitStatus() {
            return profitStatus;
        }

        public String getProfitStatusDesc() {
            return profitStatusDesc;
        }

        public String getProfitType() {
            return profitType;
        }

        public String getProfitTypeDesc() {
            return profitTypeDesc;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAmountRule(String amountRule) {
            this.amountRule = amountRule;
        }

        public void setCurrentPageIndex(int currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public void setCurrentPageNum(int currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public void setDateType(String dateType) {
            this.dateType = dateType;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setList(List<DirectProfitBean> list) {
            this.list = list;
        }

        public void setProfitStatus(String profitStatus) {
            this.profitStatus = profitStatus;
        }

        public void setProfitStatusDesc(String profitStatusDesc) {
            this.profitStatusDesc = profitStatusDesc;
        }

        public void setProfitType(String profitType) {
            this.profitType = profitType;
        }

        public void setProfitTypeDesc(String profitTypeDesc) {
            this.profitTypeDesc = profitTypeDesc;
        }
    }



    /**
     * One entry in list: the group and sub-group codes, their display texts, and that group's
     * amount as a string.
     */
    public static class DirectProfitBean {
        /**
         * Each code and its Desc text are independent fields, so changing one does not update the
         * other.
         */
        public String profitSubGroup;
        public String amount;
        public String profitGroupDesc;
        public String profitGroup;
        public String profitSubGroupDesc;

        public String getAmount() {
            return amount;
        }

        public String getProfitGroup() {
            return profitGroup;
        }

        public String getProfitGroupDesc() {
            return profitGroupDesc;
        }

        public String getProfitSubGroup() {
            return profitSubGroup;
        }

        public String getProfitSubGroupDesc() {
            return profitSubGroupDesc;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setProfitGroup(String profitGroup) {
            this.profitGroup = profitGroup;
        }

        public void setProfitGroupDesc(String profitGroupDesc) {
            this.profitGroupDesc = profitGroupDesc;
        }

        public void setProfitSubGroup(String profitSubGroup) {
            this.profitSubGroup = profitSubGroup;
        }

        public void setProfitSubGroupDesc(String profitSubGroupDesc) {
            this.profitSubGroupDesc = profitSubGroupDesc;
        }
    }
}
