/*
 * Holds the payload of an achievement-reward response. The class binds XG_Base_Model's type
 * parameter to the nested Data, so the base type carries one Data. Data in turn holds a list of
 * ProfitBean rows. Each field in both nested classes can be read or written directly or through
 * its getter and setter with the same effect, and no method validates, converts or derives
 * anything.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * The type argument is the nested Data below, not a shared type; other models in this package
 * declare their own Data.
 */
public class XG_A_DirectAchievementReward_Model extends XG_Base_Model<XG_A_DirectAchievementReward_Model.Data> {

    /**
     * profitStatus and profitStatusEnum are separate strings that nothing here keeps in step, so a
     * caller that sets one must set the other itself.
     */
    public static class Data {

        public String profitStatus;//收益状态
        public String profitStatusEnum;//收益状态枚举
        public String profitDesc;
        public String profitDate;//收益日期 日期

        public String activityNo;//活动编号
        public String activityName;//活动名称
        public String agentNo;//代理商编号
        public String agentName;//代理商名称

        /**
         * The total is text, like the per-row amounts in profitList. Nothing here adds the rows up
         * or checks them against this value, so any arithmetic needs the caller to parse it first.
         */
        public String profitTotalAmount;//收益总金额

        public List<ProfitBean> profitList;

        public String getProfitStatus() {
            return profitStatus;
        }

        public String getProfitStatusEnum() {
            return profitStatusEnum;
        }

        public String getProfitDesc() {
            return profitDesc;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getProfitTotalAmount() {
            return profitTotalAmount;
        }

        /**
         * Returns the stored list reference itself, so changes a caller makes to it are seen by
         * this object; null if it was never set.
         */
        public List<ProfitBean> getProfitList() {
            return profitList;
        }

        public void setProfitStatus(String profitStatus) {
            this.profitStatus = profitStatus;
        }

        public void setProfitStatusEnum(String profitStatusEnum) {
            this.profitStatusEnum = profitStatusEnum;
        }

        public void setProfitDesc(String profitDesc) {
            this.profitDesc = profitDesc;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setProfitTotalAmount(String profitTotalAmount) {
            this.profitTotalAmount = profitTotalAmount;
        }

        public void setProfitList(List<ProfitBean> profitList) {
            this.profitList = profitList;
        }
    }

    /**
     * This class is distinct from the same-named ProfitBean in other models of this package, so
     * refer to it through this outer class.
     */
    public static class ProfitBean {

        public String level;//级别
        public String profitAmount;//收益金额
        /**
         * A count held as a string; empty or non-numeric text passes through unchanged.
         */
        public String terminalCount;//达标数量

        public String getLevel() {
            return level;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public String getTerminalCount() {
            return terminalCount;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }

        public void setTerminalCount(String terminalCount) {
            this.terminalCount = terminalCount;
        }
    }
}
