/*
 * Holds one page of sub-agents: numeric paging counters in Data alongside a resultList of
 * SubAgentBean rows. Unlike the string-based models, currentPage, totalCount and totalPage are
 * ints, so they default to 0 rather than null when never set. The accessors are plain
 * pass-throughs with no conversion.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 代理商首页服务
 * 类描述 ->
 * 查询二级代理商列表
 */

public class XG_A_SubAgent_Model extends XG_Base_Model<XG_A_SubAgent_Model.Data>  {

    public static class Data{
        /**
         * Because real pages start at 1, a value of 0 is the int default and does not denote a
         * page.
         */
        public int  currentPage;                //当前页（真实页码，从1开始）
        /**
         * Null until set, so check it before iterating.
         */
        public List<SubAgentBean> resultList;  //列表集合
        public int totalCount;                 //列表总数
        /**
         * Stored as given; nothing here derives it from totalCount or checks the two against each
         * other.
         */
        public int totalPage;                  //一共几页

        public int getCurrentPage() {
            return currentPage;
        }

        public List<SubAgentBean> getResultList() {
            return resultList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setResultList(List<SubAgentBean> resultList) {
            this.resultList = resultList;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }
    }

    /**
     * resultList列表内容
     */
    public static class SubAgentBean{
        /**
         * SubAgentBean is one listed sub-agent; all four values are strings returned exactly as
         * stored, and showPhoneNo holds the masked login name rather than the full number.
         */
        public String agentName;       //代理商名称
        public String agentNo;         //代理商编号
        public String agentType;       //代理商类型
        public String showPhoneNo;     //登录名（脱敏）

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public String getAgentType() {
            return agentType;
        }

        public String getShowPhoneNo() {
            return showPhoneNo;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setAgentType(String agentType) {
            this.agentType = agentType;
        }

        public void setShowPhoneNo(String showPhoneNo) {
            this.showPhoneNo = showPhoneNo;
        }
    }
}
