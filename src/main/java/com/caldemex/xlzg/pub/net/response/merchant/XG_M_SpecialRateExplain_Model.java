/*
 * Carries the fee ranges shown for one special-rate policy. Data names the policy and lists
 * SpecialFee rows, one per model code, each with minimum and maximum agent and merchant fees, a
 * feeRadio value and a calcType. Every fee is a String, so amounts reach callers as text and any
 * arithmetic or comparison needs parsing first. No bounds are checked here.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 	一体机-特殊费率申请-费率显示
 */
public class XG_M_SpecialRateExplain_Model extends XG_Base_Model<XG_M_SpecialRateExplain_Model.Data> {

    public static class Data {

        public List<SpecialFee> list;
        /**
         * policyId is an int, so an absent value reads as 0, while policyNo and policyName read as
         * null when absent.
         */
        public int policyId;
        public String policyName;
        public String policyNo;

        public List<SpecialFee> getList() {
            return list;
        }

        public int getPolicyId() {
            return policyId;
        }

        public String getPolicyName() {
            return policyName;
        }

        public String getPolicyNo() {
            return policyNo;
        }

        public void setList(List<SpecialFee> list) {
            this.list = list;
        }

        public void setPolicyId(int policyId) {
            this.policyId = policyId;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }

        public void setPolicyNo(String policyNo) {
            this.policyNo = policyNo;
        }
    }

    /**
     * Minimum and maximum values are separate strings, with no check that the minimum is not above
     * the maximum. Comparing them as text can mislead: "10" orders before "9". They have to be
     * parsed as numbers before comparing.
     */
    public static class SpecialFee {

        public String feeRadio;
        public String modelName;
        public String modelCode;
        public String maxAgentFee;
        public String maxMerchantFee;
        public String minAgentFee;
        public String minMerchantFee;
        /**
         * No method here reads calcType or applies it to the fee values; it is only stored and
         * returned.
         */
        public String calcType;

        public String getCalcType() {
            return calcType;
        }

        public String getFeeRadio() {
            return feeRadio;
        }

        public String getMaxAgentFee() {
            return maxAgentFee;
        }

        public String getMaxMerchantFee() {
            return maxMerchantFee;
        }

        public String getMinAgentFee() {
            return minAgentFee;
        }

        public String getMinMerchantFee() {
            return minMerchantFee;
        }

        public String getModelCode() {
            return modelCode;
        }

        public String getModelName() {
            return modelName;
        }

        public void setCalcType(String calcType) {
            this.calcType = calcType;
        }

        public void setFeeRadio(String feeRadio) {
            this.feeRadio = feeRadio;
        }

        public void setMaxAgentFee(String maxAgentFee) {
            this.maxAgentFee = maxAgentFee;
        }

        public void setMaxMerchantFee(String maxMerchantFee) {
            this.maxMerchantFee = maxMerchantFee;
        }

        public void setMinAgentFee(String minAgentFee) {
            this.minAgentFee = minAgentFee;
        }

        public void setMinMerchantFee(String minMerchantFee) {
            this.minMerchantFee = minMerchantFee;
        }

        public void setModelCode(String modelCode) {
            this.modelCode = modelCode;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }
    }
}
