/*
 * Holds one sub-team achievement reward record as the Data payload of XG_Base_Model. The record
 * has a header of activity, agent and status strings and a nested list of per-level ProfitBean
 * rows. Every value, including amounts, counts and dates, is kept as a String exactly as set, and
 * no method parses, checks or derives anything. All fields are public and also have matching
 * getters. Both routes reach the same field, so a write through one is seen through the other.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_TeamSubAchievementReward_Model extends XG_Base_Model<XG_A_TeamSubAchievementReward_Model.Data> {
    
    /**
     * Record header. Every field starts null and stays null until set, so readers must handle null
     * for any value that was never supplied.
     */
    public static class Data {
        
        public String profitDate;
        public String activityName;
        public String profitDesc;
        /**
         * profitTotalAmount is stored apart from profitList. Nothing here sums the ProfitBean
         * amounts, so the total and the rows agree only if whoever filled them made them agree.
         */
        public String profitTotalAmount;
        public String activityNo;
        /**
         * profitStatus and profitStatusEnum are two separate strings with no link in code, so
         * setting one leaves the other unchanged.
         */
        public String profitStatus;
        /**
         * The agentNo/agentName and subAgentNo/subAgentName pairs are each set on their own. No
         * check ties a number to its name.
         */
        public String agentNo;
        public String profitStatusEnum;
        public String subAgentName;
        public String agentName;
        public String subAgentNo;
        
        
        /**
         * Stays null, not empty, when never set, so iterating it needs a null check. getProfitList
         * returns this same list instance rather than a copy, so edits made through it change this
         * Data.
         */
        public List<ProfitBean> profitList;
        
        
        public String getProfitDate() {
            return profitDate;
        }
        
        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }
        
        public String getActivityName() {
            return activityName;
        }
        
        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }
        
        public String getProfitDesc() {
            return profitDesc;
        }
        
        public void setProfitDesc(String profitDesc) {
            this.profitDesc = profitDesc;
        }
        
        public String getProfitTotalAmount() {
            return profitTotalAmount;
        }
        
        public void setProfitTotalAmount(String profitTotalAmount) {
            this.profitTotalAmount = profitTotalAmount;
        }
        
        public String getActivityNo() {
            return activityNo;
        }
        
        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }
        
        public String getProfitStatus() {
            return profitStatus;
        }
        
        public void setProfitStatus(String profitStatus) {
            this.profitStatus = profitStatus;
        }
        
        public String getAgentNo() {
            return agentNo;
        }
        
        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }
        
        public String getProfitStatusEnum() {
            return profitStatusEnum;
        }
        
        public void setProfitStatusEnum(String profitStatusEnum) {
            this.profitStatusEnum = profitStatusEnum;
        }
        
        public String getSubAgentName() {
            return subAgentName;
        }
        
        public void setSubAgentName(String subAgentName) {
            this.subAgentName = subAgentName;
        }
        
        public String getAgentName() {
            return agentName;
        }
        
        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }
        
        public String getSubAgentNo() {
            return subAgentNo;
        }
        
        public void setSubAgentNo(String subAgentNo) {
            this.subAgentNo = subAgentNo;
        }
        
        public List<ProfitBean> getProfitList() {
            return profitList;
        }
        
        public void setProfitList(List<ProfitBean> profitList) {
            this.profitList = profitList;
        }
    }
    
    /**
     * One per-level row of profitList. Every field is a String, so sorting or comparing levels
     * numerically needs parsing by the caller; as text, "10" sorts before "9".
     */
    public static class ProfitBean {
        
        public String level;
        public String profitAmount;
        /**
         * The per-terminal amounts, terminalCount and profitAmount are never combined here.
         * Nothing multiplies a per-terminal value by terminalCount or checks the result against
         * profitAmount, and each string is returned exactly as set.
         */
        public String profitAmountPerTerminal;
        public String subProfitAmountPerTerminal;
        public String terminalCount;
        
        public String getLevel() {
            return level;
        }
        
        public void setLevel(String level) {
            this.level = level;
        }
        
        public String getProfitAmount() {
            return profitAmount;
        }
        
        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }
        
        public String getProfitAmountPerTerminal() {
            return profitAmountPerTerminal;
        }
        
        public void setProfitAmountPerTerminal(String profitAmountPerTerminal) {
            this.profitAmountPerTerminal = profitAmountPerTerminal;
        }
        
        public String getSubProfitAmountPerTerminal() {
            return subProfitAmountPerTerminal;
        }
        
        public void setSubProfitAmountPerTerminal(String subProfitAmountPerTerminal) {
            this.subProfitAmountPerTerminal = subProfitAmountPerTerminal;
        }
        
        public String getTerminalCount() {
            return terminalCount;
        }
        
        public void setTerminalCount(String terminalCount) {
            this.terminalCount = terminalCount;
        }
    }
}
