/*
 * Holds a profit sharing detail for one agent: a name, an amount string, a date string and a list
 * of TeamProfitSharingDetailBean rows. Each row carries the trade type, active volume, total
 * handling fee, and ratios and an amount for this level and the parent level. The outer class
 * fixes XG_Base_Model's type parameter to Data. Ratios and amounts are all strings, so nothing is
 * computed or checked here; any relation between a ratio and an amount exists only in the data
 * supplied.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_TeamProfitSharingDetail_Model extends XG_Base_Model<XG_A_TeamProfitSharingDetail_Model.Data> {

    public static class Data {
        public String agentName;
        /**
         * amountStr and the following dateStr are kept as given; no number or date parsing happens
         * here.
         */
        public String amountStr;
        public String dateStr;
        /**
         * The getter and setter keep this long field name. The field stays null until set, and the
         * getter returns the same reference.
         */
        public List<TeamProfitSharingDetailBean> agentRevenueDetailsResponseList;

        public String getAgentName() {
            return agentName;
        }

        public String getAmountStr() {
            return amountStr;
        }

        public String getDateStr() {
            return dateStr;
        }

        public List<TeamProfitSharingDetailBean> getAgentRevenueDetailsResponseList() {
            return agentRevenueDetailsResponseList;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAmountStr(String amountStr) {
            this.amountStr = amountStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public void setAgentRevenueDetailsResponseList(List<TeamProfitSharingDetailBean> agentRevenueDetailsResponseList) {
            this.agentRevenueDetailsResponseList = agentRevenueDetailsResponseList;
        }
    }

    /**
     * Every field is text. A ratio arriving as a decimal or as a percentage is stored unchanged,
     * so the caller must know its form before doing arithmetic.
     */
    public static class TeamProfitSharingDetailBean {
        public String activeTotalAmount; //活跃交易额
        public String dividedRatio; //分润比
        public String memberCycleType; //进件成功会员有效期
        /**
         * The parent-level fields mirror the fields at this level; none is derived from another in
         * this class.
         */
        public String parentDividedRatio; //上级分润比
        public String parentProfitAmount; //上级分润金额
        public String parentProfitRatio; //上级分润比例
        public String posTradeType; //交易类型
        public String profitRatio; //分润比例
        public String totalHandlingFee; //总手续费


        /**
         * Plain accessors with no checks, so a value read back is exactly the string last set.
         */
        public String getActiveTotalAmount() {
            return activeTotalAmount;
        }

        public String getDividedRatio() {
            return dividedRatio;
        }

        public String getMemberCycleType() {
            return memberCycleType;
        }

        public String getParentDividedRatio() {
            return parentDividedRatio;
        }

        public String getParentProfitAmount() {
            return parentProfitAmount;
        }

        public String getParentProfitRatio() {
            return parentProfitRatio;
        }

        public String getPosTradeType() {
            return posTradeType;
        }

        public String getProfitRatio() {
            return profitRatio;
        }

        public String getTotalHandlingFee() {
            return totalHandlingFee;
        }

        public void setActiveTotalAmount(String activeTotalAmount) {
            this.activeTotalAmount = activeTotalAmount;
        }

        public void setDividedRatio(String dividedRatio) {
            this.dividedRatio = dividedRatio;
        }

        public void setMemberCycleType(String memberCycleType) {
            this.memberCycleType = memberCycleType;
        }

        public void setParentDividedRatio(String parentDividedRatio) {
            this.parentDividedRatio = parentDividedRatio;
        }

        public void setParentProfitAmount(String parentProfitAmount) {
            this.parentProfitAmount = parentProfitAmount;
        }

        public void setParentProfitRatio(String parentProfitRatio) {
            this.parentProfitRatio = parentProfitRatio;
        }

        public void setPosTradeType(String posTradeType) {
            this.posTradeType = posTradeType;
        }

        public void setProfitRatio(String profitRatio) {
            this.profitRatio = profitRatio;
        }

        public void setTotalHandlingFee(String totalHandlingFee) {
            this.totalHandlingFee = totalHandlingFee;
        }
    }
}
