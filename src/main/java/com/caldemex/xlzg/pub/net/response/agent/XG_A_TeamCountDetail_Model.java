/*
 * Wraps, as the payload of XG_Base_Model, a list of TeamCountBean rows, each pairing a date string
 * with a direct count and a team count. All three values are Strings, so counts must be parsed
 * before they are summed or compared, and the date is not parsed into a date type here.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_TeamCountDetail_Model extends XG_Base_Model<XG_A_TeamCountDetail_Model.Data> {
    public static class Data {

        public List<TeamCountBean> countData;

        public List<TeamCountBean> getCountData() {
            return countData;
        }

        public void setCountData(List<TeamCountBean> countData) {
            this.countData = countData;
        }
    }

    public static class TeamCountBean {
        public String auditDateStr;
        public String direCount;
        public String teamCount;

        public String getAuditDateStr() {
            return auditDateStr;
        }

        public String getDireCount() {
            return direCount;
        }

        public String getTeamCount() {
            return teamCount;
        }

        public void setAuditDateStr(String auditDateStr) {
            this.auditDateStr = auditDateStr;
        }

        public void setDireCount(String direCount) {
            this.direCount = direCount;
        }

        public void setTeamCount(String teamCount) {
            this.teamCount = teamCount;
        }
    }
}
