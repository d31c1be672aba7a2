/*
 * Models one page of an agent's monthly direct-profit results. Data holds paging state, the agent,
 * the month's status and total, and a list of ProfitList rows. Each row is one merchant-level
 * profit line with its own day-level date and trade type. Callers read the summary fields in Data
 * and then walk profitList. The outer class fixes Data as the payload type of XG_Base_Model, and
 * both nested classes expose public fields plus getters and setters over those same fields, with
 * no validation.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 代理商-个人中心-我的收益-直接分润-活增通 相关类
 */
public class XG_A_DirectProfitHzt_Model extends XG_Base_Model<XG_A_DirectProfitHzt_Model.Data>  {

    public static class Data {
        /**
         * Both paging ints are 0 when unset, and nothing here checks currentPageIndex against
         * currentPageNum.
         */
        public int currentPageNum; //  总页数
        public int currentPageIndex; // 当前页

        /**
         * hasNext is a String rather than a boolean, so test it with "1".equals(hasNext). That
         * form gives false for null instead of throwing.
         */
        public String hasNext; //  0--没下一页，1--有下一页

        public String agentName;
        public String agentNo;
        /**
         * This is a month-level date string, coarser than profitDate in each ProfitList row. Keep
         * the two apart when grouping rows.
         */
        public String profitDate;    //  201712
        public String profitDesc;   //    2017-12分润：
        public String profitStatus;    //  分润信息 SURE--结算金额,TOADJUST--待调账
        public String profitStatusEnum;    //  结算金额
        /**
         * The total is text and is not computed from profitList here. Summing row amounts needs
         * BigDecimal on the strings; for example, "0.30" plus "0.20" gives 0.50 exactly.
         */
        public String profitTotalAmount;    //  169.54

        /**
         * This list is null when never set, so guard against null before iterating. The getter
         * returns this same list object, so changes made through it alter Data.
         */
        public List<ProfitList> profitList;    //  分润列表



        public String getAgentName() {
            return agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public String getHasNext() {
            return hasNext;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public String getProfitDesc() {
            return profitDesc;
        }

        public List<ProfitList> getProfitList() {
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

        public void setCurrentPageIndex(int currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public void setCurrentPageNum(int currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public void setProfitDesc(String profitDesc) {
            this.profitDesc = profitDesc;
        }

        public void setProfitList(List<ProfitList> profitList) {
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
     * A single entry of profitList: the merchant, shop and store a profit came from, the amount as
     * text, and the trade type code with its display text.
     */
    public static class ProfitList {
        public String profitDate;    //   20171214
        public String shopName;
        public String storeName;
        public String merchantNo;
        public String merchantName;
        public String profitAmount;    //   0.30
        /**
         * tradeDataType is the code to branch on. tradeDataTypeEnum is display text and is set
         * independently of it.
         */
        public String tradeDataType;    //   PAY_AUTH_SUCCESS
        public String tradeDataTypeEnum;    //   消费交易

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public String getShopName() {
            return shopName;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getTradeDataType() {
            return tradeDataType;
        }

        public String getTradeDataTypeEnum() {
            return tradeDataTypeEnum;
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

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setTradeDataType(String tradeDataType) {
            this.tradeDataType = tradeDataType;
        }

        public void setTradeDataTypeEnum(String tradeDataTypeEnum) {
            this.tradeDataTypeEnum = tradeDataTypeEnum;
        }
    }
}
