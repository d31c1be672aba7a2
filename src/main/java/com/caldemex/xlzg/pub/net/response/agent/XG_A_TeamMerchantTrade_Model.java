/*
 * Models a paged response on team merchant trade and activity: Data, the type argument of
 * XG_Base_Model, carries a page of TeamTradeBean rows, a team count and a hasNext flag. Each row
 * gives one sub-agent's day and month trade amounts and counts next to compare values and their
 * dates, plus basis fields and an active-merchant count. getHasNext is the only accessor that
 * converts a value; every other one reads or writes its String or list field unchanged.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 团队商户交易及活跃统计
 */
public class XG_A_TeamMerchantTrade_Model extends XG_Base_Model<XG_A_TeamMerchantTrade_Model.Data> {

    /**
     * Values come in day and month pairs, such as tradeAmountDay and tradeAmountMonth; the class
     * does no date or amount handling, so each String is shown or parsed by the caller as it
     * stands.
     */
    public static class TeamTradeBean {

        public String dateTimeDay;
        public String dateTimeMonth;
        public String subAgentName;
        public String subAgentNo;
        public String tradeAmountDay;
        public String tradeAmountMonth;
        public String tradeCountDay;
        public String tradeCountMonth;
        /**
         * The compare fields mirror the trade fields above, each set with its own compareDateTime
         * value; nothing here checks that they refer to matching periods.
         */
        public String compareTradeAmountDay;
        public String compareTradeAmountMonth;
        public String compareTradeCountDay;
        public String compareTradeCountMonth;
        public String compareDateTimeDay;
        public String compareDateTimeMonth;
        public String activeMerchantCount;


        /**
         * The four basis fields arrive ready-made; they are not calculated here from the trade and
         * compare fields, so changing those does not update them.
         */
        public String dayAmountBasis;
        public String dayCountBasis;
        public String monthAmountBasis;
        public String monthCountBasis;


        public String getActiveMerchantCount() {
            return activeMerchantCount;
        }

        public String getCompareDateTimeDay() {
            return compareDateTimeDay;
        }

        public String getCompareDateTimeMonth() {
            return compareDateTimeMonth;
        }

        public String getCompareTradeAmountDay() {
            return compareTradeAmountDay;
        }

        public String getCompareTradeAmountMonth() {
            return compareTradeAmountMonth;
        }

        public String getCompareTradeCountDay() {
            return compareTradeCountDay;
        }

        public String getCompareTradeCountMonth() {
            return compareTradeCountMonth;
        }

        public String getDateTimeDay() {
            return dateTimeDay;
        }

        public String getDateTimeMonth() {
            return dateTimeMonth;
        }

        public String getDayAmountBasis() {
            return dayAmountBasis;
        }

        public String getDayCountBasis() {
            return dayCountBasis;
        }

        public String getMonthAmountBasis() {
            return monthAmountBasis;
        }

        public String getMonthCountBasis() {
            return monthCountBasis;
        }

        public String getSubAgentName() {
            return subAgentName;
        }

        public String getSubAgentNo() {
            return subAgentNo;
        }

        public String getTradeAmountDay() {
            return tradeAmountDay;
        }

        public String getTradeAmountMonth() {
            return tradeAmountMonth;
        }

        public String getTradeCountDay() {
            return tradeCountDay;
        }

        public String getTradeCountMonth() {
            return tradeCountMonth;
        }

        public void setActiveMerchantCount(String activeMerchantCount) {
            this.activeMerchantCount = activeMerchantCount;
        }

        public void setCompareDateTimeDay(String compareDateTimeDay) {
            this.compareDateTimeDay = compareDateTimeDay;
        }

        public void setCompareDateTimeMonth(String compareDateTimeMonth) {
            this.compareDateTimeMonth = compareDateTimeMonth;
        }

        public void setCompareTradeAmountDay(String compareTradeAmountDay) {
            this.compareTradeAmountDay = compareTradeAmountDay;
        }

        public void setCompareTradeAmountMonth(String compareTradeAmountMonth) {
            this.compareTradeAmountMonth = compareTradeAmountMonth;
        }

        public void setCompareTradeCountDay(String compareTradeCountDay) {
            this.compareTradeCountDay = compareTradeCountDay;
        }

        public void setCompareTradeCountMonth(String compareTradeCountMonth) {
            this.compareTradeCountMonth = compareTradeCountMonth;
        }

        public void setDateTimeDay(String dateTimeDay) {
            this.dateTimeDay = dateTimeDay;
        }

        public void setDateTimeMonth(String dateTimeMonth) {
            this.dateTimeMonth = dateTimeMonth;
        }

        public void setDayAmountBasis(String dayAmountBasis) {
            this.dayAmountBasis = dayAmountBasis;
        }

        public void setDayCountBasis(String dayCountBasis) {
            this.dayCountBasis = dayCountBasis;
        }

        public void setMonthAmountBasis(String monthAmountBasis) {
            this.monthAmountBasis = monthAmountBasis;
        }

        public void setMonthCountBasis(String monthCountBasis) {
            this.monthCountBasis = monthCountBasis;
        }

        public void setSubAgentName(String subAgentName) {
            this.subAgentName = subAgentName;
        }

        public void setSubAgentNo(String subAgentNo) {
            this.subAgentNo = subAgentNo;
        }

        public void setTradeAmountDay(String tradeAmountDay) {
            this.tradeAmountDay = tradeAmountDay;
        }

        public void setTradeAmountMonth(String tradeAmountMonth) {
            this.tradeAmountMonth = tradeAmountMonth;
        }

        public void setTradeCountDay(String tradeCountDay) {
            this.tradeCountDay = tradeCountDay;
        }

        public void setTradeCountMonth(String tradeCountMonth) {
            this.tradeCountMonth = tradeCountMonth;
        }
    }

    /**
     * Page payload; the row list, team count and flag are set independently of each other.
     */
    public static class Data {

        public String hasNext;
        /**
         * teamCount is its own String and is not derived from agentTeamTradeVoList.size(); the
         * list holds one page, so the two need not match.
         */
        public String teamCount;
        public List<TeamTradeBean> agentTeamTradeVoList;

        /**
         * Returns the stored list reference, or null if none was set; no empty list is
         * substituted.
         */
        public List<TeamTradeBean> getAgentTeamTradeVoList() {
            return agentTeamTradeVoList;
        }

        /**
         * "1" means more pages follow.
         */
        public boolean getHasNext() {
            // Same rule as the other paged models here: only "1", in any letter case, yields true;
            // null or any other text yields false and reads as no further page.
            return "1".equalsIgnoreCase(hasNext);
        }

        public String getTeamCount() {
            return teamCount;
        }

        public void setAgentTeamTradeVoList(List<TeamTradeBean> agentTeamTradeVoList) {
            this.agentTeamTradeVoList = agentTeamTradeVoList;
        }

        /**
         * The setter takes the raw String while the getter returns a boolean; set "1" to mark that
         * more pages follow.
         */
        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setTeamCount(String teamCount) {
            this.teamCount = teamCount;
        }
    }
}
