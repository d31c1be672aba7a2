/*
 * Models the payload of a team profit-detail response: a Data object holds the agent's totals and
 * status for one profit date, plus a list of TeamProfitBean rows, one per sub-agent. Data is the
 * type argument given to XG_Base_Model, and the outer class adds nothing beyond that binding.
 * Every value, including the amounts, is held as a String, so the caller must parse it before any
 * sum or comparison.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_NewTeamProfitDetail_Model extends XG_Base_Model<XG_A_NewTeamProfitDetail_Model.Data> {
    /**
     * One sub-agent's share. The three fields are independent, and nothing here links profitAmount
     * to the parent's profitTotalAmount.
     */
    public static class TeamProfitBean {
        public String profitAmount; //": "单笔收益信息,分润收益",
        public String subAgentName; //": "下级代理名称",
        public String subAgentNo; //": "下级代理编号"

        public String getProfitAmount() {
            return profitAmount;
        }

        public String getSubAgentName() {
            return subAgentName;
        }

        public String getSubAgentNo() {
            return subAgentNo;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }

        public void setSubAgentName(String subAgentName) {
            this.subAgentName = subAgentName;
        }

        public void setSubAgentNo(String subAgentNo) {
            this.subAgentNo = subAgentNo;
        }
    }

    /**
     * Holds the status twice, as display text and as an enum code. The class never keeps the two
     * in step, so a setter call changes only one of them.
     */
    public static class Data{
        public String agentName;//": "代理商名称",
        public String profitDate;//": "分润时间",
        public String profitStatus;//": "分润状态， 预计、实际",
        public String profitStatusEnum;//": 预计、实际枚举",
        public String profitTotalAmount;//": "分润总金额",
        /**
         * Null, not empty, when never set, so callers must null-check it before iterating.
         */
        public List<TeamProfitBean> subAgentList;

        public String getAgentName() {
            return agentName;
        }

        public String getProfitDate() {
            return profitDate;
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

        public List<TeamProfitBean> getSubAgentList() {
            return subAgentList;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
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

        public void setSubAgentList(List<TeamProfitBean> subAgentList) {
            this.subAgentList = subAgentList;
        }
    }
}
