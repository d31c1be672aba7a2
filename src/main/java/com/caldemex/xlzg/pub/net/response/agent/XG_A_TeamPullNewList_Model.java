/*
 * Holds one page of a pull-new activity result for an agent: activity identity, profit status,
 * reward description, recorded time, share amount, statistics month, and a list of SubAgentBean
 * rows with each sub-agent's share amount. The outer class fixes XG_Base_Model's type parameter to
 * Data. Unlike the other models, its getHasNext turns the stored text into a boolean, so paging
 * code can test it directly, while setHasNext still takes the raw string.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_TeamPullNewList_Model extends XG_Base_Model<XG_A_TeamPullNewList_Model.Data> {

    public static class Data {
        public int currentPageIndex;
        public int currentPageNum;
        /**
         * Stored as text; only getHasNext interprets it.
         */
        public String hasNext;
        public String activityName; //活动名称
        public String activityNo;
        public String agentName;
        public String agentNo;
        public String profitStatus;
        /**
         * A second status string beside profitStatus; the two are not kept in step here.
         */
        public String profitStatusEnum;
        public String pullNewRewardDescription;  //拉新奖励描述
        public String recordedTime; //记录时间
        public String shareProfitAmount; //分润金额
        /**
         * Text month; no month parsing happens here.
         */
        public String statisticsMonth;
        /**
         * Null until set. The getter returns the same list reference.
         */
        public List<SubAgentBean> subAgentList;

        public String getActivityName() {
            return activityName;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        /**
         * The page counters are ints and read 0 until set.
         */
        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        /**
         * "1" gives true, and so does any other case of it. "0", "true" and null all give false,
         * since equalsIgnoreCase returns false for a null argument.
         */
        public boolean getHasNext() {
            return "1".equalsIgnoreCase(hasNext) ? true : false;
        }

        public String getProfitStatus() {
            return profitStatus;
        }

        public String getProfitStatusEnum() {
            return profitStatusEnum;
        }

        public String getPullNewRewardDescription() {
            return pullNewRewardDescription;
        }

        public String getRecordedTime() {
            return recordedTime;
        }

        public String getShareProfitAmount() {
            return shareProfitAmount;
        }

        public String getStatisticsMonth() {
            return statisticsMonth;
        }

        public List<SubAgentBean> getSubAgentList() {
            return subAgentList;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setCurrentPageIndex(int currentPageIndex) {
            this.currentPageIndex = currentPageIndex;
        }

        public void setCurrentPageNum(int currentPageNum) {
            this.currentPageNum = currentPageNum;
        }

        /**
         * Takes the raw string, so getHasNext reflects whatever is set here. For example, setting
         * "1" makes getHasNext return true.
         */
        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setProfitStatus(String profitStatus) {
            this.profitStatus = profitStatus;
        }

        public void setProfitStatusEnum(String profitStatusEnum) {
            this.profitStatusEnum = profitStatusEnum;
        }

        public void setPullNewRewardDescription(String pullNewRewardDescription) {
            this.pullNewRewardDescription = pullNewRewardDescription;
        }

        public void setRecordedTime(String recordedTime) {
            this.recordedTime = recordedTime;
        }

        public void setShareProfitAmount(String shareProfitAmount) {
            this.shareProfitAmount = shareProfitAmount;
        }

        public void setStatisticsMonth(String statisticsMonth) {
            this.statisticsMonth = statisticsMonth;
        }

        public void setSubAgentList(List<SubAgentBean> subAgentList) {
            this.subAgentList = subAgentList;
        }
    }

    /**
     * Row for one sub-agent. Its shareProfitAmount is separate from Data.shareProfitAmount and is
     * not summed into it here.
     */
    public static class SubAgentBean {
        public String shareProfitAmount;
        public String subAgentName;
        public String subAgentNo;

        /**
         * Plain accessors with no checks; each returns the string last stored, or null if none was
         * set.
         */
        public String getShareProfitAmount() {
            return shareProfitAmount;
        }

        public String getSubAgentName() {
            return subAgentName;
        }

        public String getSubAgentNo() {
            return subAgentNo;
        }

        public void setShareProfitAmount(String shareProfitAmount) {
            this.shareProfitAmount = shareProfitAmount;
        }

        public void setSubAgentName(String subAgentName) {
            this.subAgentName = subAgentName;
        }

        public void setSubAgentNo(String subAgentNo) {
            this.subAgentNo = subAgentNo;
        }
    }

}
