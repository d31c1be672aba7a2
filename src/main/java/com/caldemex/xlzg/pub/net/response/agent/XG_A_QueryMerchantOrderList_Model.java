/*
 * Carries one store's subsidy orders for a trade date: Data pairs header values (profit status and
 * description, store name, trade date, subsidy outlay) with paging counters and a list of order
 * rows. Unlike the marketing models, hasNext is returned as the raw string, so callers must
 * interpret it themselves. All amounts and dates are strings stored as set. Data is the type
 * argument of XG_Base_Model.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_QueryMerchantOrderList_Model extends XG_Base_Model<XG_A_QueryMerchantOrderList_Model.Data> {
    public static class Data{
        public String profitStatus;
        public String profitDesc;
        public String storeName;
        public String tradeDate;
        public String subsidyOutlay;
        /**
         * No boolean conversion is made here; the getter can return null or any text, so callers
         * need their own comparison.
         */
        public String hasNext;
        /**
         * The int counters default to 0 when never set, and no relation between the page index and
         * the count is enforced.
         */
        public int currentPageIndex;
        public int currentPageNum;
        public List<AgentSubsidyOrderList> list;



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

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }

        public String getSubsidyOutlay() {
            return subsidyOutlay;
        }

        public void setSubsidyOutlay(String subsidyOutlay) {
            this.subsidyOutlay = subsidyOutlay;
        }

        public String getHasNext() {
            return hasNext;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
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

        public List<AgentSubsidyOrderList> getList() {
            return list;
        }

        public void setList(List<AgentSubsidyOrderList> list) {
            this.list = list;
        }
    }


    /**
     * Each instance is one order row in Data.list, carrying its number, pay type, amounts and
     * finish date.
     */
    public static class AgentSubsidyOrderList{
        public String orderNo;
        public String appPayType;
        /**
         * Order and subsidy amounts are unparsed text; nothing checks that the subsidy stays
         * within the order amount, or that the row subsidies add up to the header's subsidyOutlay.
         */
        public String orderAmount;
        public String totalSubsidyAmount;
        public String finishDate;


        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getAppPayType() {
            return appPayType;
        }

        public void setAppPayType(String appPayType) {
            this.appPayType = appPayType;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getTotalSubsidyAmount() {
            return totalSubsidyAmount;
        }

        public void setTotalSubsidyAmount(String totalSubsidyAmount) {
            this.totalSubsidyAmount = totalSubsidyAmount;
        }

        public String getFinishDate() {
            return finishDate;
        }

        public void setFinishDate(String finishDate) {
            this.finishDate = finishDate;
        }
    }
}
