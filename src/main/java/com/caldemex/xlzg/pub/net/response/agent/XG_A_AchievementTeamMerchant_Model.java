/*
 * Binds a response listing team merchant count increases: Data carries accessType, the agent
 * identity, a teamMerchantCount total and a list of TeamMerchantBean rows, each holding a count
 * plus a dateStr. The shape mirrors the sub-team and terminal models in this package, differing in
 * its total field and the extra accessType. The rows are kept as set, with no sorting or totaling.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * @description 团队商户数量 增加数据列表
 */
public class XG_A_AchievementTeamMerchant_Model extends
        XG_Base_Model<XG_A_AchievementTeamMerchant_Model.Data> {

    public static class Data {
        /**
         * Free text; no allowed values are enforced here.
         */
        public String accessType;
        public String agentName;
        public String agentNo;
        public String teamMerchantCount;
        public List<TeamMerchantBean> data;

        public String getAccessType() {
            return accessType;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public List<TeamMerchantBean> getData() {
            return data;
        }

        public String getTeamMerchantCount() {
            return teamMerchantCount;
        }

        public void setAccessType(String accessType) {
            this.accessType = accessType;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setData(List<TeamMerchantBean> data) {
            this.data = data;
        }

        public void setTeamMerchantCount(String teamMerchantCount) {
            this.teamMerchantCount = teamMerchantCount;
        }
    }

    /**
     * One dated entry; both count and dateStr are strings, so a chart or sum must parse them, and
     * the order of entries in the list is whatever was set.
     */
    public static class TeamMerchantBean {
        public String count;
        public String dateStr;

        public String getCount() {
            return count;
        }

        public String getDateStr() {
            return dateStr;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }
    }
}
