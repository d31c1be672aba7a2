/*
 * Holds the payload of the agent's traffic wallet detail response: a Data header with the date,
 * merchant, store, reward type and total, plus a detailList of ProfitBean rows, one per profit
 * entry. Data is the type argument given to XG_Base_Model, so code reading this response reaches
 * the rows through that base's payload and then Data.detailList. Both nested classes are plain
 * mutable holders with public fields and matching getters and setters, so either route reads and
 * writes the same value. Nothing here checks, parses or totals the values.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 代理商 - 流量钱包详情
 */
public class XG_A_TrafficProfitDetail_Model extends XG_Base_Model<XG_A_TrafficProfitDetail_Model.Data> {

    /**
     * Header of one detail response; its public field names match the sample keys above one for
     * one, and every money and type value is kept as text rather than as a number.
     */
    public static class Data {

        /**
         * profitDate : 20171204
         * merchantNo : C16058372633887
         * merchantName : 商户编码/名称
         * profitTotalAmount : 100
         * storeName : 111
         * rewardType : 0
         * detailList : [{"profitNo":"C16058372633886","profitType":"0","subProfitFee":"10","serviceFee":"","merchantNo":"C16058372633887","merchantName":"测试商家","agentNo":"A","agentName":"嗨","selfProfitFee":"","profitFee":"10","recordNo":"R01454536542100","inAccountDate":1512952723000}]
         */

        public String profitDate;
        /**
         * merchantNo and merchantName here also appear on each ProfitBean, and nothing in this
         * class keeps the two copies in step.
         */
        public String merchantNo;
        public String merchantName;
        public String profitTotalAmount;
        public String storeName;
        public String rewardType;
        /**
         * Stays null until set, so callers must check it before iterating; a null list and an
         * empty list are different states.
         */
        public List<ProfitBean> detailList;

        public String getProfitDate() {
            return profitDate;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getProfitTotalAmount() {
            return profitTotalAmount;
        }

        public void setProfitTotalAmount(String profitTotalAmount) {
            this.profitTotalAmount = profitTotalAmount;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getRewardType() {
            return rewardType;
        }

        public void setRewardType(String rewardType) {
            this.rewardType = rewardType;
        }

        public List<ProfitBean> getDetailList() {
            return detailList;
        }

        /**
         * Keeps the caller's list object itself, not a copy, so later changes to that list show
         * through getDetailList.
         */
        public void setDetailList(List<ProfitBean> detailList) {
            this.detailList = detailList;
        }

    }

    /**
     * One profit entry inside detailList; every field except inAccountDate is text.
     */
    public static class ProfitBean {
        /**
         * profitNo : C16058372633886
         * profitType : 0
         * subProfitFee : 10
         * serviceFee :
         * merchantNo : C16058372633887
         * merchantName : 测试商家
         * agentNo : A
         * agentName : 嗨
         * selfProfitFee :
         * profitFee : 10
         * recordNo : R01454536542100
         * inAccountDate : 1512952723000
         */

        public String profitNo;
        public String profitType;
        public String subProfitFee;
        /**
         * The sample gives an empty string here and in selfProfitFee, so code that turns fee
         * strings into numbers must handle an empty value, which Double.parseDouble rejects with
         * NumberFormatException.
         */
        public String serviceFee;
        public String merchantNo;
        public String merchantName;
        public String agentNo;
        public String agentName;
        public String selfProfitFee;
        public String profitFee;
        public String recordNo;
        /**
         * The only numeric field: a primitive long that reads as 0 when never set, rather than
         * null like the string fields.
         */
        public long inAccountDate;

        public String getProfitNo() {
            return profitNo;
        }

        public void setProfitNo(String profitNo) {
            this.profitNo = profitNo;
        }

        public String getProfitType() {
            return profitType;
        }

        public void setProfitType(String profitType) {
            this.profitType = profitType;
        }

        public String getSubProfitFee() {
            return subProfitFee;
        }

        public void setSubProfitFee(String subProfitFee) {
            this.subProfitFee = subProfitFee;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getSelfProfitFee() {
            return selfProfitFee;
        }

        public void setSelfProfitFee(String selfProfitFee) {
            this.selfProfitFee = selfProfitFee;
        }

        public String getProfitFee() {
            return profitFee;
        }

        public void setProfitFee(String profitFee) {
            this.profitFee = profitFee;
        }

        public String getRecordNo() {
            return recordNo;
        }

        public void setRecordNo(String recordNo) {
            this.recordNo = recordNo;
        }

        public long getInAccountDate() {
            return inAccountDate;
        }

        public void setInAccountDate(long inAccountDate) {
            this.inAccountDate = inAccountDate;
        }

    }
}
