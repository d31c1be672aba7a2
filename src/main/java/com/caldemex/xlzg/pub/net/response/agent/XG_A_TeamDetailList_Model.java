/*
 * Describes a page of team profit detail entries as the payload of XG_Base_Model. Data carries
 * header values for date, type, status and sub-agent, the page position and an amount. Its list
 * holds TeamDetailBean rows, each pairing a group and sub-group code with their descriptions and
 * an amount. Paging mixes forms: index and size are primitive ints, but the next-page flag is a
 * String. Every other value is a String, stored and returned without checks.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 描述：  获取团队分润明细列表
 */
public class XG_A_TeamDetailList_Model extends XG_Base_Model<XG_A_TeamDetailList_Model.Data> {
    public static class Data {
        public String amount;
        /**
         * amountRule travels next to amount as separate text, and this class never applies it to
         * amount.
         */
        public String amountRule;
        /**
         * Primitive ints default to 0 when unset, so 0 cannot be told apart from a missing value.
         * The Integer fields of XG_A_SubList_Model differ here, because they stay null.
         */
        public int currentPageIndex;
        public int currentPageNum;
        public String dateStr;
        public String dateType;
        /**
         * A String here, while XG_A_TeamAchievementDetail_Model uses an int with a boolean getter,
         * so the two models need different checks for the same flag.
         */
        public String hasNext;
        public String profitStatus;
        public String profitStatusDesc;
        /**
         * Each code field is paired with a Desc field. The two are set separately, and nothing
         * keeps them in step.
         */
        public String profitType;
        public String profitTypeDesc;
        public String subAgentName;
        public String subAgentNo;
        /**
         * Null when the list was never set. getList hands back the same reference, so edits made
         * through it change this Data.
         */
        public List<TeamDetailBean> list;

        public String getAmount() {
            return amount;
        }

        public String getAmountRule() {
            return amountRule;
        }

        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public String getDateStr() {
            return dateStr;
        }

        public String getDateType() {
            return dateType;
        }

        public String getHasNext() {
            return hasNext;
        }

        public String getProfitStatus() {
            return profitStatus;
        }

        public String getProfitStatusDesc() {
            return profitStatusDesc;
        }

        public String getProfitType() {
            return profitType;
        }

        public String getProfitTypeDesc() {
            return profitTypeDesc;
        }

        public String getSubAgentName() {
            return subAgentName;
        }

        public String getSubAgentNo() {
            return subAgentNo;
        }

        public List<TeamDetailBean> getList() {
            return list;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAmountRule(String amountRule) {
            this.amountRule = amountRule;
        }

        public void setCurrentPageIndex(int currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public void setCurrentPageNum(int currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public void setDateType(String dateType) {
            this.dateType = dateType;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setProfitStatus(String profitStatus) {
            this.profitStatus = profitStatus;
        }

        public void setProfitStatusDesc(String profitStatusDesc) {
            this.profitStatusDesc = profitStatusDesc;
        }

        public void setProfitType(String profitType) {
            this.profitType = profitType;
        }

        public void setProfitTypeDesc(String profitTypeDesc) {
            this.profitTypeDesc = profitTypeDesc;
        }

        public void setSubAgentName(String subAgentName) {
            this.subAgentName = subAgentName;
        }

        public void setSubAgentNo(String subAgentNo) {
            this.subAgentNo = subAgentNo;
        }

        public void setList(List<TeamDetailBean> list) {
            this.list = list;
        }
    }

    /**
     * One amount per group and sub-group pair. The amount is a String, and this class does not sum
     * it into Data.amount.
     */
    public static class TeamDetailBean {
        public String amount;
        public String profitGroup;
        public String profitGroupDesc;
        public String profitSubGroup;
        public String profitSubGroupDesc;

        public String getAmount() {
            return amount;
        }

        public String getProfitGroup() {
            return profitGroup;
        }

        public String getProfitGroupDesc() {
            return profitGroupDesc;
        }

        public String getProfitSubGroup() {
            return profitSubGroup;
        }

        public String getProfitSubGroupDesc() {
            return profitSubGroupDesc;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setProfitGroup(String profitGroup) {
            this.profitGroup = profitGroup;
        }

        public void setProfitGroupDesc(String profitGroupDesc) {
            this.profitGroupDesc = profitGroupDesc;
        }

        public void setProfitSubGroup(String profitSubGroup) {
            this.profitSubGroup = profitSubGroup;
        }

        public void setProfitSubGroupDesc(String profitSubGroupDesc) {
            this.profitSubGroupDesc = profitSubGroupDesc;
        }
    }
}
