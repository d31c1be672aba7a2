/*
 * Describes a paged profit-report response whose rows are TradeProfitBean entries. Data extends
 * the parent model's Data, so it keeps whatever paging or summary fields that class declares and
 * adds a typed list. The outer class passes this Data as the parent's type argument, which is how
 * the rows come out as TradeProfitBean.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import java.util.List;

/**
 * 功能：代理商 - 更多 - 分润报表 - 详细列表，返回实体类
 */
public class XG_A_TradeProfit_Model extends XG_A_DirectProfitDetail_Model<XG_A_TradeProfit_Model.Data> {

    /**
     * Only adds the list; every other value in the response comes from the parent Data.
     */
    public static class Data extends XG_A_DirectProfitDetail_Model.Data{

        /**
         * Null until set. getList returns it by reference, so edits to the returned list change
         * this Data.
         */
        public List<TradeProfitBean> list;

        public List<TradeProfitBean> getList() {
            return list;
        }

        public void setList(List<TradeProfitBean> list) {
            this.list = list;
        }
    }

    /**
     * One profit row per product. All values are strings with no parsing, so the caller must
     * convert rates and amounts before any arithmetic. Unlike A_TradeBean, it does not implement
     * Serializable.
     */
    public static class TradeProfitBean{

        public String totalFee;
        public String productName;
        public String amount;
        public String myStandProfitRadio;
        public String memberCycleType;
        public String productId;
        public String myFeeRate;
        public String activeTotalAmount;

        public String getActiveTotalAmount() {
            return activeTotalAmount;
        }

        public String getAmount() {
            return amount;
        }

        public String getMemberCycleType() {
            return memberCycleType;
        }

        public String getMyFeeRate() {
            return myFeeRate;
        }

        public String getMyStandProfitRadio() {
            return myStandProfitRadio;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public void setActiveTotalAmount(String activeTotalAmount) {
            this.activeTotalAmount = activeTotalAmount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setMemberCycleType(String memberCycleType) {
            this.memberCycleType = memberCycleType;
        }

        public void setMyFeeRate(String myFeeRate) {
            this.myFeeRate = myFeeRate;
        }

        public void setMyStandProfitRadio(String myStandProfitRadio) {
            this.myStandProfitRadio = myStandProfitRadio;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }
    }
}
