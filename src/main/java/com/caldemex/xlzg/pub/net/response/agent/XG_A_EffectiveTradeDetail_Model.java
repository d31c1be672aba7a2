/*
 * Holds the reply for a page of effective trade figures: Data carries the summary values, paging
 * state and a list of per-merchant TradeBean rows. It extends XG_Base_Model typed to Data. Both
 * nested classes only store values through public fields and matching getters and setters, with no
 * checks or conversions. A caller reads Data first, then walks merchantOrderList for the
 * individual rows.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_EffectiveTradeDetail_Model extends XG_Base_Model<XG_A_EffectiveTradeDetail_Model.Data> {

    /**
     * Amounts, dates and hasNext are kept as text, so a caller must parse them before doing
     * arithmetic or branching on them. Both page counters are ints that read 0 when never set, and
     * merchantOrderList stays null until it is assigned.
     */
    public static class Data {
        /**
         * The enum-suffixed fields and their plain counterparts are stored independently; nothing
         * here keeps each pair consistent.
         */
        public String memberCycleTypeEnum;
        public String posTradeTypeEnum;
        public String memberCycleType;
        public String posTradeType;
        public String profitDate;
        public String validTotalTradeAmount;
        /**
         * A String rather than a boolean, so deciding whether another page exists means comparing
         * text, and a null value is possible.
         */
        public String hasNext;
        /**
         * currentPageNum and currentPageIndex are separate values with no relation enforced
         * between them.
         */
        public int currentPageNum;
        public int currentPageIndex;
        public List<TradeBean> merchantOrderList;

        public String getMemberCycleTypeEnum() {
            return memberCycleTypeEnum;
        }

        public void setMemberCycleTypeEnum(String memberCycleTypeEnum) {
            this.memberCycleTypeEnum = memberCycleTypeEnum;
        }

        public String getPosTradeTypeEnum() {
            return posTradeTypeEnum;
        }

        public void setPosTradeTypeEnum(String posTradeTypeEnum) {
            this.posTradeTypeEnum = posTradeTypeEnum;
        }

        public String getMemberCycleType() {
            return memberCycleType;
        }

        public void setMemberCycleType(String memberCycleType) {
            this.memberCycleType = memberCycleType;
        }

        public String getPosTradeType() {
            return posTradeType;
        }

        public void setPosTradeType(String posTradeType) {
            this.posTradeType = posTradeType;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public String getValidTotalTradeAmount() {
            return validTotalTradeAmount;
        }

        public void setValidTotalTradeAmount(String validTotalTradeAmount) {
            this.validTotalTradeAmount = validTotalTradeAmount;
        }

        public String getHasNext() {
            return hasNext;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public void setCurrentPageNum(int currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public void setCurrentPageIndex(int currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        /**
         * Returns the stored list reference itself, so changes made through it alter this Data's
         * list.
         */
        public List<TradeBean> getMerchantOrderList() {
            return merchantOrderList;
        }

        public void setMerchantOrderList(List<TradeBean> merchantOrderList) {
            this.merchantOrderList = merchantOrderList;
        }
    }

    /**
     * One merchant row, with five text fields and no defaults beyond null. validTradeAmount is a
     * String, so summing rows requires parsing each value first.
     */
    public static class TradeBean{

        public String merchantNo;
        public String profitDate;
        public String merchantName;
        public String storeName;
        public String validTradeAmount;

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

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getValidTradeAmount() {
            return validTradeAmount;
        }

        public void setValidTradeAmount(String validTradeAmount) {
            this.validTradeAmount = validTradeAmount;
        }
    }
}
