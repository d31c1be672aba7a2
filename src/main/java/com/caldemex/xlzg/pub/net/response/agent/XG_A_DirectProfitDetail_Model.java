/*
 * Holds one page of an agent's profit-detail response as plain strings and ints, inside a generic
 * wrapper whose payload type T is left to the caller. Data is the payload only when a caller
 * writes XG_A_DirectProfitDetail_Model<XG_A_DirectProfitDetail_Model.Data>. Data carries paging
 * state, a summary amount with its rule, the profit type, status and date filter, and the
 * sub-agent and profit group the detail belongs to. Every field is public, and each getter and
 * setter reads or writes that same field with no checks or conversion, so both access paths always
 * give the same value.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 代理商-个人中心-我的收益-间接分润-运营分润详情 相关间接分润详情
 */
public class XG_A_DirectProfitDetail_Model<T> extends XG_Base_Model<T>{

    /**
     * hasNext : Y--展示加载更多，E--展示最后一页，N//默认为N
     * currentPageNum : 总页数
     * currentPageIndex : 当前页
     * amount : 支出合计
     * amountRule : PLUS
     * profitType : AGENT_PROFIT_INDIRECT
     * profitTypeDesc : 间接分润
     * profitStatus : SURE
     * profitStatusDesc : 结算金额
     * dateType : DAY
     * dateStr : 2017-10-17
     */

    public static class Data {
        /**
         * hasNext is text, not a boolean, so a test such as "Y".equals(hasNext) gives false for a
         * null field, where hasNext.equals("Y") would throw.
         */
        public String hasNext;   //  Y--展示加载更多，E--展示最后一页，N//默认为N
        /**
         * Both paging ints default to 0 when never set, so a page index of 0 can mean an unset
         * value. Nothing here checks currentPageIndex against currentPageNum.
         */
        public int currentPageNum; //  总页数
        public int currentPageIndex; // 当前页

        /**
         * Money is kept as a String, so "0.30" and "0.3" differ under equals. To compare them as
         * numbers, parse them: new BigDecimal("0.30").compareTo(new BigDecimal("0.3")) is 0.
         */
        public String amount;    //  支出合计
        /**
         * amountRule is a separate code from amount, which is stored exactly as given. Any sign
         * shown beside the amount has to come from combining the two fields.
         */
        public String amountRule;    //  PLUS
        public String profitType;    //  AGENT_PROFIT_INDIRECT
        public String profitTypeDesc;    //  间接分润

        /**
         * dateType decides how dateStr is read, so set the two together. Changing one alone leaves
         * the date string in the wrong form for the other.
         */
        public String dateType;    //  RULE为分润时间，DAY为交易时间
        public String dateStr;    //  如果为DAY 则为yyyy-MM-dd
        public String profitStatus;    //  SURE
        public String profitStatusDesc;    //  结算金额

        /**
         * Names the sub-agent this detail is for. Neither field is checked, so either may be null.
         */
        public String subAgentName;
        public String subAgentNo;
        /**
         * Each code field has a Desc field with its display text. The two are set separately, and
         * nothing keeps them in step.
         */
        public String profitGroup;   //分润大组   若为 POS--刷卡，EXPAND--活动
        public String profitGroupDesc;
        /**
         * 分润小组
         */
        public String profitSubGroup;
        public String profitSubGroupDesc;

        /**
         * Accessors only return or assign the matching public field. They add no copying, defaults
         * or validation.
         */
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

        public String getProfitGroup() {
            return profitGroup;
        }

        public String getProfitGroupDesc() {
            return profitGroupDesc;
        }

        public String getProfitStatus() {
            return profitStatus;
        }

        public String getProfitStatusDesc() {
            return profitStatusDesc;
        }

        public String getProfitSubGroup() {
            return profitSubGroup;
        }

        public String getProfitSubGroupDesc() {
            return profitSubGroupDesc;
        }

        public String getProfitType() {
            return profitType;
        }

        public String getProfitTypeDesc() {
            return profitTypeDesc;
        }

        public String getSubAgentName() {
            return subAgentName;
        }

        public String getSubAgentNo() {
            return subAgentNo;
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

        public void setProfitGroup(String profitGroup) {
            this.profitGroup = profitGroup;
        }

        public void setProfitGroupDesc(String profitGroupDesc) {
            this.profitGroupDesc = profitGroupDesc;
        }

        public void setProfitStatus(String profitStatus) {
            this.profitStatus = profitStatus;
        }

        public void setProfitStatusDesc(String profitStatusDesc) {
            this.profitStatusDesc = profitStatusDesc;
        }

        public void setProfitSubGroup(String profitSubGroup) {
            this.profitSubGroup = profitSubGroup;
        }

        public void setProfitSubGroupDesc(String profitSubGroupDesc) {
            this.profitSubGroupDesc = profitSubGroupDesc;
        }

        public void setProfitType(String profitType) {
            this.profitType = profitType;
        }

        public void setProfitTypeDesc(String profitTypeDesc) {
            this.profitTypeDesc = profitTypeDesc;
        }

        public void setSubAgentName(String subAgentName) {
            this.subAgentName = subAgentName;
        }

        public void setSubAgentNo(String subAgentNo) {
            this.subAgentNo = subAgentNo;
        }
    }
}
