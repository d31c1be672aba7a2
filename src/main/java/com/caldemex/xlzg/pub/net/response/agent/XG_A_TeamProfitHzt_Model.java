/*
 * Holds one page of team profit rows: the owning agent, a profit date, a status, a total, paging
 * counters, and a list of ProfitList rows that each name a sub-agent with a profit amount and
 * trade data type. The outer class fixes XG_Base_Model's type parameter to the nested Data class.
 * Paging is carried as currentPageIndex, currentPageNum and a hasNext string that is returned raw.
 * A caller deciding whether to load more must read that string itself.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_TeamProfitHzt_Model extends XG_Base_Model<XG_A_TeamProfitHzt_Model.Data> {

    public static class Data {
        public String agentName;
        public String agentNo;
        public String profitDesc;
        /**
         * Both page counters are primitive ints, so an unset value reads as 0.
         */
        public int currentPageIndex;
        public int currentPageNum;
        /**
         * Kept and returned as a string; this class does no conversion to a boolean.
         */
        public String hasNext;
        public String profitStatus;
        public String profitStatusEnum;
        public String profitDate;
        /**
         * Text amount, which the caller must parse before any arithmetic. It is not recomputed
         * from the rows' profitAmount values.
         */
        public String profitTotalAmount;
        /**
         * Null until set. The getter hands back the same list reference.
         */
        public List<ProfitList> profitList;

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public String getProfitDesc() {
            return profitDesc;
        }

        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        /**
         * Returns the raw text. By contrast, the pull-new list model treats only "1", in any case,
         * as true.
         */
        public String getHasNext() {
            return hasNext;
        }

        public String getProfitStatus() {
            return profitStatus;
        }

        public String getProfitStatusEnum() {
            return profitStatusEnum;
        }

        public String getProfitDate() {
            return profitDate;
        }

        public String getProfitTotalAmount() {
            return profitTotalAmount;
        }

        public List<ProfitList> getProfitList() {
            return profitList;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setProfitDesc(String profitDesc) {
            this.profitDesc = profitDesc;
        }

        public void setCurrentPageIndex(int currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public void setCurrentPageNum(int currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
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

        public void setProfitTotalAmount(String profitTotalAmount) {
            this.profitTotalAmount = profitTotalAmount;
        }

        public void setProfitList(List<ProfitList> profitList) {
            this.profitList = profitList;
        }
    }

    /**
     * Row type with no parsing of any field. Each row's profitDate is separate from
     * Data.profitDate and is not checked against it.
     */
    public static class ProfitList {
        public String profitAmount; //分润金额
        public String profitDate; //分润日期
        public String subAgentName; //下级代理商名称
        public String subAgentNo;
        public String tradeDataType;
        public String tradeDataTypeEnum;

        public String getProfitAmount() {
            return profitAmount;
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

        public String getTradeDataType() {
            return tradeDataType;
        }

        public String getTradeDataTypeEnum() {
            return tradeDataTypeEnum;
        }

        public void setProfitAmount(String profitAmount) {
            this.profitAmount = profitAmount;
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

        public void setTradeDataType(String tradeDataType) {
            this.tradeDataType = tradeDataType;
        }

        public void setTradeDataTypeEnum(String tradeDataTypeEnum) {
            this.tradeDataTypeEnum = tradeDataTypeEnum;
        }
    }

}
