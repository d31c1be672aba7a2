/*
 * Describes one profit detail as two plain holders. Data holds the merchant, agent and total for
 * one profit record, and its profitList holds zero or more ProfitList rows that add bank and
 * installment columns. The class passes the nested Data class to XG_Base_Model as its type
 * argument. Every getter returns its field as stored and every setter overwrites it, with no
 * validation. Numbers other than tradeCount stay strings, and the list is kept by reference, so
 * callers must parse values and check for null themselves.
 */
package com.caldemex.xlzg.pub.net.response;

import java.util.List;

public class XG_A_DirectProfitVisaDetail_Model extends XG_Base_Model<XG_A_DirectProfitVisaDetail_Model.Data> {

    public static class Data {

        public String agentName;
        public String merchantName;
        public String agentNo;
        public String shopName;
        public String profitDate;
        /**
         * Stored, not derived. Adding up the rows' profitAmount values is left to the caller, and
         * the result may differ from this string.
         */
        public String profitTotalAmount;
        public String storeName;
        public String profitDesc;
        /**
         * Independent of profitStatus. Setting either leaves the other as it was, so the pair can
         * disagree.
         */
        public String profitStatusEnum;
        public String merchantNo;
        public String profitStatus;
        /**
         * Null until set, and possibly empty. Both cases need handling before a list is drawn from
         * it.
         */
        public List<ProfitList> profitList;

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public String getProfitTotalAmount() {
            return profitTotalAmount;
        }

        public void setProfitTotalAmount(String profitTotalAmount) {
            this.profitTotalAmount = profitTotalAmount;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getProfitDesc() {
            return profitDesc;
        }

        public void setProfitDesc(String profitDesc) {
            this.profitDesc = profitDesc;
        }

        public String getProfitStatusEnum() {
            return profitStatusEnum;
        }

        public void setProfitStatusEnum(String profitStatusEnum) {
            this.profitStatusEnum = profitStatusEnum;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getProfitStatus() {
            return profitStatus;
        }

        public void setProfitStatus(String profitStatus) {
            this.profitStatus = profitStatus;
        }

        public List<ProfitList> getProfitList() {
            return profitList;
        }

        /**
         * Keeps the given list object itself, so the caller and this holder share it, and a change
         * made through either shows in both.
         */
        public void setProfitList(List<ProfitList> profitList) {
            this.profitList = profitList;
        }


    }

    public static class ProfitList {

        public String tradeAmount;
        /**
         * Kept as text, so a term written as "12" must be parsed to an integer before any
         * arithmetic, such as splitting an amount over the term.
         */
        public String installmentTerm;
        public String profitDate;
        /**
         * Separate from tradeDataType, with no conversion between the two.
         */
        public String tradeDataTypeEnum;
        /**
         * A rate held as a string. For a row with tradeAmount "1000.00" and a parsed rate of
         * 0.006, the product is 6.00, but only after both are parsed.
         */
        public String feeRadio;
        public String agentCost;
        /**
         * A primitive int that reads 0 when never set. Unlike the other numeric columns here it
         * needs no parsing.
         */
        public int tradeCount;
        public String tradeDataType;
        public String profitAmount;
        /**
         * Independent of bankCode. Nothing here maps one to the other, so either may be missing
         * while the other is present.
         */
        public String bankName;
        public String totalServiceFee;
        public String bankCode;

        public String getTradeAmount() {
            return tradeAmount;
        }

        public void setTradeAmount(String tradeAmount) {
            this.tradeAmount = tradeAmount;
        }

        public String getInstallmentTerm() {
            return installmentTerm;
        }

        public void setInstallmentTerm(String installmentTerm) {
            this.installmentTerm = installmentTerm;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public String getTradeDataTypeEnum() {
            return tradeDataTypeEnum;
        }

        public void setTradeDataTypeEnum(String tradeDataTypeEnum) {
            this.tradeDataTypeEnum = tradeDataTypeEnum;
        }

        public String getFeeRadio() {
            return feeRadio;
        }

        public void setFeeRadio(String feeRadio) {
            this.feeRadio = feeRadio;
        }

        public String getAgentCost() {
            return agentCost;
        }

        public void setAgentCost(String agentCost) {
            this.agentCost = agentCost;
        }

        public int getTradeCount() {
            return tradeCount;
        }

        public void setTradeCount(int tradeCount) {
            this.tradeCount = tradeCount;
        }

        public String getTradeDataType() {
            return tradeDataType;
        }

        public void setTradeDataType(String tradeDataType) {
            this.tradeDataType = tradeDataType;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getTotalServiceFee() {
            return totalServiceFee;
        }

        public void setTotalServiceFee(String totalServiceFee) {
            this.totalServiceFee = totalServiceFee;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }
    }
}
