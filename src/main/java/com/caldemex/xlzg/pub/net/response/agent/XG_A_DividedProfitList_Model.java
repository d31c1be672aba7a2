/*
 * Holds one page of a profit list. Data carries a status, a date, an agent name and money totals,
 * plus paging values and a list of ProfitBean rows with a merchant number, name and profit amount.
 * Every value is a String, and getHasNext is the only method that interprets data, turning the raw
 * flag into a boolean. This ProfitBean is a separate, narrower type from the one in
 * XG_A_DividedProfitDetail_Model despite sharing its name, so the two are not interchangeable.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_DividedProfitList_Model extends XG_Base_Model<XG_A_DividedProfitList_Model.Data> {

    public static class Data {
        public String profitStatus;
        public String profitStatusEnum;
        public String profitDate;
        public String agentName;
        /**
         * balance, incomeAmount, debitAmount and profitTotalAmount are four independent strings.
         * No relation between them, or with the sum of profitList, is computed or checked here.
         */
        public String balance;
        public String incomeAmount;
        public String debitAmount;
        public String profitTotalAmount;
        public String hasNext;
        /**
         * The paging values are Strings, so a caller working out the next page must parse them. A
         * null or non-digit value fails at that parse, not here.
         */
        public String currentPageIndex;
        public String currentPageNum;
        public String singlePageAmount;
        public List<ProfitBean> profitList;

        public String getAgentName() {
            return agentName;
        }

        public String getBalance() {
            return balance;
        }

        public String getCurrentPageIndex() {
            return currentPageIndex;
        }

        public String getCurrentPageNum() {
            return currentPageNum;
        }

        public String getDebitAmount() {
            return debitAmount;
        }

        /**
         * "1" in any letter case gives true. "0", null or any other text gives false, so a missing
         * flag reads as no next page.
         */
        public boolean getHasNext() {
            return "1".equalsIgnoreCase(hasNext);
        }

        public String getIncomeAmount() {
            return incomeAmount;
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

        public String getSinglePageAmount() {
            return singlePageAmount;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setCurrentPageIndex(String currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public void setCurrentPageNum(String currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public void setDebitAmount(String debitAmount) {
            this.debitAmount = debitAmount;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setIncomeAmount(String incomeAmount) {
            this.incomeAmount = incomeAmount;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        /**
         * Keeps the given list reference as is; the list is neither copied nor checked for null.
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

        public void setSinglePageAmount(String singlePageAmount) {
            this.singlePageAmount = singlePageAmount;
        }
    }

    /**
     * Has only three fields. A row of this list must be mapped field by field to fill
     * XG_A_DividedProfitDetail_Model.ProfitBean.
     */
    public static class ProfitBean {
        public String merchantNo;
        public String merchantName;
        public String profitAmount;

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }
    }
}
