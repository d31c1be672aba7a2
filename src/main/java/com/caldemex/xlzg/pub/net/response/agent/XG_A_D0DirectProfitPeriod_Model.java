/*
 * Describes one D0 profit-share result for a direct merchant under a policy, as a nested Data bean
 * bound as the type argument of XG_Base_Model. Every value, including rates, ratios and amounts,
 * is held as a String. Callers must parse a value before doing arithmetic on it, and a null means
 * the field was never assigned.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * The outer class declares no members of its own; its sole job here is to fix XG_Base_Model's type
 * argument to Data.
 */
public class XG_A_D0DirectProfitPeriod_Model extends XG_Base_Model<XG_A_D0DirectProfitPeriod_Model.Data> {

    /**
     * Each field is public and also has a getter and setter that read or write that same field
     * with no conversion or checks, so either route sees the same value; an empty string, null or
     * non-numeric text passes through unchanged.
     */
    public static class Data {
        public String agentD0FeeRate;// 代理商D0记账费率
        public String agentProfitRadio;// 我的分润比例
        public String d0ValidProfitAmountSum;// 分润合计
        public String merchantD0FeeRadio;// 直营商户D0秒到费率
        public String merchantName;//商户名称
        public String policyId;// 政策ID
        public String policyName;// 政策名称
        /**
         * profitStatus and profitStatusEnum are set independently. Nothing here derives the status
         * name from the status code, so the two can be out of step if only one is assigned.
         */
        public String profitStatus;// 分润结算状态
        public String profitStatusEnum;// 分润结算状态名称
        public String profitTotalAmount;// 分润结算金额合计
        public String tradeAmount;// 交易总金额

        public String getAgentD0FeeRate() {
            return agentD0FeeRate;
        }

        public String getAgentProfitRadio() {
            return agentProfitRadio;
        }

        public String getD0ValidProfitAmountSum() {
            return d0ValidProfitAmountSum;
        }

        public String getMerchantD0FeeRadio() {
            return merchantD0FeeRadio;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getPolicyId() {
            return policyId;
        }

        public String getPolicyName() {
            return policyName;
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

        public String getTradeAmount() {
            return tradeAmount;
        }

        public void setAgentD0FeeRate(String agentD0FeeRate) {
            this.agentD0FeeRate = agentD0FeeRate;
        }

        public void setAgentProfitRadio(String agentProfitRadio) {
            this.agentProfitRadio = agentProfitRadio;
        }

        public void setD0ValidProfitAmountSum(String d0ValidProfitAmountSum) {
            this.d0ValidProfitAmountSum = d0ValidProfitAmountSum;
        }

        public void setMerchantD0FeeRadio(String merchantD0FeeRadio) {
            this.merchantD0FeeRadio = merchantD0FeeRadio;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setPolicyId(String policyId) {
            this.policyId = policyId;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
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

        public void setTradeAmount(String tradeAmount) {
            this.tradeAmount = tradeAmount;
        }
    }
}
