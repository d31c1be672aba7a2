/*
 * Holds one rate-adjustment record for an agent: agent, policy and product identifiers and names,
 * a cycle type, an effective day and two fee values, all as strings. It has the same fields as
 * PolicyBean in XG_A_TrafficPolicy_Model, minus the terminal type pair, but no conversion between
 * the two exists here. Data does not override equals, so two records compare by identity, unlike
 * PolicyBean.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 功能：代理商 - 费率调整，返回实体类
 */
public class XG_A_TrafficFee_Model extends XG_Base_Model<XG_A_TrafficFee_Model.Data> {

    /**
     * A single record rather than a list, so one response of this type describes one agent, policy
     * and product combination.
     */
    public static class Data{

        public String effectiveDay;
        public String cycleType;
        public String agentNo;
        public String productId;
        public String policyId;
        public String agentName;
        public String policyName;
        public String productName;
        /**
         * serviceFee and subProfitFee are stored as text. Any rate arithmetic needs parsing by the
         * caller, and no check ties one value to the other.
         */
        public String serviceFee;
        public String subProfitFee;

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public String getCycleType() {
            return cycleType;
        }

        public String getEffectiveDay() {
            return effectiveDay;
        }

        public String getPolicyId() {
            return policyId;
        }

        public String getPolicyName() {
            return policyName;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public String getSubProfitFee() {
            return subProfitFee;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setCycleType(String cycleType) {
            this.cycleType = cycleType;
        }

        public void setEffectiveDay(String effectiveDay) {
            this.effectiveDay = effectiveDay;
        }

        public void setPolicyId(String policyId) {
            this.policyId = policyId;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public void setSubProfitFee(String subProfitFee) {
            this.subProfitFee = subProfitFee;
        }
    }
}
