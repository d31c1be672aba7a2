/*
 * Holds the settings block of a merchant detail response. Data carries three status strings and
 * five boolean flags, each with a plain getter and setter, and is bound to XG_Base_Model as its
 * type argument.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 代理商-商户详情 对应的Model (相关设置)
 */

public class XG_A_MerchantInfoSetting_Model extends XG_Base_Model<XG_A_MerchantInfoSetting_Model.Data> {
    /**
     * The five flags are primitives, so an unset flag reads as false and cannot be told apart from
     * an explicit false. The three String fields read as null when unset.
     */
    public static class Data {
        /**
         * agentD0ProfitType is an open string, and no allowed values are defined here, so any
         * check against specific values belongs to the caller.
         */
        public String agentD0ProfitType;
        /******************************************************************************************
         * 分店绑定状态
         ******************************************************************************************/
        public String branchBindingState;
        /**
         * signingStatus and branchBindingState are strings rather than booleans, so they can carry
         * more than two states. Nothing here lists or checks those states.
         */
        public String signingStatus;

        public boolean affiliatedStatus;
        public boolean settlementAuth;
        public boolean settlementStatus;
        public boolean trafficStatus;
        public boolean valueAddedServiceFee;

        public String getAgentD0ProfitType() {
            return agentD0ProfitType;
        }

        public String getBranchBindingState() {
            return branchBindingState;
        }

        public String getSigningStatus() {
            return signingStatus;
        }

        public boolean isAffiliatedStatus() {
            return affiliatedStatus;
        }

        public boolean isSettlementAuth() {
            return settlementAuth;
        }

        public boolean isSettlementStatus() {
            return settlementStatus;
        }

        public boolean isTrafficStatus() {
            return trafficStatus;
        }

        public boolean isValueAddedServiceFee() {
            return valueAddedServiceFee;
        }

        public void setAffiliatedStatus(boolean affiliatedStatus) {
            this.affiliatedStatus = affiliatedStatus;
        }

        public void setAgentD0ProfitType(String agentD0ProfitType) {
            this.agentD0ProfitType = agentD0ProfitType;
        }

        public void setBranchBindingState(String branchBindingState) {
            this.branchBindingState = branchBindingState;
        }

        public void setSettlementAuth(boolean settlementAuth) {
            this.settlementAuth = settlementAuth;
        }

        public void setSettlementStatus(boolean settlementStatus) {
            this.settlementStatus = settlementStatus;
        }

        public void setSigningStatus(String signingStatus) {
            this.signingStatus = signingStatus;
        }

        public void setTrafficStatus(boolean trafficStatus) {
            this.trafficStatus = trafficStatus;
        }

        public void setValueAddedServiceFee(boolean valueAddedServiceFee) {
            this.valueAddedServiceFee = valueAddedServiceFee;
        }
    }
}
