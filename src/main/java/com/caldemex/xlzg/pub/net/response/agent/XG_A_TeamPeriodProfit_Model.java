/*
 * Models a team's periodic profit response: Data, the type argument of XG_Base_Model, gives one
 * sub-agent's profit under one policy for a date, with a total amount and a status, and its
 * profitList breaks that down into ProfitBean rows. Each row pairs a member cycle type and a POS
 * trade type, each with a separate Enum-suffixed String, with trade, fee and profit amounts and
 * agent and team fee and profit radio values. No method converts or checks any value; every
 * accessor reads or writes its field as is.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 代理商团队  周期收益列表
 */
public class XG_A_TeamPeriodProfit_Model extends XG_Base_Model<XG_A_TeamPeriodProfit_Model.Data> {

    /**
     * One breakdown row; each raw type code and its Enum field are independent Strings, so
     * changing one does not update the other.
     */
    public static class ProfitBean {

        public String memberCycleType;
        public String memberCycleTypeEnum;
        public String posTradeType;
        public String posTradeTypeEnum;
        /**
         * tradeAmount, feeAmount and profitAmount are separate Strings; profitAmount is not
         * computed here from the other two or from the radio values, so parse them before any
         * arithmetic.
         */
        public String tradeAmount;
        public String feeAmount;
        /**
         * policyId and policyName also appear on Data; a row's values are not checked against the
         * parent's.
         */
        public String policyId;
        public String policyName;
        public String profitAmount;
        /**
         * The four radio fields form agent and team pairs for fee and profit; they are kept
         * exactly as sent, with no scale or format applied.
         */
        public String agentFeeRadio;
        public String teamFeeRadio;
        public String agentProfitRadio;
        public String teamProfitRadio;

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

        public String getTeamFeeRadio() {
            return teamFeeRadio;
        }

        public String getTeamProfitRadio() {
            return teamProfitRadio;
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

        public void setTeamFeeRadio(String teamFeeRadio) {
            this.teamFeeRadio = teamFeeRadio;
        }

        public void setTeamProfitRadio(String teamProfitRadio) {
            this.teamProfitRadio = teamProfitRadio;
        }

        public void setTradeAmount(String tradeAmount) {
            this.tradeAmount = tradeAmount;
        }
    }

    /**
     * Top-level payload for one sub-agent and policy; its profitTotalAmount is stored as received
     * and is not summed from profitList.
     */
    public static class Data {

        public String policyId;
        public String policyName;
        public String profitDate;
        public String profitStatus;
        /**
         * profitStatus and profitStatusEnum are independent Strings; neither is derived from the
         * other.
         */
        public String profitStatusEnum;
        public String profitTotalAmount;
        public String subAgentName;
        public String subAgentNo;
        /**
         * profitList is null until set; getProfitList returns the same list object, so edits to it
         * change this Data.
         */
        public List<ProfitBean> profitList;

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

        public String getSubAgentName() {
            return subAgentName;
        }

        public String getSubAgentNo() {
            return subAgentNo;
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

        public void setSubAgentName(String subAgentName) {
            this.subAgentName = subAgentName;
        }

        public void setSubAgentNo(String subAgentNo) {
            this.subAgentNo = subAgentNo;
        }
    }
}
