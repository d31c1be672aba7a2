/*
 * Carries one page of a list of subordinate agents. XG_Base_Model is bound to the nested Data,
 * which pairs paging fields with a list of DirectAgentBean rows. Each accessor returns or
 * overwrites one field with no conversion.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_DirectAgentList_Model extends XG_Base_Model<XG_A_DirectAgentList_Model.Data> {

    public static class Data {

        /**
         * Page index and page size are ints that default to 0 when never set, while the
         * join-reward detail model keeps the same paging values as strings.
         */
        public int currentPageIndex;//当前页码
        public int currentPageNum;//每页显示的条数
        /**
         * getHasNext returns this as raw text, unlike the boolean getHasNext in other models here.
         * Callers must compare it with "1" themselves, and null means it was never set.
         */
        public String hasNext;//是否还有下一页 1（有），0(没有)
        public List<DirectAgentBean> list;

        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public String getHasNext() {
            return hasNext;
        }

        public List<DirectAgentBean> getList() {
            return list;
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

        public void setList(List<DirectAgentBean> list) {
            this.list = list;
        }
    }

    /**
     * One row per subordinate agent; all four fields are plain strings with no formatting applied.
     */
    public static class DirectAgentBean {

        public String subAgentName;//下级代理商名称
        public String subAgentNo;//下级代理商编号
        public String bindMobileTemp;
        public String withdrawalReward;

        public String getBindMobileTemp() {
            return bindMobileTemp;
        }

        public String getSubAgentName() {
            return subAgentName;
        }

        public String getSubAgentNo() {
            return subAgentNo;
        }

        public String getWithdrawalReward() {
            return withdrawalReward;
        }

        public void setBindMobileTemp(String bindMobileTemp) {
            this.bindMobileTemp = bindMobileTemp;
        }

        public void setSubAgentName(String subAgentName) {
            this.subAgentName = subAgentName;
        }

        public void setSubAgentNo(String subAgentNo) {
            this.subAgentNo = subAgentNo;
        }

        public void setWithdrawalReward(String withdrawalReward) {
            this.withdrawalReward = withdrawalReward;
        }
    }

}
