/*
 * Holds a single join-reward summary with no list of rows. XG_Base_Model is bound to the nested
 * Data, which stores the status, date, merchant name and several reward and fee amounts. Every
 * accessor returns or overwrites one String field without parsing or checks.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_A_DirectJoinReward_Model extends XG_Base_Model<XG_A_DirectJoinReward_Model.Data> {

    /**
     * Has the same status, enum and date fields as the detail model, but no paging fields and no
     * boolean hasNext getter.
     */
    public static class Data {
        public String profitStatus;//收益状态
        /**
         * Stored as raw text with no boolean conversion, so callers decide which values mean a
         * bank activity.
         */
        public String bankActivity;//是否为银行活动
        public String profitStatusEnum;//收益状态枚举
        public String profitDate;//收益时间 日期

        /**
         * The four amounts are independent strings. None is derived from another and no total is
         * computed here, so callers must parse and add them if needed.
         */
        public String feeDeductionTotalAmount;//随卡费抵扣收益
        public String agencyRewards;//代理奖励
        public String bankSubsidyFee;//银行补贴费
        public String activeFeeDeductionTotalAmount;//激活费抵扣收益
        /**
         * A count of periods held as text; an empty string or null passes through unchanged.
         */
        public String quotaPackagePeriods;//额度包期数


        public String merchantName;//商户名称

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getProfitStatus() {
            return profitStatus;
        }

        public String getBankActivity() {
            return bankActivity;
        }

        public String getProfitStatusEnum() {
            return profitStatusEnum;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public String getFeeDeductionTotalAmount() {
            return feeDeductionTotalAmount;
        }

        public String getAgencyRewards() {
            return agencyRewards;
        }

        public String getBankSubsidyFee() {
            return bankSubsidyFee;
        }

        public String getActiveFeeDeductionTotalAmount() {
            return activeFeeDeductionTotalAmount;
        }

        public String getQuotaPackagePeriods() {
            return quotaPackagePeriods;
        }

        public void setProfitStatus(String profitStatus) {
            this.profitStatus = profitStatus;
        }

        public void setBankActivity(String bankActivity) {
            this.bankActivity = bankActivity;
        }

        public void setProfitStatusEnum(String profitStatusEnum) {
            this.profitStatusEnum = profitStatusEnum;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public void setFeeDeductionTotalAmount(String feeDeductionTotalAmount) {
            this.feeDeductionTotalAmount = feeDeductionTotalAmount;
        }

        public void setAgencyRewards(String agencyRewards) {
            this.agencyRewards = agencyRewards;
        }

        public void setBankSubsidyFee(String bankSubsidyFee) {
            this.bankSubsidyFee = bankSubsidyFee;
        }

        public void setActiveFeeDeductionTotalAmount(String activeFeeDeductionTotalAmount) {
            this.activeFeeDeductionTotalAmount = activeFeeDeductionTotalAmount;
        }

        public void setQuotaPackagePeriods(String quotaPackagePeriods) {
            this.quotaPackagePeriods = quotaPackagePeriods;
        }
    }

}
