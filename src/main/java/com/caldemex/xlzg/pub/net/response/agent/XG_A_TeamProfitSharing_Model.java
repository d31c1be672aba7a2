/*
 * Holds one page of profit sharing entries: an amount string, page counters, a raw hasNext string,
 * and a list of TeamProfitSharingBean rows that each give an agent's name, number, amount and
 * date. The outer class fixes XG_Base_Model's type parameter to Data. As in the team profit page
 * model, hasNext is returned as text, unlike the boolean getter of the pull-new list model.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_TeamProfitSharing_Model extends XG_Base_Model<XG_A_TeamProfitSharing_Model.Data> {
    public static class Data {
        public String amountStr;
        /**
         * Primitive counters default to 0 when unset.
         */
        public int currentPageIndex;
        public int currentPageNum;
        /**
         * Raw text; the caller decides which value means another page exists.
         */
        public String hasNext;
        /**
         * Named list rather than profitList. It is null until set, and its getter returns the same
         * reference.
         */
        public List<TeamProfitSharingBean> list;

        public String getAmountStr() {
            return amountStr;
        }

        public int getCurrentPageIndex() {
            return currentPageIndex;
        }

        public int getCurrentPageNum() {
            return currentPageNum;
        }

        public String getHasNext() {
            return hasNext;
        }

        public List<TeamProfitSharingBean> getList() {
            return list;
        }

        public void setAmountStr(String amountStr) {
            this.amountStr = amountStr;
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

        public void setList(List<TeamProfitSharingBean> list) {
            this.list = list;
        }
    }

    /**
     * Row fields are all strings. agentAmountStr is separate from Data.amountStr and is not summed
     * into it here.
     */
    public static class TeamProfitSharingBean {
        public String agentAmountStr;
        public String agentName;
        public String agentNo;
        public String dateStr;

        public String getAgentAmountStr() {
            return agentAmountStr;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public String getDateStr() {
            return dateStr;
        }

        public void setAgentAmountStr(String agentAmountStr) {
            this.agentAmountStr = agentAmountStr;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }
    }
}
