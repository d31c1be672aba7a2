/*
 * Binds a response listing terminal count increases: Data holds the agent identity, terminalCount
 * and activeTerminalCount totals, and a list of AchievementTerminalBean rows, each pairing a count
 * with a dateStr. The two totals are separate strings, with no check that the active count stays
 * within the overall count. No code here ties the rows to either total.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * @description 机具数量 增加数据列表
 */
public class XG_A_AchievementTerminalDetail_Model extends
        XG_Base_Model<XG_A_AchievementTerminalDetail_Model.Data> {

    public static class Data {
        /**
         * Kept apart from terminalCount; setting one never changes the other.
         */
        public String activeTerminalCount;
        public String agentName;
        public String agentNo;
        public String terminalCount;
        public List<AchievementTerminalBean> data;

        public String getActiveTerminalCount() {
            return activeTerminalCount;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getAgentNo() {
            return agentNo;
        }

        public List<AchievementTerminalBean> getData() {
            return data;
        }

        public String getTerminalCount() {
            return terminalCount;
        }

        public void setActiveTerminalCount(String activeTerminalCount) {
            this.activeTerminalCount = activeTerminalCount;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setData(List<AchievementTerminalBean> data) {
            this.data = data;
        }

        public void setTerminalCount(String terminalCount) {
            this.terminalCount = terminalCount;
        }
    }

    /**
     * Has the same two fields as SubTeamBean and TeamMerchantBean but is a distinct class, so a
     * list of one cannot be assigned to a field typed for another.
     */
    public static class AchievementTerminalBean {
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
