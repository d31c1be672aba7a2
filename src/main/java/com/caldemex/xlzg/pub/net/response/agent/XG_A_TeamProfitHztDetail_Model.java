/*
 * Holds one team profit detail: an agent and sub-agent pair, a profit date, a description, a
 * status and a total, plus a list of ProfitList rows that break the profit down by trade data
 * type, each with fee fields for this level and the sub level. The outer class fixes
 * XG_Base_Model's type parameter to the nested Data class. Every value except tradeCount is kept
 * as a string, and nothing here parses, sums or checks them. Callers must convert amounts and
 * rates themselves, and any field never set stays null, or 0 for tradeCount.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * Adds no members of its own; all content lives in the nested Data and ProfitList classes.
 */
public class XG_A_TeamProfitHztDetail_Model extends XG_Base_Model<XG_A_TeamProfitHztDetail_Model.Data> {
    /**
     * Top-level payload. profitTotalAmount is a separate string from the profitAmount values in
     * profitList, and this class never checks that they agree.
     */
    public static class Data {
        public String agentName;
        public String agentNo;
        public String profitDate;
        public String profitDesc;
        /**
         * Stays null until set. getProfitList returns this same list reference, so edits made
         * through it change this object.
         */
        public List<ProfitList> profitList;
        /**
         * profitStatus and the following profitStatusEnum are two independent strings; nothing
         * here keeps them in step.
         */
        public String profitStatus;
        public String profitStatusEnum;
        /**
         * Held as text, so the caller must parse it before comparing or adding. A plain string
         * comparison would order "10.00" before "9.00".
         */
        public String profitTotalAmount;
        /**
         * The sub-agent pair sits beside the agent pair as plain strings, and no link between the
         * two pairs is enforced.
         */
        public String subAgentName;
        public String subAgentNo;

        /**
         * The accessors below read and write the public fields directly, with no checks. Setting a
         * value through a field or through its setter gives the same state.
         */
        public String getAgentName() {
            return agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public String getProfitDesc() {
            return profitDesc;
        }

        public List<ProfitList> getProfitList() {
            return profitList;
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

        public String getSubAgentName() {
            return subAgentName;
        }

        public String getSubAgentNo() {
            return subAgentNo;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public void setProfitDesc(String profitDesc) {
            this.profitDesc = profitDesc;
        }

        public void setProfitList(List<ProfitList> profitList) {
            this.profitList = profitList;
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

        public void setSubAgentName(String subAgentName) {
            this.subAgentName = subAgentName;
        }

        public void setSubAgentNo(String subAgentNo) {
            this.subAgentNo = subAgentNo;
        }
    }

    /**
     * One breakdown row. Unlike the Data fields, tradeCount is an int, so a missing count reads as
     * 0 rather than null.
     */
    public static class ProfitList {
        public String additionalFixedFee; //订单追加固定费
        public String agentCost; //成本费率
        public String calcType;  //结算类型
        public String calcTypeEnum; //结算类型
        /**
         * Paired with subFeeRadio, as agentCost is paired with subAgentCost and additionalFixedFee
         * with subAdditionalFixedFee. Each field in a pair is stored on its own.
         */
        public String feeRadio;
        public String merchantDistributionTotalFee;  //商户领取总金额
        public String merchantHuiZhangTongTotalFee;  //商户汇账通总金额
        public String profitAmount; //分润金额
        public String profitDate; //分润日期
        /**
         * The sub-prefixed fields mirror three fields above for the sub level; nothing here
         * derives one from the other.
         */
        public String subAdditionalFixedFee;
        public String subAgentCost;
        public String subFeeRadio;
        public String tradeAmount;  //交易金额
        /**
         * A primitive int reads 0 both when the count is absent and when there were no trades, so
         * this field cannot tell the two cases apart.
         */
        public int tradeCount; //交易笔数
        public String tradeDataType; //交易类型
        public String tradeDataTypeEnum; //交易类型枚举

        public String getAdditionalFixedFee() {
            return additionalFixedFee;
        }

        public String getAgentCost() {
            return agentCost;
        }

        public String getCalcType() {
            return calcType;
        }

        public String getCalcTypeEnum() {
            return calcTypeEnum;
        }

        public String getFeeRadio() {
            return feeRadio;
        }

        public String getMerchantDistributionTotalFee() {
            return merchantDistributionTotalFee;
        }

        public String getMerchantHuiZhangTongTotalFee() {
            return merchantHuiZhangTongTotalFee;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public String getSubAdditionalFixedFee() {
            return subAdditionalFixedFee;
        }

        public String getSubAgentCost() {
            return subAgentCost;
        }

        public String getSubFeeRadio() {
            return subFeeRadio;
        }

        public String getTradeAmount() {
            return tradeAmount;
        }

        /**
         * Returns the primitive directly, so unlike every other getter in this class it can never
         * return null.
         */
        public int getTradeCount() {
            return tradeCount;
        }

        public String getTradeDataType() {
            return tradeDataType;
        }

        public String getTradeDataTypeEnum() {
            return tradeDataTypeEnum;
        }

        public void setAdditionalFixedFee(String additionalFixedFee) {
            this.additionalFixedFee = additionalFixedFee;
        }

        public void setAgentCost(String agentCost) {
            this.agentCost = agentCost;
        }

        public void setCalcType(String calcType) {
            this.calcType = calcType;
        }

        public void setCalcTypeEnum(String calcTypeEnum) {
            this.calcTypeEnum = calcTypeEnum;
        }

        public void setFeeRadio(String feeRadio) {
            this.feeRadio = feeRadio;
        }

        public void setMerchantDistributionTotalFee(String merchantDistributionTotalFee) {
            this.merchantDistributionTotalFee = merchantDistributionTotalFee;
        }

        public void setMerchantHuiZhangTongTotalFee(String merchantHuiZhangTongTotalFee) {
            this.merchantHuiZhangTongTotalFee = merchantHuiZhangTongTotalFee;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public void setSubAdditionalFixedFee(String subAdditionalFixedFee) {
            this.subAdditionalFixedFee = subAdditionalFixedFee;
        }

        public void setSubAgentCost(String subAgentCost) {
            this.subAgentCost = subAgentCost;
        }

        public void setSubFeeRadio(String subFeeRadio) {
            this.subFeeRadio = subFeeRadio;
        }

        public void setTradeAmount(String tradeAmount) {
            this.tradeAmount = tradeAmount;
        }

        public void setTradeCount(int tradeCount) {
            this.tradeCount = tradeCount;
        }

        public void setTradeDataType(String tradeDataType) {
            this.tradeDataType = tradeDataType;
        }

        public void setTradeDataTypeEnum(String tradeDataTypeEnum) {
            this.tradeDataTypeEnum = tradeDataTypeEnum;
        }
    }
}
