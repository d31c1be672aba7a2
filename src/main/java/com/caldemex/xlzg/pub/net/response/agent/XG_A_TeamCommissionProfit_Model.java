/*
 * Describes a page of team activation commission rows, built the same way as
 * XG_A_TeamCashBackProfit_Model. The response type is XG_A_TeamProfitDetail_Model over this Data,
 * and Data adds a typed list to the inherited shared fields. Each CommissionProfitBean is one row
 * whose values, totals, amount and rate included, are all Strings.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import java.util.List;

/**
 * 描述： 分页查询团队激活提成明细
 */
public class XG_A_TeamCommissionProfit_Model extends XG_A_TeamProfitDetail_Model<XG_A_TeamCommissionProfit_Model.Data> {
    /**
     * Subclassing the shared Data keeps every inherited field available. Only the element type of
     * list sets this model apart from the cash-back one.
     */
    public static class Data extends XG_A_TeamProfitDetail_Model.Data {
        public List<CommissionProfitBean> list;

        public List<CommissionProfitBean> getList() {
            return list;
        }

        public void setList(List<CommissionProfitBean> list) {
            this.list = list;
        }
    }

    public static class CommissionProfitBean {
        public String activeName;
        public String activeNo;
        public String activeTotalAmount;
        public String activeTotalNum;
        public String amount;
        /**
         * The code and its description arrive as a pair of separate Strings. Nothing ties one to
         * the other, so a code without a description is passed through as is.
         */
        public String profitSubGroup;
        public String profitSubGroupDesc;
        /**
         * Same String form as standProfitRadio in XG_A_SubFeePolicy_Model.PolicyBean, with no
         * parsing or range check here.
         */
        public String standProfitRadio;
        public String tradeDate;

        public String getActiveName() {
            return activeName;
        }

        public String getActiveNo() {
            return activeNo;
        }

        public String getActiveTotalAmount() {
            return activeTotalAmount;
        }

        public String getActiveTotalNum() {
            return activeTotalNum;
        }

        public String getAmount() {
            return amount;
        }

        public String getProfitSubGroup() {
            return profitSubGroup;
        }

        public String getProfitSubGroupDesc() {
            return profitSubGroupDesc;
        }

        public String getStandProfitRadio() {
            return standProfitRadio;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public void setActiveName(String activeName) {
            this.activeName = activeName;
        }

        public void setActiveNo(String activeNo) {
            this.activeNo = activeNo;
        }

        public void setActiveTotalAmount(String activeTotalAmount) {
            this.activeTotalAmount = activeTotalAmount;
        }

        public void setActiveTotalNum(String activeTotalNum) {
            this.activeTotalNum = activeTotalNum;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setProfitSubGroup(String profitSubGroup) {
            this.profitSubGroup = profitSubGroup;
        }

        public void setProfitSubGroupDesc(String profitSubGroupDesc) {
            this.profitSubGroupDesc = profitSubGroupDesc;
        }

        public void setStandProfitRadio(String standProfitRadio) {
            this.standProfitRadio = standProfitRadio;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }
    }
}
