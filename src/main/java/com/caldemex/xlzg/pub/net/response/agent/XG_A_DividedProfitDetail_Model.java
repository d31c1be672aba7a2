/*
 * Holds the detail of one profit record. Data carries merchant and agent identifiers and names, a
 * status in two forms, a total and a date, plus a list of ProfitBean rows holding per-row order
 * figures, fee and split settings. All values are Strings. Nothing is computed or checked, and no
 * relation is enforced between profitTotalAmount and the rows' profitAmount values. Unlike the
 * list models here, Data has no hasNext field.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_DividedProfitDetail_Model extends XG_Base_Model<XG_A_DividedProfitDetail_Model.Data> {

    /**
     * Payload typed into XG_Base_Model. Its accessors are plain reads and writes of the public
     * fields.
     */
    public static class Data {
        public String merchantNo;
        public String merchantName;
        public String agentNo;
        public String agentName;
        /**
         * profitStatus and profitStatusEnum are two independent strings. Setting one does not
         * update the other, so code that changes the status must set both to keep them in step.
         */
        public String profitStatus;
        /**
         * Kept as received and never recomputed from profitList, so editing the list leaves this
         * total unchanged.
         */
        public String profitTotalAmount;
        public String profitStatusEnum;
        public String profitDate;
        /**
         * Null until set. The list reference is stored and returned as is.
         */
        public List<ProfitBean> profitList;

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public List<ProfitBean> getProfitList() {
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

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list are visible through
         * getProfitList.
         */
        public void setProfitList(List<ProfitBean> profitList) {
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
    }

    /**
     * One row of the profit breakdown, holding order totals, the profit amount and the split
     * settings stored alongside it. All thirteen fields are Strings.
     */
    public static class ProfitBean {
        /**
         * Text here, whereas XG_A_DividedProfitQuery_Model.Data holds feeInclude as a boolean, so
         * a value moved between the two needs an explicit conversion.
         */
        public String feeInclude;
        public String merchantName;
        public String merchantNo;
        public String orderAmount;
        public String orderNums;
        public String profitAmount;
        public String splitCategory;
        /**
         * splitMethod and splitMode each travel with a separate Desc string. A code and its
         * description are not linked, so one can change without the other.
         */
        public String splitMethod;
        public String splitMethodDesc;
        public String splitMode;
        public String splitModeDesc;
        /**
         * One field that may hold either a percentage or an amount. This class does not record
         * which, and nothing here converts or checks it.
         */
        public String splitPercentOrAmount;
        public String targetFee;

        public String getFeeInclude() {
            return feeInclude;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getOrderNums() {
            return orderNums;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public String getSplitCategory() {
            return splitCategory;
        }

        public String getSplitMethod() {
            return splitMethod;
        }

        public String getSplitMethodDesc() {
            return splitMethodDesc;
        }

        public String getSplitMode() {
            return splitMode;
        }

        public String getSplitModeDesc() {
            return splitModeDesc;
        }

        public String getSplitPercentOrAmount() {
            return splitPercentOrAmount;
        }

        public String getTargetFee() {
            return targetFee;
        }

        /**
         * Setters store the text unchanged, null included.
         */
        public void setFeeInclude(String feeInclude) {
            this.feeInclude = feeInclude;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderNums(String orderNums) {
            this.orderNums = orderNums;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }

        public void setSplitCategory(String splitCategory) {
            this.splitCategory = splitCategory;
        }

        public void setSplitMethod(String splitMethod) {
            this.splitMethod = splitMethod;
        }

        public void setSplitMethodDesc(String splitMethodDesc) {
            this.splitMethodDesc = splitMethodDesc;
        }

        public void setSplitMode(String splitMode) {
            this.splitMode = splitMode;
        }

        public void setSplitModeDesc(String splitModeDesc) {
            this.splitModeDesc = splitModeDesc;
        }

        public void setSplitPercentOrAmount(String splitPercentOrAmount) {
            this.splitPercentOrAmount = splitPercentOrAmount;
        }

        public void setTargetFee(String targetFee) {
            this.targetFee = targetFee;
        }
    }
}
