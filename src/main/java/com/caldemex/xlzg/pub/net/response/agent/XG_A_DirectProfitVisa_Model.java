/*
 * Models one page of an agent's monthly direct-profit results for card trades. Data holds paging
 * state, the agent, the month's description, total and status, and a list of ProfitList rows. Each
 * row is one merchant-level profit line with shop and store, a bank name and code, the amount, and
 * the trade type with its label. The shape matches the monthly model in XG_A_DirectProfitHzt_Model
 * apart from the two bank fields on each row. As there, fields are public, and the getters and
 * setters only read and write them.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 代理商-个人中心-我的收益-直接分润-VISA 相关类
 */
public class XG_A_DirectProfitVisa_Model extends XG_Base_Model<XG_A_DirectProfitVisa_Model.Data>  {

    public static class Data {
        /**
         * hasNext is text, so compare it with "Y".equals(hasNext) or "E".equals(hasNext). Both
         * give false for null instead of throwing.
         */
        public String hasNext; //  Y--展示加载更多，E--展示最后一页，N--默认不展示
        /**
         * Both paging ints are 0 when unset, and nothing here checks currentPageIndex against
         * currentPageNum.
         */
        public int currentPageNum; //  总页数
        public int currentPageIndex; // 当前页

        public String agentName;
        public String agentNo;
        public String profitDate;    //   201712
        /**
         * profitDesc is ready-made label text. Nothing here builds it from profitDate, so the two
         * can disagree if they are set separately.
         */
        public String profitDesc;   //     2017-12分润：
        /**
         * The total is kept as text and is not summed from profitList here. BigDecimal parsing
         * keeps cents exact: "0.10" plus "0.20" gives 0.30, while double arithmetic gives
         * 0.30000000000000004.
         */
        public String profitTotalAmount;    //   169.54
        public String profitStatus;    //   分润状态 TOADJUST--待调账 SURE--结算金额
        public String profitStatusEnum;    //   结算金额

        /**
         * This list is null when never set. The getter gives back this same list object, not a
         * copy.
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
     * A single entry of profitList, holding one profit line with its merchant, bank and trade type
     * fields.
     */
    public static class ProfitList {
        public String profitDate;    //  20171214
        public String shopName;
        public String storeName;
        public String merchantNo;
        public String merchantName;
        /**
         * bankName and bankCode are separate strings, and nothing ties one to the other. Because
         * bankCode is text, any leading zeros are kept exactly as received.
         */
        public String bankName;    //   光大银行
        public String bankCode;    //   303
        public String profitAmount;    //   0.30
        /**
         * tradeDataType is the code to test. tradeDataTypeEnum is its label and is set
         * independently.
         */
        public String tradeDataType;    //   PAY_AUTH_SUCCESS
        public String tradeDataTypeEnum;    //   消费交易

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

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

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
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
