/*
 * Holds the parsed body of a paged trade-report response. Data carries the page position, a
 * hasNext flag and a list of A_TradeBean rows, and each row holds per-day totals and per-channel
 * counts and amounts, all as strings. The outer class only binds Data as the type argument of
 * XG_Base_Model. Nothing here fetches, parses or computes values, so every field holds whatever
 * was put in through the public fields or the setters.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：代理商 - 更多 - 交易报表 - 详细列表，返回实体类
 */
public class XG_A_TradeList_Model extends XG_Base_Model<XG_A_TradeList_Model.Data> {

    /**
     * Page container. Its fields are public, so callers can read them directly or through the
     * accessors, and both routes reach the same storage. Unlike A_TradeBean, Data does not
     * implement Serializable.
     */
    public static class Data{

        /**
         * Kept as a String, not a boolean. This class never interprets it, so callers decide which
         * text means another page exists.
         */
        public String hasNext;
        /**
         * Boxed Integer, so it can stay null when no value is set, for example when the response
         * lacks the field.
         */
        public Integer currentPageIndex;
        public Integer currentPageNum;
        /**
         * Rows of the current page, null until set. getList returns this same list object, so
         * changes made through it affect this Data.
         */
        public List<A_TradeBean> list;

        /**
         * Unboxes the Integer field: if currentPageIndex is null, this getter throws
         * NullPointerException instead of returning 0. Callers that may see an absent value can
         * check the public field first.
         */
        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        /**
         * Same unboxing as getCurrentPageIndex: a null currentPageNum throws NullPointerException.
         */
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
         * Takes a primitive int and autoboxes it, so this setter can never store null; only a
         * direct field assignment can.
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
     * One report row. It implements Serializable so a row can be written with Java serialization.
     * Every field is a String, so any field added later must also be serializable for that to keep
     * working.
     */
    public static class A_TradeBean implements Serializable{

        /**
         * Summary totals for the row. Both the Str and Msg variants are plain text, and no
         * formatting or parsing happens in this class.
         */
        public String trxCountStr;
        public String trxAmountStr;
        public String dateStr;
        public String trxCountMsg;
        public String trxAmountMsg;
        /**
         * Per-channel count and amount pairs start here. Each count is stored apart from its
         * amount, and no sum across channels is computed here, so quickPassPayCountSum and the trx
         * totals are exactly what the source supplied.
         */
        public String alipayCount;
        public String alipayAmount;
        public String wxpayCount;
        public String wxpayAmount;
        public String unionpayCount;
        public String unionpayAmount;
        /**
         * The Big pairs sit beside the plain unionpay and helifu pairs as separate fields; nothing
         * here adds them together.
         */
        public String unionpayBigCount;
        public String unionpayBigAmount;
        public String helifuCount;
        public String helifuAmount;
        public String helifuBigCount;
        public String helifuBigAmount;
        public String quickPassPayCountSum;
        public String quickPassPayAmountSum;
        /**
         * Credit and debit card pairs are likewise independent strings, with no check against the
         * other channels.
         */
        public String creditCardPayCount;
        public String creditCardPayAmount;
        public String debitCardPayCount;
        public String debitCardPayAmount;
        public String merchantName;

        /**
         * These getters and the setters below are plain pass-throughs. None validates, trims or
         * converts, so a null from the source stays null.
         */
        public String getAlipayAmount() {
            return alipayAmount;
        }

        public String getAlipayCount() {
            return alipayCount;
        }

        public String getCreditCardPayAmount() {
            return creditCardPayAmount;
        }

        public String getCreditCardPayCount() {
            return creditCardPayCount;
        }

        public String getDateStr() {
            return dateStr;
        }

        public String getDebitCardPayAmount() {
            return debitCardPayAmount;
        }

        public String getDebitCardPayCount() {
            return debitCardPayCount;
        }

        public String getHelifuAmount() {
            return helifuAmount;
        }

        public String getHelifuBigAmount() {
            return helifuBigAmount;
        }

        public String getHelifuBigCount() {
            return helifuBigCount;
        }

        public String getHelifuCount() {
            return helifuCount;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getQuickPassPayAmountSum() {
            return quickPassPayAmountSum;
        }

        public String getQuickPassPayCountSum() {
            return quickPassPayCountSum;
        }

        public String getTrxAmountMsg() {
            return trxAmountMsg;
        }

        public String getTrxAmountStr() {
            return trxAmountStr;
        }

        public String getTrxCountMsg() {
            return trxCountMsg;
        }

        public String getTrxCountStr() {
            return trxCountStr;
        }

        public String getUnionpayAmount() {
            return unionpayAmount;
        }

        public String getUnionpayBigAmount() {
            return unionpayBigAmount;
        }

        public String getUnionpayBigCount() {
            return unionpayBigCount;
        }

        public String getUnionpayCount() {
            return unionpayCount;
        }

        public String getWxpayAmount() {
            return wxpayAmount;
        }

        public String getWxpayCount() {
            return wxpayCount;
        }

        public void setAlipayAmount(String alipayAmount) {
            this.alipayAmount = alipayAmount;
        }

        public void setAlipayCount(String alipayCount) {
            this.alipayCount = alipayCount;
        }

        public void setCreditCardPayAmount(String creditCardPayAmount) {
            this.creditCardPayAmount = creditCardPayAmount;
        }

        public void setCreditCardPayCount(String creditCardPayCount) {
            this.creditCardPayCount = creditCardPayCount;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public void setDebitCardPayAmount(String debitCardPayAmount) {
            this.debitCardPayAmount = debitCardPayAmount;
        }

        public void setDebitCardPayCount(String debitCardPayCount) {
            this.debitCardPayCount = debitCardPayCount;
        }

        public void setHelifuAmount(String helifuAmount) {
            this.helifuAmount = helifuAmount;
        }

        public void setHelifuBigAmount(String helifuBigAmount) {
            this.helifuBigAmount = helifuBigAmount;
        }

        public void setHelifuBigCount(String helifuBigCount) {
            this.helifuBigCount = helifuBigCount;
        }

        public void setHelifuCount(String helifuCount) {
            this.helifuCount = helifuCount;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setQuickPassPayAmountSum(String quickPassPayAmountSum) {
            this.quickPassPayAmountSum = quickPassPayAmountSum;
        }

        public void setQuickPassPayCountSum(String quickPassPayCountSum) {
            this.quickPassPayCountSum = quickPassPayCountSum;
        }

        public void setTrxAmountMsg(String trxAmountMsg) {
            this.trxAmountMsg = trxAmountMsg;
        }

        public void setTrxAmountStr(String trxAmountStr) {
            this.trxAmountStr = trxAmountStr;
        }

        public void setTrxCountMsg(String trxCountMsg) {
            this.trxCountMsg = trxCountMsg;
        }

        public void setTrxCountStr(String trxCountStr) {
            this.trxCountStr = trxCountStr;
        }

        public void setUnionpayAmount(String unionpayAmount) {
            this.unionpayAmount = unionpayAmount;
        }

        public void setUnionpayBigAmount(String unionpayBigAmount) {
            this.unionpayBigAmount = unionpayBigAmount;
        }

        public void setUnionpayBigCount(String unionpayBigCount) {
            this.unionpayBigCount = unionpayBigCount;
        }

        public void setUnionpayCount(String unionpayCount) {
            this.unionpayCount = unionpayCount;
        }

        public void setWxpayAmount(String wxpayAmount) {
            this.wxpayAmount = wxpayAmount;
        }

        public void setWxpayCount(String wxpayCount) {
            this.wxpayCount = wxpayCount;
        }
    }
}
