/*
 * Models a per-period profit statement for one policy. Data names the policy and the agent, gives
 * the period, its total and its settlement status, and holds a list of ProfitBean rows. Each
 * ProfitBean is one trade in that period: trade amount, fee, the agent's fee ratio and profit
 * ratio, trade type, member fee cycle, and its own policy id and name. All values are strings kept
 * as received; nothing here parses, totals or cross-checks them. Every getter and setter reads or
 * writes the matching public field.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 代理商-个人中心-我的收益-活增通 交易—期明细 相关分润列表
 */
public class XG_A_DirectProfitPeriod_Model   extends XG_Base_Model<XG_A_DirectProfitPeriod_Model.Data>{

    public static class Data {

        /**
         * Data and each ProfitBean both carry a policyId and policyName. These are separate
         * fields, and nothing here keeps the row values equal to the header.
         */
        public String policyName;
        public String policyId;
        public String agentName;
        public String profitDate;    //   2017-12
        /**
         * The total is text and is not derived from profitList. Comparing it with a sum of rows
         * needs BigDecimal: "0.00" and "0" differ as strings, but compareTo gives 0.
         */
        public String profitTotalAmount;    //   0.00
        /**
         * profitStatus is the code to test, as in "SURE".equals(profitStatus). profitStatusEnum is
         * its display text and is set on its own.
         */
        public String profitStatus;    //   分润状态 TOADJUST--待调账，SURE---sure
        public String profitStatusEnum;    //   待调账
        /**
         * This list is null when never set. The getter returns this same list, so edits made
         * through it change Data.
         */
        public List<ProfitBean> profitList;

        public String getAgentName() {
            return agentName;
        }

        public String getPolicyId() {
            return policyId;
        }

        public String getPolicyName() {
            return policyName;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public List<ProfitBean> getProfitList() {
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

        public void setPolicyId(String policyId) {
            this.policyId = policyId;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public void setProfitList(List<ProfitBean> profitList) {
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
    /*
    profitAmount : 0.00
    tradeAmount : 320.00
    posTradeType : PAY_AUTH
    posTradeTypeEnum : 刷卡交易
    feeAmount : 9.60
    agentFeeRadio : 0.0500
    agentProfitRadio :
    */
    public static class ProfitBean {
        /**
         * Every numeric value in a row is a String, so arithmetic means parsing first. For
         * example, new BigDecimal("320.00").multiply(new BigDecimal("0.0500")) gives 16.000000
         * with scale 6, so set the scale before display.
         */
        public String profitAmount;    //   0.00
        public String tradeAmount;    //   320.00
        public String posTradeType;    //   PAY_AUTH
        public String posTradeTypeEnum;    //   刷卡交易
        public String feeAmount;    //   9.60
        public String agentFeeRadio;    //   0.0500
        /**
         * Nothing here guarantees this ratio is set, so check for null before parsing it.
         */
        public String agentProfitRadio;
        /**
         * memberCycleType is the code to branch on. memberCycleTypeEnum is its label and is set
         * separately.
         */
        public String memberCycleType;    //  会员服务费类型  若为 MTH 则展示为月   YEAR 则展示为  年
        public String memberCycleTypeEnum;    //   会员服务费类型
        public String policyId;
        public String policyName;

        public String getAgentFeeRadio() {
            return agentFeeRadio;
        }

        public String getAgentProfitRadio() {
            return agentProfitRadio;
        }

        public String getFeeAmount() {
            return feeAmount;
        }

        public String getMemberCycleType() {
            return memberCycleType;
        }

        public String getMemberCycleTypeEnum() {
            return memberCycleTypeEnum;
        }

        public String getPolicyId() {
            return policyId;
        }

        public String getPolicyName() {
            return policyName;
        }

        public String getPosTradeType() {
            return posTradeType;
        }

        public String getPosTradeTypeEnum() {
            return posTradeTypeEnum;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public String getTradeAmount() {
            return tradeAmount;
        }

        public void setAgentFeeRadio(String agentFeeRadio) {
            this.agentFeeRadio = agentFeeRadio;
        }

        public void setAgentProfitRadio(String agentProfitRadio) {
            this.agentProfitRadio = agentProfitRadio;
        }

        public void setFeeAmount(String feeAmount) {
            this.feeAmount = feeAmount;
        }

        public void setMemberCycleType(String memberCycleType) {
            this.memberCycleType = memberCycleType;
        }

        public void setMemberCycleTypeEnum(String memberCycleTypeEnum) {
            this.memberCycleTypeEnum = memberCycleTypeEnum;
        }

        public void setPolicyId(String policyId) {
            this.policyId = policyId;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }

        public void setPosTradeType(String posTradeType) {
            this.posTradeType = posTradeType;
        }

        public void setPosTradeTypeEnum(String posTradeTypeEnum) {
            this.posTradeTypeEnum = posTradeTypeEnum;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }

        public void setTradeAmount(String tradeAmount) {
            this.tradeAmount = tradeAmount;
        }

    }
}
