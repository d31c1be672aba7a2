/*
 * Carries one page of sub-merchant statistics rows as the Data payload of XG_Base_Model, plus a
 * paging flag and a total count held as strings. The only logic is getHasNext, which turns the
 * stored hasNext text into a boolean. Every other accessor returns or stores its field unchanged.
 * Each SubMerchantBean row holds an agent number and name and five merchant-addition counts, all
 * as strings.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_TeamSubMerchantDetail_Model
        extends XG_Base_Model<XG_A_TeamSubMerchantDetail_Model.Data> {
    
    public static class Data {
        
        /**
         * Holds the raw text. Read it through getHasNext when a boolean is needed, because direct
         * field access sees only the string.
         */
        public String hasNext;
        /**
         * A String that is not tied to resultList's size. A caller needing a number must parse it
         * and handle null or non-numeric text.
         */
        public String totalCount;
        public List<SubMerchantBean> resultList;
        
        // true when the server flag is "1"
        public boolean getHasNext() {
            // Calling equalsIgnoreCase on the literal means a null field yields false instead of
            // throwing. "1" gives true, while "0", "", "true" or null all give false. The getter
            // returns a boolean even though setHasNext takes a String.
            return "1".equalsIgnoreCase(hasNext);
        }
        
        public void setHasNext(String hasNext) {
            this.hasNext = hasNext;
        }
        
        public String getTotalCount() {
            return totalCount;
        }
        
        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }
        
        public List<SubMerchantBean> getResultList() {
            return resultList;
        }
        
        public void setResultList(List<SubMerchantBean> resultList) {
            this.resultList = resultList;
        }
    }
    
    public static class SubMerchantBean {
        
        public String agentName;
        public String agentNo;
        /**
         * The five count fields are independent strings. Nothing here sums them or relates one to
         * another.
         */
        public String allAddMerchantCount;
        public String lastMonthAddMerchantCount;
        public String toMonthAddMerchantCount;
        public String todayAddMerchantCount;
        public String yesterdayAddMerchantCount;
        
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
        
        public String getAllAddMerchantCount() {
            return allAddMerchantCount;
        }
        
        public void setAllAddMerchantCount(String allAddMerchantCount) {
            this.allAddMerchantCount = allAddMerchantCount;
        }
        
        public String getLastMonthAddMerchantCount() {
            return lastMonthAddMerchantCount;
        }
        
        public void setLastMonthAddMerchantCount(String lastMonthAddMerchantCount) {
            this.lastMonthAddMerchantCount = lastMonthAddMerchantCount;
        }
        
        public String getToMonthAddMerchantCount() {
            return toMonthAddMerchantCount;
        }
        
        public void setToMonthAddMerchantCount(String toMonthAddMerchantCount) {
            this.toMonthAddMerchantCount = toMonthAddMerchantCount;
        }
        
        public String getTodayAddMerchantCount() {
            return todayAddMerchantCount;
        }
        
        public void setTodayAddMerchantCount(String todayAddMerchantCount) {
            this.todayAddMerchantCount = todayAddMerchantCount;
        }
        
        public String getYesterdayAddMerchantCount() {
            return yesterdayAddMerchantCount;
        }
        
        public void setYesterdayAddMerchantCount(String yesterdayAddMerchantCount) {
            this.yesterdayAddMerchantCount = yesterdayAddMerchantCount;
        }
    }
}
