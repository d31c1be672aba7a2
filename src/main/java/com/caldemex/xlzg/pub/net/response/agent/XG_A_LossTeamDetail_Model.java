/*
 * Models the detail of an agent's team performance tracking. Data names the agent and holds its
 * entry date, team merchant count and phone, and it nests a WeekLossBean and a MonthLossBean. Each
 * of those compares two consecutive periods: it gives the earlier and later team agent counts, the
 * earlier and later merchant counts, and a ratio for each pair. Data is the type argument of
 * XG_Base_Model. All three classes are plain holders with public fields and matching accessors,
 * and nothing here computes the ratios from the counts.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 代理业绩跟踪详情表
 */

public class XG_A_LossTeamDetail_Model extends XG_Base_Model<XG_A_LossTeamDetail_Model.Data> {


    public static class Data {

        /**
         * Data---返回参数
         * agentNo--代理商编号 必传
         * agentName--代理商名称 必传
         * createDate--入住时间 必传
         * sumMerchantCount--团队商户数 必传
         * linkPhone--注册手机号  必传
         * weekData--周数据 WeekLossBean 必传
         *      lastWeekTeamAgentCount--上上周团队代理商
         *      toWeekTeamAgentCount--上周团队代理商
         *      teamAgentWeekRatio--代理商周比率
         *      lastWeekMerchantCount--上上周团队商户
         *      toWeekMerchantCount--上周团队商户
         *      merchantWeekRatio--商户周比率
         * monthData--月数据 MonthLossBean 必传
         *      lastMonthTeamAgentCount--上上月团队代理商
         *      toMonthTeamAgentCount--上月团队代理商
         *      teamAgentMonthRatio--代理商月比率
         *      lastMonthMerchantCount--上上月团队商户
         *      toMonthMerchantCount--上月团队商户
         *      merchantMonthRatio--商户月比率
         */

        public String agentNo;
        public String agentName;
        /**
         * createDate is an unparsed string, so any date comparison, such as time since joining, is
         * left to the caller.
         */
        public String createDate;
        /**
         * The team merchant count is text. It is separate from the weekly and monthly merchant
         * counts, and nothing here keeps it consistent with them.
         */
        public String sumMerchantCount;
        /**
         * The registered phone number is kept as a string, so leading digits and formatting stay
         * intact.
         */
        public String linkPhone;
        /**
         * These nested beans are null when never set, so a caller must check weekData or monthData
         * for null before reading their members.
         */
        public WeekLossBean weekData;
        public MonthLossBean monthData;

        public String getAgentNo() {
            return agentNo;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getSumMerchantCount() {
            return sumMerchantCount;
        }

        public void setSumMerchantCount(String sumMerchantCount) {
            this.sumMerchantCount = sumMerchantCount;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public WeekLossBean getWeekData() {
            return weekData;
        }

        public void setWeekData(WeekLossBean weekData) {
            this.weekData = weekData;
        }

        public MonthLossBean getMonthData() {
            return monthData;
        }

        public void setMonthData(MonthLossBean monthData) {
            this.monthData = monthData;
        }
    }

    public static class WeekLossBean {
        /**
         * This bean keeps its own agentNo, and nothing here checks that it equals Data.agentNo, so
         * the two values may differ.
         */
        public String agentNo;
        /**
         * The counts are strings, so a week-over-week difference requires parsing them first, and
         * non-numeric text makes that parsing throw NumberFormatException.
         */
        public String lastWeekTeamAgentCount;
        public String toWeekTeamAgentCount;
        /**
         * Ratios are stored as received and never derived here from the two counts. If a caller
         * wants, say, the change from 8 to 10 agents, it must parse both count strings and compute
         * the change itself, because this class fixes no format for the ratio text.
         */
        public String teamAgentWeekRatio;
        public String lastWeekMerchantCount;
        public String toWeekMerchantCount;
        public String merchantWeekRatio;

        public String getAgentNo() {
            return agentNo;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public String getLastWeekTeamAgentCount() {
            return lastWeekTeamAgentCount;
        }

        public void setLastWeekTeamAgentCount(String lastWeekTeamAgentCount) {
            this.lastWeekTeamAgentCount = lastWeekTeamAgentCount;
        }

        public String getToWeekTeamAgentCount() {
            return toWeekTeamAgentCount;
        }

        public void setToWeekTeamAgentCount(String toWeekTeamAgentCount) {
            this.toWeekTeamAgentCount = toWeekTeamAgentCount;
        }

        public String getTeamAgentWeekRatio() {
            return teamAgentWeekRatio;
        }

        public void setTeamAgentWeekRatio(String teamAgentWeekRatio) {
            this.teamAgentWeekRatio = teamAgentWeekRatio;
        }

        public String getLastWeekMerchantCount() {
            return lastWeekMerchantCount;
        }

        public void setLastWeekMerchantCount(String lastWeekMerchantCount) {
            this.lastWeekMerchantCount = lastWeekMerchantCount;
        }

        public String getToWeekMerchantCount() {
            return toWeekMerchantCount;
        }

        public void setToWeekMerchantCount(String toWeekMerchantCount) {
            this.toWeekMerchantCount = toWeekMerchantCount;
        }

        public String getMerchantWeekRatio() {
            return merchantWeekRatio;
        }

        public void setMerchantWeekRatio(String merchantWeekRatio) {
            this.merchantWeekRatio = merchantWeekRatio;
        }
    }

    /**
     * Mirrors WeekLossBean field for field, with month periods instead of weeks. The two classes
     * share no supertype, so code that handles both must treat them separately.
     */
    public static class MonthLossBean {
        /**
         * Like WeekLossBean.agentNo, this is kept independently of Data.agentNo.
         */
        public String agentNo;
        public String lastMonthTeamAgentCount;
        public String toMonthTeamAgentCount;
        /**
         * Month ratios, like the week ones, pass through as text, and nothing here recomputes them
         * from the lastMonth and toMonth counts.
         */
        public String teamAgentMonthRatio;
        public String lastMonthMerchantCount;
        public String toMonthMerchantCount;
        public String merchantMonthRatio;

        public String getAgentNo() {
            return agentNo;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public String getLastMonthTeamAgentCount() {
            return lastMonthTeamAgentCount;
        }

        public void setLastMonthTeamAgentCount(String lastMonthTeamAgentCount) {
            this.lastMonthTeamAgentCount = lastMonthTeamAgentCount;
        }

        public String getToMonthTeamAgentCount() {
            return toMonthTeamAgentCount;
        }

        public void setToMonthTeamAgentCount(String toMonthTeamAgentCount) {
            this.toMonthTeamAgentCount = toMonthTeamAgentCount;
        }

        public String getTeamAgentMonthRatio() {
            return teamAgentMonthRatio;
        }

        public void setTeamAgentMonthRatio(String teamAgentMonthRatio) {
            this.teamAgentMonthRatio = teamAgentMonthRatio;
        }

        public String getLastMonthMerchantCount() {
            return lastMonthMerchantCount;
        }

        public void setLastMonthMerchantCount(String lastMonthMerchantCount) {
            this.lastMonthMerchantCount = lastMonthMerchantCount;
        }

        public String getToMonthMerchantCount() {
            return toMonthMerchantCount;
        }

        public void setToMonthMerchantCount(String toMonthMerchantCount) {
            this.toMonthMerchantCount = toMonthMerchantCount;
        }

        public String getMerchantMonthRatio() {
            return merchantMonthRatio;
        }

        public void setMerchantMonthRatio(String merchantMonthRatio) {
            this.merchantMonthRatio = merchantMonthRatio;
        }
    }
}
