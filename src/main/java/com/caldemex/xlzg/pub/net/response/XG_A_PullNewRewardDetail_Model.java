/*
 * Models the payload of a reward detail: a Data record for one activity and month with agent,
 * reward amounts, status and a tradeList of TradeBean rows. Each row gives one merchant's valid
 * trade count and amount. All values are Strings in public fields with plain accessors. Two
 * getters, for the team and agent individual reward amounts, replace null or empty text with "0",
 * so code reading through them never sees null. Reading those fields directly skips that default.
 */
package com.caldemex.xlzg.pub.net.response;

import android.text.TextUtils;

import java.util.List;

/**
 * Binds Data as the type argument of XG_Base_Model.
 */
public class XG_A_PullNewRewardDetail_Model extends XG_Base_Model<XG_A_PullNewRewardDetail_Model.Data> {


    public static class Data {

        public String activityNo;
        public String agentNo;
        public String agentName;
        public String activityName;
        public String statisticsMonth;
        public String validMerchantNumber;
        public String individualRewardAmount;
        public String shareProfitAmount;
        public String profitStatus;
        public String profitStatusEnum;
        public String recordedTime;
        public String rewardLevel;
        public String teamIndividualRewardAmount;
        public String agentIndividualRewardAmount;
        public List<TradeBean> tradeList;

        public String getActivityNo() {
            return activityNo;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getStatisticsMonth() {
            return statisticsMonth;
        }

        public String getValidMerchantNumber() {
            return validMerchantNumber;
        }

        /**
         * Unlike the team and agent amounts, this getter has no default and returns null when the
         * field is unset.
         */
        public String getIndividualRewardAmount() {
            return individualRewardAmount;
        }

        public String getShareProfitAmount() {
            return shareProfitAmount;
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

        public String getRewardLevel() {
            return rewardLevel;
        }

        /**
         * TextUtils.isEmpty is true for both null and a zero-length string, so either gives "0". A
         * single space is not empty and comes back unchanged, as does "12.50".
         */
        public String getTeamIndividualRewardAmount() {
            if (TextUtils.isEmpty(teamIndividualRewardAmount)) {
                return "0";
            }
            return teamIndividualRewardAmount;
        }

        /**
         * Same defaulting as the team amount. The setter below stores whatever it is given, so
         * setAgentIndividualRewardAmount(null) followed by this getter yields "0".
         */
        public String getAgentIndividualRewardAmount() {
            if (TextUtils.isEmpty(agentIndividualRewardAmount)) {
                return "0";
            }
            return agentIndividualRewardAmount;
        }

        /**
         * Returns the stored reference, which is null until set, so callers must check before
         * iterating.
         */
        public List<TradeBean> getTradeList() {
            return tradeList;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setStatisticsMonth(String statisticsMonth) {
            this.statisticsMonth = statisticsMonth;
        }

        public void setValidMerchantNumber(String validMerchantNumber) {
            this.validMerchantNumber = validMerchantNumber;
        }

        public void setIndividualRewardAmount(String individualRewardAmount) {
            this.individualRewardAmount = individualRewardAmount;
        }

        public void setShareProfitAmount(String shareProfitAmount) {
            this.shareProfitAmount = shareProfitAmount;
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

        public void setRewardLevel(String rewardLevel) {
            this.rewardLevel = rewardLevel;
        }

        public void setTeamIndividualRewardAmount(String teamIndividualRewardAmount) {
            this.teamIndividualRewardAmount = teamIndividualRewardAmount;
        }

        public void setAgentIndividualRewardAmount(String agentIndividualRewardAmount) {
            this.agentIndividualRewardAmount = agentIndividualRewardAmount;
        }

        public void setTradeList(List<TradeBean> tradeList) {
            this.tradeList = tradeList;
        }
    }


    /**
     * One merchant row inside tradeList. It repeats agentNo, statisticsMonth and the activity
     * fields of Data, and nothing here checks that they match the parent's values.
     */
    public static class TradeBean {

        public String agentNo;
        public String merchantNo;
        public String storeName;
        public String statisticsMonth;
        /**
         * A String here, unlike the int tradeCount in the profit detail rows, so any count
         * arithmetic needs parsing and a null check.
         */
        public String validTradeCount;
        public String validTradeAmount;
        public String activityNo;
        public String activityName;

        public String getAgentNo() {
            return agentNo;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStatisticsMonth() {
            return statisticsMonth;
        }

        public String getValidTradeCount() {
            return validTradeCount;
        }

        public String getValidTradeAmount() {
            return validTradeAmount;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setStatisticsMonth(String statisticsMonth) {
            this.statisticsMonth = statisticsMonth;
        }

        public void setValidTradeCount(String validTradeCount) {
            this.validTradeCount = validTradeCount;
        }

        public void setValidTradeAmount(String validTradeAmount) {
            this.validTradeAmount = validTradeAmount;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }
    }
}
