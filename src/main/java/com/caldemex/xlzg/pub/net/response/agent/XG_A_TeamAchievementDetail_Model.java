/*
 * Describes one page of team profit detail as the payload of XG_Base_Model. Data carries the
 * activity, the agent, the profit date, the status and the total, plus a list of per-sub-agent
 * rows. Its one piece of logic is getHasNext, which turns the int page flag into a boolean.
 * ProfitBean here is declared in this class and is a separate type from the one in
 * XG_A_DirectAchievementSnDetail_Model.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 分页获取团队分润明细
 */
public class XG_A_TeamAchievementDetail_Model extends XG_Base_Model<XG_A_TeamAchievementDetail_Model.Data> {
    public static class Data {
        public String activityName;
        public String activityNo;
        public String agentName;
        public String agentNo;
        /**
         * Primitive int, so it defaults to 0 when never set, which getHasNext reads as no next
         * page.
         */
        public int hasNext;
        public String profitDate;
        public String profitDesc;
        /**
         * profitStatus and profitStatusEnum are two independent Strings, and nothing here keeps
         * them consistent with each other.
         */
        public String profitStatus;
        public String profitStatusEnum;
        /**
         * The total is a String and is not recomputed from the amounts in profitList.
         */
        public String profitTotalAmount;
        public List<ProfitBean> profitList;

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

        /**
         * True only when the flag equals exactly 1: a value of 1 gives true, while 0, 2 or -1 all
         * give false. The getter returns boolean while setHasNext takes an int, so the flag goes
         * in as a number and comes out as a boolean.
         */
        public boolean getHasNext() {
            return 1 == hasNext;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public String getProfitDesc() {
            return profitDesc;
        }

        public String getProfitStatus() {
            return profitStatus;
        }

        public String getProfitStatusEnum() {
            return profitStatusEnum;
        }

        public String getProfitTotalAmount() {
            return profitTotalAmount;
        }

        public List<ProfitBean> getProfitList() {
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

        public void setHasNext(int hasNext) {
            this.hasNext = hasNext;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public void setProfitDesc(String profitDesc) {
            this.profitDesc = profitDesc;
        }

        public void setProfitStatus(String profitStatus) {
            this.profitStatus = profitStatus;
        }

        public void setProfitStatusEnum(String profitStatusEnum) {
            this.profitStatusEnum = profitStatusEnum;
        }

        public void setProfitTotalAmount(String profitTotalAmount) {
            this.profitTotalAmount = profitTotalAmount;
        }

        public void setProfitList(List<ProfitBean> profitList) {
            this.profitList = profitList;
        }
    }

    /**
     * One row per sub-agent. The amount is a String, so summing rows means parsing each value
     * first.
     */
    public static class ProfitBean {
        public String profitAmount;
        public String subAgentName;
        public String subAgentNo;

        public String getProfitAmount() {
            return profitAmount;
        }

        public String getSubAgentName() {
            return subAgentName;
        }

        public String getSubAgentNo() {
            return subAgentNo;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }

        public void setSubAgentName(String subAgentName) {
            this.subAgentName = subAgentName;
        }

        public void setSubAgentNo(String subAgentNo) {
            this.subAgentNo = subAgentNo;
        }
    }
}
