/*
 * Models one page of salesman profit results. The base model is typed with Data. Data carries
 * paging state, the profit period, agent identity, bill status in two forms, a total and a
 * description, then two row lists: one of sub-agent profits and one of merchant trade records. The
 * AgentProfitList nested here has different fields from the class of the same simple name nested
 * in the visa agent list response, so references must name the outer class. Amounts and dates are
 * kept as strings, and no method parses or adds them.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 描述：业务员收益查询
 */
@SuppressWarnings("serial")
public class XG_A_SalesmanProfitHzt_Model extends XG_Base_Model<XG_A_SalesmanProfitHzt_Model.Data> {

    /**
     * currentPageIndex and currentPageNum are ints, so they read as 0 when never set, while every
     * other field reads as null.
     */
    public static class Data {
        /**
         * 当前页索引
         */
        public int currentPageIndex;
        /**
         * 是否有下页
         */
        public String hasNext;
        /**
         * 当前页数
         */
        public int currentPageNum;

        /**
         * 收益时段
         */
        public String profitDate;
        /**
         * 代理商名称
         */
        public String agentName;
        /**
         * 代理商编号
         */
        public String agentNo;

        /**
         * 账单状态
         */
        public String profitStatus;

        /**
         * 账单状态:
         * unchecked：未对账
         * initiated：已对账待确认
         * pending：本月待入账
         * finish：已入账
         * failed：入账失败
         */
        public String profitStatusEnum;
        /**
         * 总收益金额
         */
        public String profitTotalAmount;

        /**
         * 收益说明
         */
        public String profitDesc;

        /**
         * 代理商账单列表
         */
        public List<AgentProfitList> agentProfitList;


        /**
         * 商户账单
         */
        public List<MerchantProfitList> merchantProfitList;


        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public void setCurrentPageIndex(int currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        /**
         * This getter returns hasNext as the raw string, unlike the service fee and self fee
         * policy responses, which convert "1" to true. A caller needing a boolean must test the
         * text itself.
         */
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

        public String getProfitDate() {
            return profitDate;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        /**
         * profitStatus and profitStatusEnum are stored independently. The enum field is documented
         * with the codes above, while profitStatus has no documented values, and nothing here
         * keeps the two consistent.
         */
        public String getProfitStatus() {
            return profitStatus;
        }

        public void setProfitStatus(String profitStatus) {
            this.profitStatus = profitStatus;
        }

        public String getProfitStatusEnum() {
            return profitStatusEnum;
        }

        public void setProfitStatusEnum(String profitStatusEnum) {
            this.profitStatusEnum = profitStatusEnum;
        }

        /**
         * The total is a stored string and is not computed from the row lists. Nothing here checks
         * that it matches the row amounts.
         */
        public String getProfitTotalAmount() {
            return profitTotalAmount;
        }

        public void setProfitTotalAmount(String profitTotalAmount) {
            this.profitTotalAmount = profitTotalAmount;
        }

        public String getProfitDesc() {
            return profitDesc;
        }

        public void setProfitDesc(String profitDesc) {
            this.profitDesc = profitDesc;
        }

        /**
         * Both list getters return the stored reference, which is null if never set, so callers
         * must guard before looping.
         */
        public List<AgentProfitList> getAgentProfitList() {
            return agentProfitList;
        }

        public void setAgentProfitList(List<AgentProfitList> agentProfitList) {
            this.agentProfitList = agentProfitList;
        }

        public List<MerchantProfitList> getMerchantProfitList() {
            return merchantProfitList;
        }

        public void setMerchantProfitList(List<MerchantProfitList> merchantProfitList) {
            this.merchantProfitList = merchantProfitList;
        }

    }


    /**
     * One row per sub-agent, with a profit amount plus a bank code and bank name. The bank fields
     * are separate strings, and no lookup ties the code to the name.
     */
    public static class AgentProfitList {
        /**
         * 下级代理商名称
         */
        public String subAgentName;
        /**
         * 下级代理商编号
         */
        public String subAgentNo;
        /**
         * 收益金额
         */
        public String profitAmount;

        /**
         * 银行代码
         */
        public String bankCode;

        /**
         * 银行名称
         */
        public String bankName;

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getSubAgentName() {
            return subAgentName;
        }

        public void setSubAgentName(String subAgentName) {
            this.subAgentName = subAgentName;
        }

        public String getSubAgentNo() {
            return subAgentNo;
        }

        public void setSubAgentNo(String subAgentNo) {
            this.subAgentNo = subAgentNo;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }
    }


    /**
     * One merchant-level record. tradeDataTypeEnum carries one of the codes documented below,
     * while tradeDataType carries the display name. Each is set on its own, so they can disagree.
     */
    public static class MerchantProfitList {

        /**
         * 交易类型:
         * income_profit：收益
         * income_chargeback：收益回单
         * income_charge_account：交易入账
         * outlay_charge_account：交易出账
         * outlay_profit：分润出账
         */

        public String tradeDataTypeEnum;

        /**
         * 交易名称
         */

        public String tradeDataType;
        /**
         * 收益金额
         */

        public String profitAmount;

        /**
         * 门店名称
         */

        public String storeName;


        /**
         * 银行代码
         */

        public String bankCode;

        /**
         * 银行名称
         */

        public String bankName;

        /**
         * 商户名称
         */

        public String merchantName;

        /**
         * 商户编号
         */

        public String merchantNo;

        /**
         * 店铺名称
         */

        public String shopName;

        /**
         * 收益日期
         */
        public String profitDate;


        public String getTradeDataTypeEnum() {
            return tradeDataTypeEnum;
        }

        public void setTradeDataTypeEnum(String tradeDataTypeEnum) {
            this.tradeDataTypeEnum = tradeDataTypeEnum;
        }

        public String getTradeDataType() {
            return tradeDataType;
        }

        public void setTradeDataType(String tradeDataType) {
            this.tradeDataType = tradeDataType;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }

        /**
         * storeName and shopName are separate fields. This class never falls back from one to the
         * other when one is missing.
         */
        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        /**
         * This per-row profitDate is distinct from the profitDate on Data, which describes the
         * whole page's period.
         */
        public String getProfitDate() {
            return profitDate;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

    }

}
