/*
 * Holds a single fee-rebate detail record. XG_Base_Model is bound to the nested Data, whose fields
 * fall into three groups: the agent and activity, the rebate figures for one month, and the
 * posting status. Data only stores strings, and each getter returns its field while each setter
 * overwrites it, with no parsing or checks.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * Unlike its neighbours, this payload has no nested row type or list, so the response body is the
 * single Data object.
 */
public class XG_A_DirectFeeRebateDetail_Model extends XG_Base_Model<XG_A_DirectFeeRebateDetail_Model.Data> {

    public static class Data {

        public String agentNo;//代理商编号
        public String agentName;//代理商
        public String activityNo;//活动编号
        public String activityName;//活动名称

        /**
         * The amount, ratio and trade volume are kept as text. Nothing here checks that the amount
         * equals trade amount times ratio, so a ratio of "0.5" with a trade amount of "200" need
         * not come with an amount of "100".
         */
        public String commissionRebateAmount;//费用返佣金额
        public String commissionRebateRatio;//费用返佣比例
        public String tradeAmount;//本月交易额
        /**
         * The month is stored as given; no format is parsed or enforced.
         */
        public String statisticsMonth;//统计月份
        public String commissionFeeRebateType;//费用返佣方式

        /**
         * The status text and its enum form are set separately, and nothing keeps them consistent.
         */
        public String profitStatus;//入账状态
        public String profitStatusEnum;//入账状态枚举
        /**
         * The posting time is free text and stays null until set.
         */
        public String recordedTime;//入账时间

        public String getAgentNo() {
            return agentNo;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getCommissionRebateAmount() {
            return commissionRebateAmount;
        }

        public String getCommissionRebateRatio() {
            return commissionRebateRatio;
        }

        public String getTradeAmount() {
            return tradeAmount;
        }

        public String getStatisticsMonth() {
            return statisticsMonth;
        }

        public String getCommissionFeeRebateType() {
            return commissionFeeRebateType;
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

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setCommissionRebateAmount(String commissionRebateAmount) {
            this.commissionRebateAmount = commissionRebateAmount;
        }

        public void setCommissionRebateRatio(String commissionRebateRatio) {
            this.commissionRebateRatio = commissionRebateRatio;
        }

        public void setTradeAmount(String tradeAmount) {
            this.tradeAmount = tradeAmount;
        }

        public void setStatisticsMonth(String statisticsMonth) {
            this.statisticsMonth = statisticsMonth;
        }

        public void setCommissionFeeRebateType(String commissionFeeRebateType) {
            this.commissionFeeRebateType = commissionFeeRebateType;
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
    }
}
