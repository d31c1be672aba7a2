/*
 * Wraps a list of rate entries as the Data payload of XG_Base_Model, where each entry of the
 * nested class list ties a merchant and an agent to a policy, a model and a fee value. Data only
 * wraps the List, and every accessor on list reads or writes one field unchanged, so no rate is
 * parsed or calculated here.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 业务员_商户_商户详情_业务开通_支付宝_政策内费率
 */
public class XG_M_BusinessRate_Model extends XG_Base_Model<XG_M_BusinessRate_Model.Data> {
    public static class Data {
        /**
         * The element type is the nested class named list, so inside this class that word names
         * both the type and this field; List<list> is a list of those entries.
         */
        public List<list> list;

        public List<list> getList() {
            return list;
        }

        public void setList(List<list> list) {
            this.list = list;
        }
    }

    /**
     * 费率项
     */
    public static class list {
        public String agentName;
        public String agentNo;
        /**
         * createDate and updateDate are longs that stay at 0 when never set; no conversion to a
         * date object happens here.
         */
        public long createDate;
        public String creator;
        /**
         * feeRadio is text, so any numeric use of the fee needs parsing outside this class; no
         * format or range is enforced.
         */
        public String feeRadio;
        /**
         * id, modelId, optimistic and policyId are ints that default to 0, so a missing value
         * cannot be told apart from a real 0 through these getters.
         */
        public int id;
        public String merchantName;
        public String merchantNo;
        public String modelCode;
        public int modelId;
        public String modelName;
        public int optimistic;
        public int policyId;
        /**
         * policyMerchantName and policyMerchantNo are held separately from merchantName and
         * merchantNo, and nothing here requires them to match or differ.
         */
        public String policyMerchantName;
        public String policyMerchantNo;
        public long updateDate;
        public String updater;

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getFeeRadio() {
            return feeRadio;
        }

        public void setFeeRadio(String feeRadio) {
            this.feeRadio = feeRadio;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getModelCode() {
            return modelCode;
        }

        public void setModelCode(String modelCode) {
            this.modelCode = modelCode;
        }

        public int getModelId() {
            return modelId;
        }

        public void setModelId(int modelId) {
            this.modelId = modelId;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public int getOptimistic() {
            return optimistic;
        }

        public void setOptimistic(int optimistic) {
            this.optimistic = optimistic;
        }

        public int getPolicyId() {
            return policyId;
        }

        public void setPolicyId(int policyId) {
            this.policyId = policyId;
        }

        public String getPolicyMerchantName() {
            return policyMerchantName;
        }

        public void setPolicyMerchantName(String policyMerchantName) {
            this.policyMerchantName = policyMerchantName;
        }

        public String getPolicyMerchantNo() {
            return policyMerchantNo;
        }

        public void setPolicyMerchantNo(String policyMerchantNo) {
            this.policyMerchantNo = policyMerchantNo;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public String getUpdater() {
            return updater;
        }

        public void setUpdater(String updater) {
            this.updater = updater;
        }
    }

}
