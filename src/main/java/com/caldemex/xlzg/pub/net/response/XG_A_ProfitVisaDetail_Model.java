/*
 * Describes the payload of a profit detail result: a Data header with shop, store, merchant,
 * agent, status and total fields, plus a list of ProfitList rows with figures per trade type, bank
 * and installment term. Both nested classes are plain holders. Their public fields are also
 * reachable through matching getters and setters, so writing either way changes the same value.
 * Every amount, rate and date is kept as a String, so nothing here parses, rounds or sums them;
 * tradeCount is the one numeric field.
 */
package com.caldemex.xlzg.pub.net.response;

import java.util.List;

/**
 * Binds Data as the type argument of XG_Base_Model, so the base type's generic payload is typed as
 * the Data class below.
 */
public class XG_A_ProfitVisaDetail_Model extends XG_Base_Model<XG_A_ProfitVisaDetail_Model.Data> {
    public static class Data {

        public String shopName;
        public String storeName;
        public String merchantName;
        /**
         * Stored as text exactly as set. No code here ties it to the profitAmount values in
         * profitList, so display code should not assume the rows add up to it.
         */
        public String profitTotalAmount;
        public String profitDesc;
        public String profitDate;
        public String profitStatus;
        /**
         * A separate String beside profitStatus. Setting one leaves the other unchanged, and
         * nothing here keeps the two consistent.
         */
        public String profitStatusEnum;
        public String merchantNo;
        /**
         * Null until set. An absent list and an empty one are different states, and a caller must
         * check for null before iterating.
         */
        public List<ProfitList> profitList;
        public String agentName;
        public String agentNo;

        public String getShopName() {
            return shopName;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getProfitTotalAmount() {
            return profitTotalAmount;
        }

        public String getProfitDesc() {
            return profitDesc;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public String getProfitStatus() {
            return profitStatus;
        }

        public String getProfitStatusEnum() {
            return profitStatusEnum;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes a caller makes to it are
         * seen by every later reader of this Data.
         */
        public List<ProfitList> getProfitList() {
            return profitList;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setProfitTotalAmount(String profitTotalAmount) {
            this.profitTotalAmount = profitTotalAmount;
        }

        public void setProfitDesc(String profitDesc) {
            this.profitDesc = profitDesc;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public void setProfitStatus(String profitStatus) {
            this.profitStatus = profitStatus;
        }

        public void setProfitStatusEnum(String profitStatusEnum) {
            this.profitStatusEnum = profitStatusEnum;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setProfitList(List<ProfitList> profitList) {
            this.profitList = profitList;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

    }

    /**
     * One detail row under Data.profitList. It holds trade type, fee, amount, bank, installment
     * term, cost and rate values, plus its own profit amount and date, all independent of the
     * header fields.
     */
    public static class ProfitList {

        public String tradeDataTypeEnum;
        public String tradeDataType;
        public String totalServiceFee;
        public String merchantInstallmentTotalFee;
        public String tradeAmount;
        /**
         * Primitive int, so a missing or unset count reads as 0 rather than null, unlike every
         * other field in this class.
         */
        public int tradeCount;
        public String bankCode;
        public String bankName;
        public String installmentTerm;
        /**
         * Rate kept as text. Parsing it into a number, and coping with null or non-numeric input,
         * is left entirely to the caller.
         */
        public String feeRadio;
        public String agentCost;
        public String subAgentCost;
        public String subFeeRadio;
        public String profitAmount;
        /**
         * Shares its name with Data.profitDate but is held separately for each row; setting one
         * does not affect the other.
         */
        public String profitDate;

        public String getTradeDataTypeEnum() {
            return tradeDataTypeEnum;
        }

        public String getTradeDataType() {
            return tradeDataType;
        }

        public String getTotalServiceFee() {
            return totalServiceFee;
        }

        public String getMerchantInstallmentTotalFee() {
            return merchantInstallmentTotalFee;
        }

        public String getTradeAmount() {
            return tradeAmount;
        }

        public int getTradeCount() {
            return tradeCount;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getInstallmentTerm() {
            return installmentTerm;
        }

        public String getFeeRadio() {
            return feeRadio;
        }

        public String getAgentCost() {
            return agentCost;
        }

        public String getSubAgentCost() {
            return subAgentCost;
        }

        public String getSubFeeRadio() {
            return subFeeRadio;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public void setTradeDataTypeEnum(String tradeDataTypeEnum) {
            this.tradeDataTypeEnum = tradeDataTypeEnum;
        }

        public void setTradeDataType(String tradeDataType) {
            this.tradeDataType = tradeDataType;
        }

        public void setTotalServiceFee(String totalServiceFee) {
            this.totalServiceFee = totalServiceFee;
        }

        public void setMerchantInstallmentTotalFee(String merchantInstallmentTotalFee) {
            this.merchantInstallmentTotalFee = merchantInstallmentTotalFee;
        }

        public void setTradeAmount(String tradeAmount) {
            this.tradeAmount = tradeAmount;
        }

        public void setTradeCount(int tradeCount) {
            this.tradeCount = tradeCount;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setInstallmentTerm(String installmentTerm) {
            this.installmentTerm = installmentTerm;
        }

        public void setFeeRadio(String feeRadio) {
            this.feeRadio = feeRadio;
        }

        public void setAgentCost(String agentCost) {
            this.agentCost = agentCost;
        }

        public void setSubAgentCost(String subAgentCost) {
            this.subAgentCost = subAgentCost;
        }

        public void setSubFeeRadio(String subFeeRadio) {
            this.subFeeRadio = subFeeRadio;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

    }
}
