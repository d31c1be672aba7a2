/*
 * Holds one page of monthly activity subsidies: Data combines an account balance and header values
 * (subsidy outlay, profit status and description, trade date) with paging counters and rows that
 * each name a trade date, store, merchant and subsidy amount. All values except the int counters
 * are strings stored as set, and hasNext is passed through raw for callers to interpret. Data is
 * the type argument of XG_Base_Model.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_QueryMonthActivitySubsidy_Model extends XG_Base_Model<XG_A_QueryMonthActivitySubsidy_Model.Data> {
    public static class Data{
        /**
         * Of the subsidy models shown, only this one carries a balance; like the other amounts, it
         * stays as unparsed text.
         */
        public String accountBalance;
        public String hasNext;
        public String subsidyOutlay;
        public String profitStatus;
        public String profitDesc;
        /**
         * This header date is separate from each row's tradeDate, and nothing here keeps the two
         * consistent.
         */
        public String tradeDate;
        /**
         * Both counters default to 0 when no value was set, so a 0 cannot tell unset apart from a
         * real zero.
         */
        public int currentPageIndex;
        public int currentPageNum;
        public List<AgentMonthSubsidyList> list;

        public String getAccountBalance() {
            return accountBalance;
        }

        public void setAccountBalance(String accountBalance) {
            this.accountBalance = accountBalance;
        }

        public String getHasNext() {
            return hasNext;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public String getSubsidyOutlay() {
            return subsidyOutlay;
        }

        public void setSubsidyOutlay(String subsidyOutlay) {
            this.subsidyOutlay = subsidyOutlay;
        }

        public String getProfitStatus() {
            return profitStatus;
        }

        public void setProfitStatus(String profitStatus) {
            this.profitStatus = profitStatus;
        }

        public String getProfitDesc() {
            return profitDesc;
        }

        public void setProfitDesc(String profitDesc) {
            this.profitDesc = profitDesc;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }

        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public void setCurrentPageIndex(int currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public void setCurrentPageNum(int currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public List<AgentMonthSubsidyList> getList() {
            return list;
        }

        public void setList(List<AgentMonthSubsidyList> list) {
            this.list = list;
        }
    }

    /**
     * One subsidy entry for a merchant and store on a trade date; a single row is not a list
     * despite its type name.
     */
    public static class AgentMonthSubsidyList{
        public String tradeDate;
        public String storeName;
        public String merchantNo;
        /**
         * The subsidy amount is kept as text, so totals must be computed by parsing each row; none
         * are summed here.
         */
        public String subsidyAmount;

        public String getTradeDate() {
            return tradeDate;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getSubsidyAmount() {
            return subsidyAmount;
        }

        public void setSubsidyAmount(String subsidyAmount) {
            this.subsidyAmount = subsidyAmount;
        }
    }
}
