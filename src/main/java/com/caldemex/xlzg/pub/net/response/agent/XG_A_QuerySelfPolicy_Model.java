/*
 * Models an agent's own fee policy as a two-level tree: Data holds the agent number, the policy
 * name, a display flag and a list of ClassifyBean groups, and each group holds its list of
 * MineFeeBean fee templates. Readers walk Data.feeModelMap, then each group's feeModelList, to
 * reach individual rates and limits. Every field is a plain string stored as set, with no parsing,
 * defaults or validation. Data is the type argument of XG_Base_Model.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_QuerySelfPolicy_Model extends XG_Base_Model<XG_A_QuerySelfPolicy_Model.Data> {
    public static class Data {
        public String agentNo;         //代理商编号
        public String policyName;      //政策名
        /**
         * Kept as text with no boolean getter, so callers compare the value themselves; null or
         * unexpected values are not mapped to either case here.
         */
        public String standProfitRadio;//是否显示标准政策,1显示标准政策，0不显示标准政策
        /**
         * Declared as a List, not a Map, so groups are read by position in the order they were
         * set; the getter returns the same reference.
         */
        public List<ClassifyBean> feeModelMap;

        public String getAgentNo() {
            return agentNo;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public String getPolicyName() {
            return policyName;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }

        public String getStandProfitRadio() {
            return standProfitRadio;
        }

        public void setStandProfitRadio(String standProfitRadio) {
            this.standProfitRadio = standProfitRadio;
        }

        public List<ClassifyBean> getFeeModelMap() {
            return feeModelMap;
        }

        public void setFeeModelMap(List<ClassifyBean> feeModelMap) {
            this.feeModelMap = feeModelMap;
        }
    }

    /**
     * One category grouping its fee templates; the classify text is the only key, and nothing
     * prevents two groups from sharing it.
     */
    public static class ClassifyBean {
        public String classify;//类别
        public List<MineFeeBean> feeModelList;

        public String getClassify() {
            return classify;
        }

        public void setClassify(String classify) {
            this.classify = classify;
        }

        public List<MineFeeBean> getFeeModelList() {
            return feeModelList;
        }

        public void setFeeModelList(List<MineFeeBean> feeModelList) {
            this.feeModelList = feeModelList;
        }
    }

    public static class MineFeeBean {
        public String modelName;               //费率模板名称
        public String category;                //模板种类

        /**
         * The rate is unparsed text; the max and min limits below are not checked against each
         * other or against the rate.
         */
        public String feeRadio;                //手续费率

        public String maxAgentFee;             //最高限额
        public String minAgentFee;             //最低限额
        /**
         * The calculation mode is a raw string with no mapping here; any code that uses it to
         * choose how a fee is computed must decode it itself.
         */
        public String calcType;                //计费方式
        public String modelCode;               //费率编码
        /**
         * Stored as plain text; nothing restricts it to the listed values.
         */
        public String merchantFeePolicyType;   //0/1/2/3/4
        /**
         * Also left unchecked, so form code that relies on this flag must handle null or other
         * text itself.
         */
        public String whetherRequired;         //@是否必填：0:非必填，1:选填，2：必填

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getFeeRadio() {
            return feeRadio;
        }

        public void setFeeRadio(String feeRadio) {
            this.feeRadio = feeRadio;
        }

        public String getMaxAgentFee() {
            return maxAgentFee;
        }

        public void setMaxAgentFee(String maxAgentFee) {
            this.maxAgentFee = maxAgentFee;
        }

        public String getMinAgentFee() {
            return minAgentFee;
        }

        public void setMinAgentFee(String minAgentFee) {
            this.minAgentFee = minAgentFee;
        }

        public String getCalcType() {
            return calcType;
        }

        public void setCalcType(String calcType) {
            this.calcType = calcType;
        }

        public String getModelCode() {
            return modelCode;
        }

        public void setModelCode(String modelCode) {
            this.modelCode = modelCode;
        }

        public String getMerchantFeePolicyType() {
            return merchantFeePolicyType;
        }

        public void setMerchantFeePolicyType(String merchantFeePolicyType) {
            this.merchantFeePolicyType = merchantFeePolicyType;
        }

        public String getWhetherRequired() {
            return whetherRequired;
        }

        public void setWhetherRequired(String whetherRequired) {
            this.whetherRequired = whetherRequired;
        }
    }



}
