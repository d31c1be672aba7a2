/*
 * Request carrying a sub-agent number to fetch that sub-agent's team performance. The value is
 * stored as given, so null or empty passes through unchecked.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @name com.caldemex.xlzg.pub.net.request.agent.XG_A_AchievementSubTeam_Req
 * @description 下级团队业绩
 */
public class XG_A_AchievementSubTeam_Req extends XG_Base_Req {
    public String subAgentNo; //下级代理商编号

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }
}
