/*
 * Describes one page of trade profit detail for merchants, carried as the payload of
 * XG_Base_Model. Unlike the other models here, Data is flat: every header value sits on Data
 * itself, and only the profit rows form a list. That list reuses the ProfitBean type nested in
 * XG_A_DirectAchievementSnDetail_Model instead of declaring its own, so a change to that type
 * changes what this model holds. All scalar values, including counts, amounts and dates, are
 * Strings and are stored and returned without checks or conversion.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 分页获取商户交易分润明细
 */
public class XG_A_SubMerchantAchievementDetail_Model extends XG_Base_Model<XG_A_SubMerchantAchievementDetail_Model.Data> {
    public static class Data {
        public String activityName;
        public String activityNo;
        public String agentName;
        public String agentNo;
        /**
         * Unlike the Integer page fields in XG_A_SubList_Model, the page number here is a String.
         * This Data also has no separate page index field.
         */
        public String currentPageNum;
        /**
         * String flag. This class does not convert it to a boolean, in contrast to the int-based
         * getHasNext of XG_A_TeamAchievementDetail_Model.
         */
        public String hasNext;
        public String level;
        /**
         * Threshold values are text. A plain String comparison puts "100" before "20", so any
         * numeric check needs parsing first.
         */
        public String minimumTradeAmount;
        public String minimumTradeCount;
        /**
         * The agent's per-terminal amount and subProfitAmountPerTerminal are separate Strings.
         * Nothing here derives one from the other or checks either against profitTotalAmount.
         */
        public String profitAmountPerTerminal;
        public String profitDate;
        public String profitTotalAmount;
        /**
         * The cycle bounds are two independent Strings. This class does not check that both are
         * present or that the start comes before the end.
         */
        public String statisticalCycleEnd;
        public String statisticalCycleStart;
        public String subAgentName;
        public String subAgentNo;
        public String subProfitAmountPerTerminal;
        public String terminalCount;
        /**
         * Kept as text, and what value counts as met is decided outside this class.
         */
        public String whetherBothMeet;
        /**
         * The element type comes from another model class, so this list and
         * XG_A_DirectAchievementSnDetail_Model share one row type.
         */
        public List<XG_A_DirectAchievementSnDetail_Model.ProfitBean> profitList;

        public String getActivityName() {
            return activityName;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public String getCurrentPageNum() {
            return currentPageNum;
        }

        public String getHasNext() {
            return hasNext;
        }

        public String getLevel() {
            return level;
        }

        public String getMinimumTradeAmount() {
            return minimumTradeAmount;
        }

        public String getMinimumTradeCount() {
            return minimumTradeCount;
        }

        public String getProfitAmountPerTerminal() {
            return profitAmountPerTerminal;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public String getProfitTotalAmount() {
            return profitTotalAmount;
        }

        public String getStatisticalCycleEnd() {
            return statisticalCycleEnd;
        }

        public String getStatisticalCycleStart() {
            return statisticalCycleStart;
        }

        public String getSubAgentName() {
            return subAgentName;
        }

        public String getSubAgentNo() {
            return subAgentNo;
        }

        public String getSubProfitAmountPerTerminal() {
            return subProfitAmountPerTerminal;
        }

        public String getTerminalCount() {
            return terminalCount;
        }

        public String getWhetherBothMeet() {
            return whetherBothMeet;
        }

        /**
         * Returns the stored reference itself, so changes made through it show up in later calls.
         * It is null when the list was never set.
         */
        public List<XG_A_DirectAchievementSnDetail_Model.ProfitBean> getProfitList() {
            return profitList;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setCurrentPageNum(String currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setMinimumTradeAmount(String minimumTradeAmount) {
            this.minimumTradeAmount = minimumTradeAmount;
        }

        public void setMinimumTradeCount(String minimumTradeCount) {
            this.minimumTradeCount = minimumTradeCount;
        }

        public void setProfitAmountPerTerminal(String profitAmountPerTerminal) {
            this.profitAmountPerTerminal = profitAmountPerTerminal;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public void setProfitTotalAmount(String profitTotalAmount) {
            this.profitTotalAmount = profitTotalAmount;
        }

        public void setStatisticalCycleEnd(String statisticalCycleEnd) {
            this.statisticalCycleEnd = statisticalCycleEnd;
        }

        public void setStatisticalCycleStart(String statisticalCycleStart) {
            this.statisticalCycleStart = statisticalCycleStart;
        }

        public void setSubAgentName(String subAgentName) {
            this.subAgentName = subAgentName;
        }

        public void setSubAgentNo(String subAgentNo) {
            this.subAgentNo = subAgentNo;
        }

        public void setSubProfitAmountPerTerminal(String subProfitAmountPerTerminal) {
            this.subProfitAmountPerTerminal = subProfitAmountPerTerminal;
        }

        public void setTerminalCount(String terminalCount) {
            this.terminalCount = terminalCount;
        }

        public void setWhetherBothMeet(String whetherBothMeet) {
            this.whetherBothMeet = whetherBothMeet;
        }

        public void setProfitList(List<XG_A_DirectAchievementSnDetail_Model.ProfitBean> profitList) {
            this.profitList = profitList;
        }
    }
}
