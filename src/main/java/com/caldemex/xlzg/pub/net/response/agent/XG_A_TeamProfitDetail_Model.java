/*
 * Defines a generic response model and the base payload for team profit detail queries. The class
 * takes its payload type T from subclasses and passes it on to XG_Base_Model, so T decides the
 * type of the payload; the nested Data is not tied to T, and XG_A_TeamOrderProfit_Model extends
 * that Data and sets T to its own subclass. Data holds date, profit type, status, group and
 * subgroup codes with their descriptions, paging numbers, a total amount and a hasNext flag.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * T is unbounded, so a subclass may choose any payload type; only a payload that extends Data gets
 * these fields.
 */
public class XG_A_TeamProfitDetail_Model<T> extends XG_Base_Model<T>{
    public static class Data{

        public String dateType;
        public String dateStr;
        /**
         * Each code field has a Desc companion; both are independent Strings, so setting one never
         * updates the other.
         */
        public String profitType;
        public String profitTypeDesc;
        public String profitStatus;
        public String profitStatusDesc;
        public String profitGroup;
        public String profitGroupDesc;
        public String profitSubGroup;
        public String profitSubGroupDesc;
        public String amountRule;
        /**
         * currentPageNum and currentPageIndex are ints, so when never set they read 0 rather than
         * null, and that 0 cannot be told apart from an explicit zero.
         */
        public int currentPageNum;
        public int currentPageIndex;
        public String amount;
        /**
         * hasNext is returned raw by getHasNext, not turned into a boolean as in the other paged
         * models of this package, so callers compare the String themselves.
         */
        public String hasNext;

        public String getAmount() {
            return amount;
        }

        public String getAmountRule() {
            return amountRule;
        }

        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public String getDateStr() {
            return dateStr;
        }

        public String getDateType() {
            return dateType;
        }

        public String getHasNext() {
            return hasNext;
        }

        public String getProfitGroup() {
            return profitGroup;
        }

        public String getProfitGroupDesc() {
            return profitGroupDesc;
        }

        public String getProfitStatus() {
            return profitStatus;
        }

        public String getProfitStatusDesc() {
            return profitStatusDesc;
        }

        public String getProfitSubGroup() {
            return profitSubGroup;
        }

        public String getProfitSubGroupDesc() {
            return profitSubGroupDesc;
        }

        public String getProfitType() {
            return profitType;
        }

        public String getProfitTypeDesc() {
            return profitTypeDesc;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAmountRule(String amountRule) {
            this.amountRule = amountRule;
        }

        public void setCurrentPageIndex(int currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public void setCurrentPageNum(int currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public void setDateType(String dateType) {
            this.dateType = dateType;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setProfitGroup(String profitGroup) {
            this.profitGroup = profitGroup;
        }

        public void setProfitGroupDesc(String profitGroupDesc) {
            this.profitGroupDesc = profitGroupDesc;
        }

        public void setProfitStatus(String profitStatus) {
            this.profitStatus = profitStatus;
        }

        public void setProfitStatusDesc(String profitStatusDesc) {
            this.profitStatusDesc = profitStatusDesc;
        }

        public void setProfitSubGroup(String profitSubGroup) {
            this.profitSubGroup = profitSubGroup;
        }

        public void setProfitSubGroupDesc(String profitSubGroupDesc) {
            this.profitSubGroupDesc = profitSubGroupDesc;
        }

        public void setProfitType(String profitType) {
            this.profitType = profitType;
        }

        public void setProfitTypeDesc(String profitTypeDesc) {
            this.profitTypeDesc = profitTypeDesc;
        }
    }
}
