/*
 * Describes one profit detail as two plain holders. Data carries the summary for one merchant and
 * agent, and its profitList holds zero or more ProfitList rows. The class passes the nested Data
 * class to XG_Base_Model as its type argument. Each accessor only reads or overwrites its field:
 * amounts, rates and dates stay strings, and the list is stored by reference, not copied. Nothing
 * here checks that profitTotalAmount matches the rows' profitAmount values, so any such total must
 * be computed and compared by the caller.
 */
package com.caldemex.xlzg.pub.net.response;

import java.util.List;

public class XG_A_DirectProfitHztDetail_Model extends XG_Base_Model<XG_A_DirectProfitHztDetail_Model.Data>{

    public static class Data {

        public String agentName;
        public String agentNo;
        public String storeName;
        public String merchantName;
        public String profitDesc;
        public String merchantNo;
        public String profitDate;
        /**
         * A string total. It is not computed from profitList here, so it can differ from the sum
         * of the rows.
         */
        public String profitTotalAmount;
        public String shopName;
        /**
         * Kept alongside profitStatusEnum as a second, independent string. Nothing keeps the two
         * consistent, so read the one your code was written against.
         */
        public String profitStatus;
        public String profitStatusEnum;
        /**
         * May be null or empty. Check for null before iterating, since an empty list and an absent
         * one are different states.
         */
        public List<ProfitList> profitList;

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getProfitDesc() {
            return profitDesc;
        }

        public void setProfitDesc(String profitDesc) {
            this.profitDesc = profitDesc;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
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

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getProfitStatus() {
            return profitStatus;
        }

        public void setProfitStatus(String profitStatus) {
            this.profitStatus = profitStatus;
        }

        public String getProfitStatusEnum() {
            return profitStatusEnum;
        }

        public void setProfitStatusEnum(String profitStatusEnum) {
            this.profitStatusEnum = profitStatusEnum;
        }

        public List<ProfitList> getProfitList() {
            return profitList;
        }

        /**
         * Stores the caller's list itself, so later additions to or removals from that list are
         * visible through getProfitList.
         */
        public void setProfitList(List<ProfitList> profitList) {
            this.profitList = profitList;
        }


    }

    public static class ProfitList {

        public String tradeAmount;
        /**
         * Pairs with calcType the same way profitStatusEnum pairs with profitStatus: two free
         * strings with no link between them.
         */
        public String calcTypeEnum;
        public String profitDate;
        /**
         * Independent of tradeDataType; both are kept exactly as given.
         */
        public String tradeDataTypeEnum;
        public String calcType;
        /**
         * A rate held as text. Apply it to tradeAmount only after parsing both, because
         * multiplying strings is not possible and concatenating them gives nonsense.
         */
        public String feeRadio;
        public String agentCost;
        public String additionalFixedFee;
        /**
         * A primitive int, so a row whose count is never set reads 0, indistinguishable from a
         * real count of zero.
         */
        public int tradeCount;
        public String tradeDataType;
        /**
         * Summing rows needs parsing first. For example, profitAmount values "1.20" and "3.05"
         * give 4.25 as decimals, but joining the strings gives "1.203.05".
         */
        public String profitAmount;
        public String totalServiceFee;

        public String getTradeAmount() {
            return tradeAmount;
        }

        public void setTradeAmount(String tradeAmount) {
            this.tradeAmount = tradeAmount;
        }

        public String getCalcTypeEnum() {
            return calcTypeEnum;
        }

        public void setCalcTypeEnum(String calcTypeEnum) {
            this.calcTypeEnum = calcTypeEnum;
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

        public String getCalcType() {
            return calcType;
        }

        public void setCalcType(String calcType) {
            this.calcType = calcType;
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

        public String getAdditionalFixedFee() {
            return additionalFixedFee;
        }

        public void setAdditionalFixedFee(String additionalFixedFee) {
            this.additionalFixedFee = additionalFixedFee;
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

        public String getTotalServiceFee() {
            return totalServiceFee;
        }

        public void setTotalServiceFee(String totalServiceFee) {
            this.totalServiceFee = totalServiceFee;
        }

    }

}
