/*
 * Holds a team profit list for one sub-agent and date: a status, a total, and a list of
 * TeamProfitBean rows that split the profit by policy and trade type. The outer class fixes
 * XG_Base_Model's type parameter to Data. It carries no paging fields, and every value, amounts
 * included, stays a string with no parsing or summing here.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_TeamProfitList_Model extends XG_Base_Model<XG_A_TeamProfitList_Model.Data> {

    public static class Data {
        public String profitStatus;
        /**
         * A second status string beside profitStatus; the two are set and read independently.
         */
        public String profitStatusEnum;
        public String profitDate;
        public String subAgentName; //下级代理商名称
        public String subAgentNo;
        /**
         * Not recomputed from the rows. If the total and the row amounts differ, this class keeps
         * both as given.
         */
        public String profitTotalAmount; //总分润金额
        /**
         * Null until set. The getter returns the same list, so changes made through it are seen
         * here.
         */
        public List<TeamProfitBean> profitList;


        public String getProfitStatus() {
            return profitStatus;
        }

        public String getProfitStatusEnum() {
            return profitStatusEnum;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public String getSubAgentName() {
            return subAgentName;
        }

        public String getSubAgentNo() {
            return subAgentNo;
        }

        public String getProfitTotalAmount() {
            return profitTotalAmount;
        }

        public List<TeamProfitBean> getProfitList() {
            return profitList;
        }

        public void setProfitStatus(String profitStatus) {
            this.profitStatus = profitStatus;
        }

        public void setProfitStatusEnum(String profitStatusEnum) {
            this.profitStatusEnum = profitStatusEnum;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

        public void setSubAgentName(String subAgentName) {
            this.subAgentName = subAgentName;
        }

        public void setSubAgentNo(String subAgentNo) {
            this.subAgentNo = subAgentNo;
        }

        public void setProfitTotalAmount(String profitTotalAmount) {
            this.profitTotalAmount = profitTotalAmount;
        }

        public void setProfitList(List<TeamProfitBean> profitList) {
            this.profitList = profitList;
        }
    }

    /**
     * One row per policy. Because policyId is a string, an id such as "007" keeps its leading
     * zeros.
     */
    public static class TeamProfitBean {
        public String policyId;         //政策ID
        public String policyName;       //政策名称
        public String posTradeType;     //政策交易类型
        /**
         * A second string beside posTradeType; the two are not kept in step here.
         */
        public String posTradeTypeEnum;
        /**
         * Text amount; summing rows requires the caller to parse each one.
         */
        public String profitAmount;     //分润金额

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
    }
}
