/*
 * Extends XG_A_TeamProfitDetail_Model rather than XG_Base_Model directly, using its own Data as
 * the type argument. That Data extends the parent model's Data and adds a list of TradeProfitBean
 * rows. Everything declared on the parent Data stays available here, and only the list is new.
 * Each row carries product identity, fee rates, ratios and amounts, all as strings with no parsing
 * or calculation.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import java.util.List;

public class XG_A_TeamTradeProfit_Model
        extends XG_A_TeamProfitDetail_Model<XG_A_TeamTradeProfit_Model.Data> {
    
    /**
     * Because this Data subclasses the parent's Data, an instance can be used wherever
     * XG_A_TeamProfitDetail_Model.Data is expected. The list is visible only through this
     * subclass.
     */
    public static class Data extends XG_A_TeamProfitDetail_Model.Data {
        /**
         * Null until set. getList returns this same instance, not a copy.
         */
        public List<TradeProfitBean> list;
        
        public List<TradeProfitBean> getList() {
            return list;
        }
        
        public void setList(List<TradeProfitBean> list) {
            this.list = list;
        }
    }
    
    public static class TradeProfitBean {
        
        public String amount;
        public String activeTotalAmount;
        public String productId;
        /**
         * The "my" and "team" ratio and fee-rate strings are set one by one. No code here derives
         * one from another, or from totalFee or amount.
         */
        public String teamStandProfitRadio;
        public String productName;
        public String myFeeRate;
        public String totalFee;
        public String myStandProfitRadio;
        /**
         * A free string. No check limits it to any set of values.
         */
        public String memberCycleType;
        public String teamFeeRate;
        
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
        
        public String getProductId() {
            return productId;
        }
        
        public void setProductId(String productId) {
            this.productId = productId;
        }
        
        public String getTeamStandProfitRadio() {
            return teamStandProfitRadio;
        }
        
        public void setTeamStandProfitRadio(String teamStandProfitRadio) {
            this.teamStandProfitRadio = teamStandProfitRadio;
        }
        
        public String getProductName() {
            return productName;
        }
        
        public void setProductName(String productName) {
            this.productName = productName;
        }
        
        public String getMyFeeRate() {
            return myFeeRate;
        }
        
        public void setMyFeeRate(String myFeeRate) {
            this.myFeeRate = myFeeRate;
        }
        
        public String getTotalFee() {
            return totalFee;
        }
        
        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }
        
        public String getMyStandProfitRadio() {
            return myStandProfitRadio;
        }
        
        public void setMyStandProfitRadio(String myStandProfitRadio) {
            this.myStandProfitRadio = myStandProfitRadio;
        }
        
        public String getMemberCycleType() {
            return memberCycleType;
        }
        
        public void setMemberCycleType(String memberCycleType) {
            this.memberCycleType = memberCycleType;
        }
        
        public String getTeamFeeRate() {
            return teamFeeRate;
        }
        
        public void setTeamFeeRate(String teamFeeRate) {
            this.teamFeeRate = teamFeeRate;
        }
    }
}
