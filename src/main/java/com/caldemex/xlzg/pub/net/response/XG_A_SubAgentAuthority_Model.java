/*
 * Carries a list of sub-agent authority entries, each giving an authority name, its type and a
 * permission flag. The Data wrapper holds only that list, which stays null until set.
 */
package com.caldemex.xlzg.pub.net.response;

import java.util.List;

public class XG_A_SubAgentAuthority_Model extends XG_Base_Model<XG_A_SubAgentAuthority_Model.Data> {
    public static class Data {


        public List<AgentAuthorityBean> list;

        public List<AgentAuthorityBean> getList() {
            return list;
        }

        public void setList(List<AgentAuthorityBean> list) {
            this.list = list;
        }

    }

    /**
     * One authority entry. All three values are plain Strings, stored and returned unchanged.
     */
    public static class AgentAuthorityBean {

        public String agentAuthorityName;
        /**
         * A String rather than a boolean, so deciding whether the permission is granted means
         * comparing this text to the values the caller expects; null must be handled too.
         */
        public String whetherHavePermission;
        public String agentAuthorityType;

        public String getAgentAuthorityName() {
            return agentAuthorityName;
        }

        public String getWhetherHavePermission() {
            return whetherHavePermission;
        }

        public String getAgentAuthorityType() {
            return agentAuthorityType;
        }

        public void setAgentAuthorityName(String agentAuthorityName) {
            this.agentAuthorityName = agentAuthorityName;
        }

        public void setWhetherHavePermission(String whetherHavePermission) {
            this.whetherHavePermission = whetherHavePermission;
        }

        public void setAgentAuthorityType(String agentAuthorityType) {
            this.agentAuthorityType = agentAuthorityType;
        }
    }
}
