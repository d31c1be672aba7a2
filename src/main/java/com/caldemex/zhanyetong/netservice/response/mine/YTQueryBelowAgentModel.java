/*
 * Extends the base data model with a results list of AgentItem entries, each a Serializable holder
 * of an agent's name, number and phone string.
 */
package com.caldemex.zhanyetong.netservice.response.mine;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 获取下级代理商列表
 */
public class YTQueryBelowAgentModel extends YTBaseDataModel {

    /**
     * Declared static, so AgentItem instances exist independently of any YTQueryBelowAgentModel.
     */
    public static class AgentItem implements Serializable {

        public String agentName;
        public String agentNo;
        public String showPhoneNo;

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        /**
         * Joins agentName and showPhoneNo with a hyphen, so "A" and "123" give "A-123"; string
         * concatenation turns a null part into the text "null" instead of throwing.
         */
        public String getAppShowName() {
            return agentName + "-" + showPhoneNo;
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

        public void setShowPhoneNo(String showPhoneNo) {
            this.showPhoneNo = showPhoneNo;
        }

    }

    public ArrayList<AgentItem> results;

    public ArrayList<AgentItem> getResults() {
        return results;
    }

    public void setResults(ArrayList<AgentItem> results) {
        this.results = results;
    }


}
