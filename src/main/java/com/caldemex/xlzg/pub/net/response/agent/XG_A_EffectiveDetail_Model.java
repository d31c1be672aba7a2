/*
 * Holds a page of a merchant's orders together with header values: store and merchant identity,
 * trade and cycle types each in a raw and an Enum-named form, a date and a total valid trade
 * amount. The paging indexes are ints, and hasNext is returned as raw text, unlike the other
 * models where getHasNext gives a boolean. Each OrderBean stores a finish time as a long next to
 * text amounts, a fee, an order number and a serial number.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_EffectiveDetail_Model extends XG_Base_Model<XG_A_EffectiveDetail_Model.Data> {

    public static class Data {
        /**
         * getHasNext returns this string unchanged, so the caller decides which text means another
         * page exists. A null flag stays null.
         */
        public String hasNext;
        public String profitDate;
        public String storeName;
        /**
         * memberCycleType with memberCycleTypeEnum, and posTradeType with posTradeTypeEnum, are
         * separate pairs. Setting one member of a pair does not update the other.
         */
        public String memberCycleTypeEnum;
        public String posTradeType;
        public String merchantName;
        public String merchantNo;
        public String memberCycleType;
        public String posTradeTypeEnum;
        /**
         * Stored as received and not computed from merchantOrderList, so it does not follow edits
         * to that list.
         */
        public String validTotalTradeAmount;
        /**
         * Primitive ints, so they read 0 until set and cannot express a missing value, unlike the
         * String paging fields in XG_A_DividedProfitList_Model.
         */
        public int currentPageIndex;
        public int currentPageNum;
        public List<OrderBean> merchantOrderList;

        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public String getHasNext() {
            return hasNext;
        }

        public String getMemberCycleType() {
            return memberCycleType;
        }

        public String getMemberCycleTypeEnum() {
            return memberCycleTypeEnum;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public List<OrderBean> getMerchantOrderList() {
            return merchantOrderList;
        }

        public String getPosTradeType() {
            return posTradeType;
        }

        public String getPosTradeTypeEnum() {
            return posTradeTypeEnum;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getValidTotalTradeAmount() {
            return validTotalTradeAmount;
        }

        public void setCurrentPageIndex(int currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public void setCurrentPageNum(int currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setMemberCycleType(String memberCycleType) {
            this.memberCycleType = memberCycleType;
        }

        public void setMemberCycleTypeEnum(String memberCycleTypeEnum) {
            this.memberCycleTypeEnum = memberCycleTypeEnum;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setMerchantOrderList(List<OrderBean> merchantOrderList) {
            this.merchantOrderList = merchantOrderList;
        }

        public void setPosTradeType(String posTradeType) {
            this.posTradeType = posTradeType;
        }

        public void setPosTradeTypeEnum(String posTradeTypeEnum) {
            this.posTradeTypeEnum = posTradeTypeEnum;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setValidTotalTradeAmount(String validTotalTradeAmount) {
            this.validTotalTradeAmount = validTotalTradeAmount;
        }
    }

    public static class OrderBean {
        /**
         * A primitive long that reads 0 until set. Its unit is not fixed by this class, so
         * converting it to a date is left to the caller.
         */
        public long finishDate;
        /**
         * The amount, income and fee are independent strings. realIncome is not derived from
         * orderAmount and orderTradeFee here.
         */
        public String orderAmount;
        public String realIncome;
        public String orderTradeFee;
        public String orderNo;
        /**
         * Kept as text, so leading zeros or letters survive exactly as given.
         */
        public String snNo;

        public long getFinishDate() {
            return finishDate;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderTradeFee() {
            return orderTradeFee;
        }

        public String getRealIncome() {
            return realIncome;
        }

        public String getSnNo() {
            return snNo;
        }

        public void setFinishDate(long finishDate) {
            this.finishDate = finishDate;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderTradeFee(String orderTradeFee) {
            this.orderTradeFee = orderTradeFee;
        }

        public void setRealIncome(String realIncome) {
            this.realIncome = realIncome;
        }

        public void setSnNo(String snNo) {
            this.snNo = snNo;
        }
    }
}
