/*
 * Paged trade-list response. Data carries the page position as Integer fields, a raw hasNext
 * string and a list of A_TradeBean rows. Each row gives a date string, merchant name, trade
 * amount, amount message and count, plus a list of Details broken down by pay type and trade type.
 * Both row types implement Serializable, so a row with its details can pass through Java
 * serialization. All amounts and counts are strings.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;
import java.util.List;

public class XG_A_TradeListNew_Model extends XG_Base_Model<XG_A_TradeListNew_Model.Data> {

    public static class Data {

        /**
         * Boxed Integer behind int accessors. The getter unboxes it, so the field must be non-null
         * before getCurrentPageIndex is called, since unboxing null throws NullPointerException.
         */
        public Integer currentPageIndex;

        /**
         * Same boxed-field and int-accessor pairing as currentPageIndex, with the same need to be
         * non-null before getCurrentPageNum is called.
         */
        public Integer currentPageNum;

        /**
         * Kept and returned as raw text. Unlike XG_A_TerminalOtherProfit_Model, no getter here
         * turns it into a boolean, so callers compare the string themselves.
         */
        public String hasNext;

        public List<A_TradeBean> list;

        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public String getHasNext() {
            return hasNext;
        }

        public List<A_TradeBean> getList() {
            return list;
        }

        /**
         * Takes a primitive int and autoboxes it, so a value set through this setter is never
         * null.
         */
        public void setCurrentPageIndex(int currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public void setCurrentPageNum(int currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setList(List<A_TradeBean> list) {
            this.list = list;
        }
    }

    /**
     * Serializable, so its details elements must be serializable too for a whole row to serialize.
     * Details implements Serializable, which lets a row and its breakdown go through together.
     */
    public static class A_TradeBean implements Serializable {
        public String dateStr;

        public String merchantName;

        public String tradeAmount;

        /**
         * Kept apart from tradeAmount as its own string, and this class does not derive one from
         * the other.
         */
        public String tradeAmountMsg;

        public String tradeCount;

        /**
         * Breakdown entries for this row. Nothing here checks that their tradeAmount or tradeCount
         * values add up to the row's own totals.
         */
        public List<Details> details;

        public String getDateStr() {
            return dateStr;
        }

        public List<Details> getDetails() {
            return details;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getTradeAmount() {
            return tradeAmount;
        }

        public String getTradeAmountMsg() {
            return tradeAmountMsg;
        }

        public String getTradeCount() {
            return tradeCount;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public void setDetails(List<Details> details) {
            this.details = details;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setTradeAmount(String tradeAmount) {
            this.tradeAmount = tradeAmount;
        }

        public void setTradeAmountMsg(String tradeAmountMsg) {
            this.tradeAmountMsg = tradeAmountMsg;
        }

        public void setTradeCount(String tradeCount) {
            this.tradeCount = tradeCount;
        }
    }

    /**
     * One entry of a row's breakdown. appPayType and tradeType each come with a matching Desc
     * string, and all are stored as received, with amount and count as text.
     */
    public static class Details implements Serializable {
        public String appPayType;
        public String appPayTypeDesc;
        public String tradeAmount;
        public String tradeCount;
        public String tradeType;
        public String tradeTypeDesc;

        public String getAppPayType() {
            return appPayType;
        }

        public String getAppPayTypeDesc() {
            return appPayTypeDesc;
        }

        public String getTradeAmount() {
            return tradeAmount;
        }

        public String getTradeCount() {
            return tradeCount;
        }

        public String getTradeType() {
            return tradeType;
        }

        public String getTradeTypeDesc() {
            return tradeTypeDesc;
        }

        public void setAppPayType(String appPayType) {
            this.appPayType = appPayType;
        }

        public void setAppPayTypeDesc(String appPayTypeDesc) {
            this.appPayTypeDesc = appPayTypeDesc;
        }

        public void setTradeAmount(String tradeAmount) {
            this.tradeAmount = tradeAmount;
        }

        public void setTradeCount(String tradeCount) {
            this.tradeCount = tradeCount;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public void setTradeTypeDesc(String tradeTypeDesc) {
            this.tradeTypeDesc = tradeTypeDesc;
        }
    }
}
