/*
 * Describes a page of team cash-back profit rows. The response type is XG_A_TeamProfitDetail_Model
 * parameterized with this class's Data, and Data extends that class's Data, so every inherited
 * field is present alongside the list added here. Each CashBackProfitBean is one row, with
 * amounts, rewards and dates all held as Strings.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import java.util.List;

/**
 * 描述： 分页查询团队返现分润明细
 */
public class XG_A_TeamCashBackProfit_Model extends XG_A_TeamProfitDetail_Model<XG_A_TeamCashBackProfit_Model.Data>{
    /**
     * Because it subclasses the shared Data, this type can be used wherever
     * XG_A_TeamProfitDetail_Model.Data is expected. The list adds the row type that is particular
     * to this model.
     */
    public static class Data extends XG_A_TeamProfitDetail_Model.Data {
        public List<CashBackProfitBean> list;

        public List<CashBackProfitBean> getList() {
            return list;
        }

        public void setList(List<CashBackProfitBean> list) {
            this.list = list;
        }
    }

    public static class CashBackProfitBean {
        public String amount;
        public String merchantName;
        public String merchantNo;
        /**
         * The agent's own reward and teamCashBackReward are separate Strings per row. Nothing here
         * derives either one from amount or checks that they add up.
         */
        public String myCashBackReward;
        public String orderNo;
        public String productId;
        public String productName;
        /**
         * Stored as text, so the value keeps any leading zeros and is never treated as a number
         * here.
         */
        public String snNo;
        public String teamCashBackReward;
        public String tradeDate;

        public String getAmount() {
            return amount;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getMyCashBackReward() {
            return myCashBackReward;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getSnNo() {
            return snNo;
        }

        public String getTeamCashBackReward() {
            return teamCashBackReward;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setMyCashBackReward(String myCashBackReward) {
            this.myCashBackReward = myCashBackReward;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setSnNo(String snNo) {
            this.snNo = snNo;
        }

        public void setTeamCashBackReward(String teamCashBackReward) {
            this.teamCashBackReward = teamCashBackReward;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }
    }
}
