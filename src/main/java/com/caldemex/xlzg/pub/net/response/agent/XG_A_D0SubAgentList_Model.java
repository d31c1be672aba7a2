/*
 * Holds one page of sub-agents as a list of SubAgentBean name and number pairs, plus paging
 * counters. The counters are ints that read 0 when never assigned. hasNext is stored as text but
 * read through a boolean getter, and the paging decision rests on that flag alone.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_D0SubAgentList_Model extends XG_Base_Model<XG_A_D0SubAgentList_Model.Data> {
    public static class Data {
        public int currentPage;// 当前页
        public String hasNext;// "1" 表示有下一页
        public List<SubAgentBean> resultList;
        public int totalCount;// 总记录数
        public int totalPage;// 总页数

        public int getCurrentPage() {
            return currentPage;
        }

        /**
         * True only for the string "1". It ignores currentPage, totalPage and totalCount, so a
         * page whose currentPage is below totalPage still reports no next page if hasNext is null
         * or any other text.
         */
        public boolean getHasNext() {
            return "1".equalsIgnoreCase(hasNext);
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

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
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
     * Each row holds just the agent name and number as strings, with plain accessors and no
     * checks.
     */
    public static class SubAgentBean {
        public String agentName;// 代理商名称
        public String agentNo;// 代理商编号

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }
    }

}
