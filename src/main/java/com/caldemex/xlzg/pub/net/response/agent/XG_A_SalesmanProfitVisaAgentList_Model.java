/*
 * Models one page of salesman profit results for the wallet variant. Data has the same paging,
 * period, agent, status, total and description fields as the other salesman profit response. Its
 * only row list is salesmanProfitSummaryList, whose element type is this file's own
 * AgentProfitList. Each row names a salesman agent and gives a total, direct and team profit
 * amount with a date. All amounts stay strings, and the getters return fields unchanged.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 描述：业务员收益查询--米钱包
 */
@SuppressWarnings("serial")
public class XG_A_SalesmanProfitVisaAgentList_Model extends XG_Base_Model<XG_A_SalesmanProfitVisaAgentList_Model.Data> {

    /**
     * The int paging fields read as 0 when never set, and every reference field reads as null.
     */
    public static class Data {
        /**
         * 当前页索引
         */
        public int currentPageIndex;
        /**
         * 是否有下页
         */
        public String hasNext;
        /**
         * 当前页数
         */
        public int currentPageNum;

        /**
         * 收益时段
         */
        public String profitDate;
        /**
         * 代理商名称
         */
        public String agentName;
        /**
         * 代理商编号
         */
        public String agentNo;

        /**
         * 账单状态
         */
        public String profitStatus;

        /**
         * 账单状态:
         * unchecked：未对账
         * initiated：已对账待确认
         * pending：本月待入账
         * finish：已入账
         * failed：入账失败
         */
        public String profitStatusEnum;
        /**
         * 总收益金额
         */
        public String profitTotalAmount;

        /**
         * 收益说明
         */
        public String profitDesc;

        /**
         * 米钱包代理商账单列表
         */
        public List<AgentProfitList> salesmanProfitSummaryList;


        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public void setCurrentPageIndex(int currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        /**
         * hasNext is returned as the raw string with no boolean conversion, so callers compare its
         * text themselves.
         */
        public String getHasNext() {
            return hasNext;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public void setCurrentPageNum(int currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }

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

        public String getProfitTotalAmount() {
            return profitTotalAmount;
        }

        public void setProfitTotalAmount(String profitTotalAmount) {
            this.profitTotalAmount = profitTotalAmount;
        }

        public String getProfitDesc() {
            return profitDesc;
        }

        public void setProfitDesc(String profitDesc) {
            this.profitDesc = profitDesc;
        }

        /**
         * The element type is this outer class's AgentProfitList, not the one nested in the Hzt
         * response, so rows from the two responses cannot share one list.
         */
        public List<AgentProfitList> getSalesmanProfitSummaryList() {
            return salesmanProfitSummaryList;
        }

        public void setSalesmanProfitSummaryList(List<AgentProfitList> salesmanProfitSummaryList) {
            this.salesmanProfitSummaryList = salesmanProfitSummaryList;
        }
    }


    /**
     * profitAmount, directProfitAmount and teamProfitAmount are independent strings. Nothing here
     * checks that the total equals direct plus team, so display code should not rely on that.
     */
    public static class AgentProfitList {

        /**
         * 业务员代理商名称
         */
        public String salesmanAgentName;
        /**
         * 业务员代理商编号
         */
        public String salesmanAgentNo;

        /**
         * 总收益金额
         */
        public String profitAmount;

        /**
         * 直属收益金额
         */
        public String directProfitAmount;


        /**
         * 团队收益金额
         */
        public String teamProfitAmount;

        /**
         * 收益日期
         */
        public String profitDate;

        public String getSalesmanAgentName() {
            return salesmanAgentName;
        }

        public void setSalesmanAgentName(String salesmanAgentName) {
            this.salesmanAgentName = salesmanAgentName;
        }

        public String getSalesmanAgentNo() {
            return salesmanAgentNo;
        }

        public void setSalesmanAgentNo(String salesmanAgentNo) {
            this.salesmanAgentNo = salesmanAgentNo;
        }

        public String getProfitAmount() {
            return profitAmount;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
        }

        public String getDirectProfitAmount() {
            return directProfitAmount;
        }

        public void setDirectProfitAmount(String directProfitAmount) {
            this.directProfitAmount = directProfitAmount;
        }

        public String getTeamProfitAmount() {
            return teamProfitAmount;
        }

        public void setTeamProfitAmount(String teamProfitAmount) {
            this.teamProfitAmount = teamProfitAmount;
        }

        /**
         * The row's profitDate is separate from the page-level profitDate on Data and may hold a
         * different value.
         */
        public String getProfitDate() {
            return profitDate;
        }

        public void setProfitDate(String profitDate) {
            this.profitDate = profitDate;
        }
    }


}
