/*
 * Describes the commission list for devices by extending XG_A_DirectProfitDetail_Model and giving
 * it its own Data subclass. This Data therefore has whatever fields the parent's Data defines,
 * plus a list of CommissionProfitBean rows. Each row carries the profit subgroup, activity, ratio,
 * amounts, count and trade date, all as text.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import java.util.List;

/**
 * 获取机具提佣列表
 */

public class XG_A_CommissionProfit_Model extends XG_A_DirectProfitDetail_Model<XG_A_CommissionProfit_Model.Data> {

    /**
     * Extends the parent's Data, so the type argument passed to XG_A_DirectProfitDetail_Model is
     * this subclass; the list field sits alongside the inherited ones.
     */
    public static class Data extends XG_A_DirectProfitDetail_Model.Data{

        public List<CommissionProfitBean> list;

        public List<CommissionProfitBean> getList() {
            return list;
        }

        public void setList(List<CommissionProfitBean> list) {
            this.list = list;
        }
    }



    /**
     * One commission row. It is not tied to the Data type except through the list, and all its
     * amounts and counts are text.
     */
    public static class CommissionProfitBean{

        public String profitSubGroup;
        public String profitSubGroupDesc;
        public String activeNo;
        public String activeName;
        /**
         * The ratio is text, not a number; parse it before using it in any calculation.
         */
        public String standProfitRadio;
        /**
         * Keep the sign when parsing: new BigDecimal("-12.50") yields a negative value, so totals
         * built from these rows can go down as well as up.
         */
        public String amount; // 此处可能为负数
        public String activeTotalAmount; // 此处可能为负数
        /**
         * A count kept as text; together with activeTotalAmount it describes the activity total,
         * but no average or check is computed here.
         */
        public String activeTotalNum;
        public String tradeDate;

        public String getProfitSubGroup() {
            return profitSubGroup;
        }

        public void setProfitSubGroup(String profitSubGroup) {
            this.profitSubGroup = profitSubGroup;
        }

        public String getProfitSubGroupDesc() {
            return profitSubGroupDesc;
        }

        public void setProfitSubGroupDesc(String profitSubGroupDesc) {
            this.profitSubGroupDesc = profitSubGroupDesc;
        }

        public String getActiveNo() {
            return activeNo;
        }

        public void setActiveNo(String activeNo) {
            this.activeNo = activeNo;
        }

        public String getActiveName() {
            return activeName;
        }

        public void setActiveName(String activeName) {
            this.activeName = activeName;
        }

        public String getStandProfitRadio() {
            return standProfitRadio;
        }

        public void setStandProfitRadio(String standProfitRadio) {
            this.standProfitRadio = standProfitRadio;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getActiveTotalAmount() {
            return activeTotalAmount;
        }

        public void setActiveTotalAmount(String activeTotalAmount) {
            this.activeTotalAmount = activeTotalAmount;
        }

        public String getActiveTotalNum() {
            return activeTotalNum;
        }

        public void setActiveTotalNum(String activeTotalNum) {
            this.activeTotalNum = activeTotalNum;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }
    }
}
