/*
 * Wraps, as the payload of XG_Base_Model, a list of agents, each with a name, number, type and
 * phone value, all kept as Strings. Data holds nothing but that list, so callers must handle both
 * a null list and an empty one.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_SubPolicyAgent_Model extends XG_Base_Model<XG_A_SubPolicyAgent_Model.Data> {
    public static class Data {
        public List<PolicyAgentBean> list;

        public List<PolicyAgentBean> getList() {
            return list;
        }

        public void setList(List<PolicyAgentBean> list) {
            this.list = list;
        }
    }

    public static class PolicyAgentBean {
        public String agentName;
        public String agentNo;
        public String agentType;
        /**
         * Stored and returned as given, with no masking or formatting applied in this class.
         */
        public String showPhoneNo;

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
