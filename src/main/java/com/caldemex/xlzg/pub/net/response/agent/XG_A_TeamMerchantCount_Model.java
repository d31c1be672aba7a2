/*
 * Maps a paged response listing merchant onboarding counts per direct sub-agent: Data, the type
 * argument of XG_Base_Model, holds a page of TeamCountBean rows and a hasNext flag kept as a
 * String. getHasNext turns that flag into a boolean; every other accessor passes its String or
 * list through unchanged.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 查询合作商各下级直属代理商商户进件统计信息
 */

public class XG_A_TeamMerchantCount_Model extends XG_Base_Model<XG_A_TeamMerchantCount_Model.Data> {

    public static class Data {

        /**
         * Raw flag text; read it through getHasNext to get the boolean form rather than comparing
         * this field directly.
         */
        public String hasNext;
        public List<TeamCountBean> resultList;

        /**
         * "1" means more pages follow.
         */
        public boolean getHasNext() {
            // Case-insensitive match against the literal, so "1" gives true while null, "0",
            // "true" or " 1" all give false; a missing flag therefore reads as no further page.
            return "1".equalsIgnoreCase(hasNext);
        }

        public List<TeamCountBean> getResultList() {
            return resultList;
        }

        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }

        public void setResultList(List<TeamCountBean> resultList) {
            this.resultList = resultList;
        }

    }

    /**
     * One sub-agent's counts; each count, amount and ratio is a String, and the ratio fields are
     * stored as received, not worked out from the last and to pairs.
     */
    public static class TeamCountBean {

        public String agentName;
        public String agentNo;
        public String amountRatio;
        public String countRatio;
        public String lastAmount;
        public String lastCount;
        public String toAmount;
        public String toCount;
        public String totalAgentCount;
        public String totalMerCount;

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public String getAmountRatio() {
            return amountRatio;
        }

        public String getCountRatio() {
            return countRatio;
        }

        public String getLastAmount() {
            return lastAmount;
        }

        public String getLastCount() {
            return lastCount;
        }

        public String getToAmount() {
            return toAmount;
        }

        public String getToCount() {
            return toCount;
        }

        public String getTotalAgentCount() {
            return totalAgentCount;
        }

        public String getTotalMerCount() {
            return totalMerCount;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setAmountRatio(String amountRatio) {
            this.amountRatio = amountRatio;
        }

        public void setCountRatio(String countRatio) {
            this.countRatio = countRatio;
        }

        public void setLastAmount(String lastAmount) {
            this.lastAmount = lastAmount;
        }

        public void setLastCount(String lastCount) {
            this.lastCount = lastCount;
        }

        public void setToAmount(String toAmount) {
            this.toAmount = toAmount;
        }

        public void setToCount(String toCount) {
            this.toCount = toCount;
        }

        public void setTotalAgentCount(String totalAgentCount) {
            this.totalAgentCount = totalAgentCount;
        }

        public void setTotalMerCount(String totalMerCount) {
            this.totalMerCount = totalMerCount;
        }
    }
}
