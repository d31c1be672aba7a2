/*
 * Describes an agent's fee policies as a three-level tree, carried as the payload of
 * XG_Base_Model. Data names one agent and holds its policies. Each PolicyBean holds groups of
 * fees, and each MainFeeBean holds the single fee entries, so reading a fee means walking Data,
 * then each policy's feeModelMap, then each group's feeModelList. Every value, rate-like fields
 * included, is kept as a String, so any arithmetic or formatting is left to the caller. Lists are
 * stored and returned as given, so a list that was never set stays null.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_SubFeePolicy_Model extends XG_Base_Model<XG_A_SubFeePolicy_Model.Data> {
    /**
     * Top level of the tree: agentName and agentNo identify the agent, and allPolicyFeeList holds
     * one entry per policy, in the order it was set.
     */
    public static class Data {
        public String agentName;
        public String agentNo;
        public List<PolicyBean> allPolicyFeeList;

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public List<PolicyBean> getAllPolicyFeeList() {
            return allPolicyFeeList;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setAllPolicyFeeList(List<PolicyBean> allPolicyFeeList) {
            this.allPolicyFeeList = allPolicyFeeList;
        }
    }

    public static class PolicyBean {
        public String policyId;
        public String policyName;
        /**
         * Kept as a String, so an empty or non-numeric value passes through unchanged and must be
         * handled by whoever parses it.
         */
        public String standProfitRadio;
        /**
         * Despite its name this is a List of MainFeeBean, not a map. Groups are reached by index
         * or iteration, and nothing here stops the same classify value from appearing twice.
         */
        public List<MainFeeBean> feeModelMap;

        public List<MainFeeBean> getFeeModelMap() {
            return feeModelMap;
        }

        public String getPolicyId() {
            return policyId;
        }

        public String getPolicyName() {
            return policyName;
        }

        public String getStandProfitRadio() {
            return standProfitRadio;
        }

        public void setFeeModelMap(List<MainFeeBean> feeModelMap) {
            this.feeModelMap = feeModelMap;
        }

        public void setPolicyId(String policyId) {
            this.policyId = policyId;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }

        public void setStandProfitRadio(String standProfitRadio) {
            this.standProfitRadio = standProfitRadio;
        }
    }

    public static class MainFeeBean {
        public String classify;

        public void setClassify(String classify) {
            this.classify = classify;
        }

        public void setFeeModelList(List<FeeBean> feeModelList) {
            this.feeModelList = feeModelList;
        }

        /**
         * Declared after its setter. Field order does not matter in Java, and the setter above
         * still writes this field.
         */
        public List<FeeBean> feeModelList;

        public String getClassify() {
            return classify;
        }

        public List<FeeBean> getFeeModelList() {
            return feeModelList;
        }
    }

    /**
     * One leaf fee entry. Its feeRadio is a String like standProfitRadio, so no parsing or range
     * check happens here.
     */
    public static class FeeBean {
        public String category;
        public String feeRadio;
        public String modelCode;
        public String modelName;

        public String getCategory() {
            return category;
        }

        public String getFeeRadio() {
            return feeRadio;
        }

        public String getModelCode() {
            return modelCode;
        }

        public String getModelName() {
            return modelName;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setFeeRadio(String feeRadio) {
            this.feeRadio = feeRadio;
        }

        public void setModelCode(String modelCode) {
            this.modelCode = modelCode;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }
    }
}
