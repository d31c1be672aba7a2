/*
 * Response model for profit details. XG_Base_Model is bound to the nested Data class, which
 * combines paging values, summary fields for one profit record and two lists. profitList holds
 * ProfitBean rows, each with a policy id and name, a trade type and an amount.
 * xiaoLiPolicyInfoList holds PolicyBean entries with just a policy id and name, so a ProfitBean
 * can be matched to a PolicyBean by comparing their policyId Strings. All values, amounts and
 * paging values included, are Strings with plain accessors over the public fields.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * @类描述：直接分润详情接口实体类
 */
public class XG_A_NewDirectProfitDetail_Model extends XG_Base_Model<XG_A_NewDirectProfitDetail_Model.Data> {

    public static class Data{
        /**
         * These paging values are text, unlike the int counters in the merchant list model, so
         * parse them before comparing: as strings, "10" orders before "9".
         */
        public String hasNext;
        public String currentPageNum;
        public String currentPageIndex;
        public String profitDate;
        /**
         * An amount held as text. Parse it before any arithmetic, because string comparison ranks
         * "100.00" below "20.00".
         */
        public String profitTotalAmount;
        /**
         * profitStatus and profitStatusEnum are stored apart, and nothing here keeps them in step.
         */
        public String profitStatus;
        public String profitStatusEnum;
        public String agentName;
        /**
         * Both lists are null until they are set, so an absent list and an empty one need separate
         * checks.
         */
        public List<ProfitBean> profitList;
        public List<PolicyBean> xiaoLiPolicyInfoList;

        public String getHasNext() {
            return hasNext;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public String getCurrentPageNum() {
            return currentPageNum;
        }

        public void setCurrentPageNum(String currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public String getCurrentPageIndex() {
            return currentPageIndex;
        }

        public void setCurrentPageIndex(String currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public String getProfitTotalAmount() {
            return profitTotalAmount;
        }

        public void setProfitTotalAmount(String profitTotalAmount) {
            this.profitTotalAmount = profitTotalAmount;
        }

        public String getProfitStatus() {
            return profitStatus;
        }

        public void setProfitStatus(String profitStatus) {
            this.profitStatus = profitStatus;
        }

        public String getProfitStatusEnum() {
            return profitStatusEnum;
        }

        public void setProfitStatusEnum(String profitStatusEnum) {
            this.profitStatusEnum = profitStatusEnum;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public List<ProfitBean> getProfitList() {
            return profitList;
        }

        public void setProfitList(List<ProfitBean> profitList) {
            this.profitList = profitList;
        }

        public List<PolicyBean> getXiaoLiPolicyInfoList() {
            return xiaoLiPolicyInfoList;
        }

        public void setXiaoLiPolicyInfoList(List<PolicyBean> xiaoLiPolicyInfoList) {
            this.xiaoLiPolicyInfoList = xiaoLiPolicyInfoList;
        }
    }

    /**
     * One profit line for each entry in profitList.
     */
    public static class ProfitBean{
        public String policyId;
        /**
         * posTradeType and posTradeTypeEnum are two independent Strings.
         */
        public String posTradeType;
        /**
         * Text again, so parse it before summing: joining the strings "1.5" and "2" gives "1.52",
         * not 3.5.
         */
        public String profitAmount;
        public String policyName;
        public String posTradeTypeEnum;

        public String getPolicyId() {
            return policyId;
        }

        public void setPolicyId(String policyId) {
            this.policyId = policyId;
        }

        public String getPosTradeType() {
            return posTradeType;
        }

        public void setPosTradeType(String posTradeType) {
            this.posTradeType = posTradeType;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }

        public String getPolicyName() {
            return policyName;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }

        public String getPosTradeTypeEnum() {
            return posTradeTypeEnum;
        }

        public void setPosTradeTypeEnum(String posTradeTypeEnum) {
            this.posTradeTypeEnum = posTradeTypeEnum;
        }
    }

    /**
     * Carries only policyId and policyName, the same two fields a ProfitBean has, so it can be
     * used to look up policy names by id.
     */
    public static class PolicyBean{
        public String policyId;
        public String policyName;

        public String getPolicyId() {
            return policyId;
        }

        public void setPolicyId(String policyId) {
            this.policyId = policyId;
        }

        public String getPolicyName() {
            return policyName;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }
    }
}
