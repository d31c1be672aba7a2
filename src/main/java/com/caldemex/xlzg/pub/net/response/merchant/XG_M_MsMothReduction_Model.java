/*
 * Models a monthly fee-deduction summary. Data names the merchant and month, gives deducted and
 * remaining amounts split by debit card, credit card and scan payments plus their totals, and
 * lists MothReductionBean entries that pair a day label with that day's deducted amount. The outer
 * class binds XG_Base_Model's type parameter to Data. All amounts are strings, and nothing in
 * these classes adds them up or checks that the parts match the totals, so any such figure is
 * computed by the caller after parsing.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_M_MsMothReduction_Model extends XG_Base_Model<XG_M_MsMothReduction_Model.Data> {

    /**
     * Amounts come in deducted and remaining pairs per category, for example feeDeductionDebitCard
     * with surplusFeeDeductionDebitCard, so showing a category's full picture takes both getters.
     */
    public static class Data {
        // 每日抵扣明细
        public List<MothReductionBean> details;
        // 借记卡累计已抵扣
        public String feeDeductionDebitCard;
        // 信用卡累计已抵扣
        public String feeDeductionLoanCard;
        // 抵扣方式
        public String feeDeductionMethod;
        // 扫码手续费累计已抵扣
        public String feeDeductionScan;
        // 已抵扣金额
        public String feeDeductionTotalAmount;
        // 商户名称
        public String merchantName;
        // 月份
        public String monthPeriod;
        // 快照账户ID
        public String snapshotAccountId;
        // 借记卡剩余未抵扣
        public String surplusFeeDeductionDebitCard;
        // 信用卡剩余未抵扣
        public String surplusFeeDeductionLoanCard;
        // 扫码手续费剩余未抵扣
        public String surplusFeeDeductionScan;
        // 剩余未抵扣总额
        public String surplusFeeDeductionTotalAmount;

        /**
         * Returns the stored list or null; entries stay in whatever order the list was given in,
         * with no sorting by dayStr.
         */
        public List<MothReductionBean> getDetails() {
            return details;
        }

        public String getFeeDeductionDebitCard() {
            return feeDeductionDebitCard;
        }

        public String getFeeDeductionLoanCard() {
            return feeDeductionLoanCard;
        }

        public String getFeeDeductionMethod() {
            return feeDeductionMethod;
        }

        public String getFeeDeductionScan() {
            return feeDeductionScan;
        }

        public String getFeeDeductionTotalAmount() {
            return feeDeductionTotalAmount;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMonthPeriod() {
            return monthPeriod;
        }

        public String getSnapshotAccountId() {
            return snapshotAccountId;
        }

        public String getSurplusFeeDeductionDebitCard() {
            return surplusFeeDeductionDebitCard;
        }

        public String getSurplusFeeDeductionLoanCard() {
            return surplusFeeDeductionLoanCard;
        }

        public String getSurplusFeeDeductionScan() {
            return surplusFeeDeductionScan;
        }

        /**
         * Also stored as given rather than computed from the three surplus fields.
         */
        public String getSurplusFeeDeductionTotalAmount() {
            return surplusFeeDeductionTotalAmount;
        }

        public void setDetails(List<MothReductionBean> details) {
            this.details = details;
        }

        public void setFeeDeductionDebitCard(String feeDeductionDebitCard) {
            this.feeDeductionDebitCard = feeDeductionDebitCard;
        }

        public void setFeeDeductionLoanCard(String feeDeductionLoanCard) {
            this.feeDeductionLoanCard = feeDeductionLoanCard;
        }

        public void setFeeDeductionMethod(String feeDeductionMethod) {
            this.feeDeductionMethod = feeDeductionMethod;
        }

        public void setFeeDeductionScan(String feeDeductionScan) {
            this.feeDeductionScan = feeDeductionScan;
        }

        public void setFeeDeductionTotalAmount(String feeDeductionTotalAmount) {
            this.feeDeductionTotalAmount = feeDeductionTotalAmount;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMonthPeriod(String monthPeriod) {
            this.monthPeriod = monthPeriod;
        }

        public void setSnapshotAccountId(String snapshotAccountId) {
            this.snapshotAccountId = snapshotAccountId;
        }

        public void setSurplusFeeDeductionDebitCard(String surplusFeeDeductionDebitCard) {
            this.surplusFeeDeductionDebitCard = surplusFeeDeductionDebitCard;
        }

        public void setSurplusFeeDeductionLoanCard(String surplusFeeDeductionLoanCard) {
            this.surplusFeeDeductionLoanCard = surplusFeeDeductionLoanCard;
        }

        public void setSurplusFeeDeductionScan(String surplusFeeDeductionScan) {
            this.surplusFeeDeductionScan = surplusFeeDeductionScan;
        }

        public void setSurplusFeeDeductionTotalAmount(String surplusFeeDeductionTotalAmount) {
            this.surplusFeeDeductionTotalAmount = surplusFeeDeductionTotalAmount;
        }
    }

    /**
     * A day row whose dayStr is text, so sorting rows by it is lexical; that matches date order
     * only when every label uses the same fixed-width format.
     */
    public static class MothReductionBean {
        public String dayStr;
        public String deductAmount;

        public String getDayStr() {
            return dayStr;
        }

        public String getDeductAmount() {
            return deductAmount;
        }

        public void setDayStr(String dayStr) {
            this.dayStr = dayStr;
        }

        public void setDeductAmount(String deductAmount) {
            this.deductAmount = deductAmount;
        }
    }
}
