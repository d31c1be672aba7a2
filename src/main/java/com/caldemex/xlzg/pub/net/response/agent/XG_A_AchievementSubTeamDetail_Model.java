/*
 * Binds a response listing sub-agent count increases: Data holds the agent identity, a
 * teamAgentCount total and a list of SubTeamBean rows, each pairing a count with a dateStr label.
 * A caller reads the total from Data and then iterates data for the per-date entries. Nothing here
 * sorts or sums those rows, or checks them against the total.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * @description 下属代理数量 增加数据列表
 */
public class XG_A_AchievementSubTeamDetail_Model extends
        XG_Base_Model<XG_A_AchievementSubTeamDetail_Model.Data> {

    public static class Data {
        public String agentName;
        public String agentNo;
        public String teamAgentCount;
        /**
         * The setter stores the list reference as given, so it may be null or empty, and changes
         * made to the original list are visible here.
         */
        public List<SubTeamBean> data;

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public List<SubTeamBean> getData() {
            return data;
        }

        public String getTeamAgentCount() {
            return teamAgentCount;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setData(List<SubTeamBean> data) {
            this.data = data;
        }

        public void setTeamAgentCount(String teamAgentCount) {
            this.teamAgentCount = teamAgentCount;
        }
    }

    public static class SubTeamBean {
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
