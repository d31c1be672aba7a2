/*
 * Holds the response of a team activity fee-rebate detail query: the class passes its nested Data
 * as the type argument of XG_Base_Model, so the payload is typed as Data. Data carries one
 * activity's summary for an agent and month, and its paramList holds one ParamBean per row below
 * it. Every value, amounts and ratios included, is kept as a String exactly as set; neither class
 * parses, checks or computes anything, and each getter and setter only reads or writes its public
 * field.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;
import java.util.List;

/**
 * 团队活动返佣详情查询
 */
public class XG_A_TeamFeeRebateDetail_Model extends XG_Base_Model<XG_A_TeamFeeRebateDetail_Model.Data> {

    /**
     * One row of Data.paramList; unlike Data, this row type implements Serializable, so a row can
     * go through Java serialization on its own, and all its fields are Strings, which serialize
     * too.
     */
    public static class ParamBean implements Serializable {

        /**
         * Rebate type, status, recorded time and month repeat fields of the same name on Data;
         * nothing here keeps a row's values in step with the parent's.
         */
        public String commissionFeeRebateType;
        /**
         * Amount and both ratio fields are Strings, so any arithmetic needs parsing by the caller,
         * and parsing null throws NullPointerException while an empty string throws
         * NumberFormatException.
         */
        public String commissionRebateAmount;
        public String commissionRebateRatio;
        public String profitStatus;
        /**
         * profitStatus and profitStatusEnum are stored separately; nothing here derives one from
         * the other.
         */
        public String profitStatusEnum;
        public String recordedTime;
        public String statisticsMonth;
        public String subAgentName;
        public String subAgentNo;
        public String teamCommissionRebateRatio;
        public String tradeAmount;


        public String getCommissionFeeRebateType() {
            return commissionFeeRebateType;
        }

        public String getCommissionRebateAmount() {
            return commissionRebateAmount;
        }

        public String getCommissionRebateRatio() {
            return commissionRebateRatio;
        }

        public String getProfitStatus() {
            return profitStatus;
        }

        public String getProfitStatusEnum() {
            return profitStatusEnum;
        }

        public String getRecordedTime() {
            return recordedTime;
        }

        public String getStatisticsMonth() {
            return statisticsMonth;
        }

        public String getSubAgentName() {
            return subAgentName;
        }

        public String getSubAgentNo() {
            return subAgentNo;
        }

        public String getTeamCommissionRebateRatio() {
            return teamCommissionRebateRatio;
        }

        public String getTradeAmount() {
            return tradeAmount;
        }

        public void setCommissionFeeRebateType(String commissionFeeRebateType) {
            this.commissionFeeRebateType = commissionFeeRebateType;
        }

        public void setCommissionRebateAmount(String commissionRebateAmount) {
            this.commissionRebateAmount = commissionRebateAmount;
        }

        public void setCommissionRebateRatio(String commissionRebateRatio) {
            this.commissionRebateRatio = commissionRebateRatio;
        }

        public void setProfitStatus(String profitStatus) {
            this.profitStatus = profitStatus;
        }

        public void setProfitStatusEnum(String profitStatusEnum) {
            this.profitStatusEnum = profitStatusEnum;
        }

        public void setRecordedTime(String recordedTime) {
            this.recordedTime = recordedTime;
        }

        public void setStatisticsMonth(String statisticsMonth) {
            this.statisticsMonth = statisticsMonth;
        }

        public void setSubAgentName(String subAgentName) {
            this.subAgentName = subAgentName;
        }

        public void setSubAgentNo(String subAgentNo) {
            this.subAgentNo = subAgentNo;
        }

        public void setTeamCommissionRebateRatio(String teamCommissionRebateRatio) {
            this.teamCommissionRebateRatio = teamCommissionRebateRatio;
        }

        public void setTradeAmount(String tradeAmount) {
            this.tradeAmount = tradeAmount;
        }
    }

    /**
     * Top-level payload with the summary fields for one activity and agent, plus the row list.
     */
    public static class Data {

        public String activityName;
        public String activityNo;
        public String agentName;
        public String agentNo;
        public String commissionFeeRebateType;
        public String profitStatus;
        public String profitStatusEnum;
        /**
         * profitTotalAmount is stored as received; it is not summed from the
         * commissionRebateAmount values in paramList, so the two are only consistent if the sender
         * makes them so.
         */
        public String profitTotalAmount;
        public String recordedTime;
        public String statisticsMonth;
        /**
         * paramList stays null until set, so a caller that loops over it must check for null
         * first.
         */
        public List<ParamBean> paramList;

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

        public String getCommissionFeeRebateType() {
            return commissionFeeRebateType;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it change this Data.
         */
        public List<ParamBean> getParamList() {
            return paramList;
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

        public String getRecordedTime() {
            return recordedTime;
        }

        public String getStatisticsMonth() {
            return statisticsMonth;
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

        public void setCommissionFeeRebateType(String commissionFeeRebateType) {
            this.commissionFeeRebateType = commissionFeeRebateType;
        }

        /**
         * Keeps the caller's list reference; later changes to that list show through getParamList.
         */
        public void setParamList(List<ParamBean> paramList) {
            this.paramList = paramList;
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

        public void setRecordedTime(String recordedTime) {
            this.recordedTime = recordedTime;
        }

        public void setStatisticsMonth(String statisticsMonth) {
            this.statisticsMonth = statisticsMonth;
        }

    }
}
