/*
 * Asks how much invitation reward an agent received, identified by activity number and sub-agent
 * number. Both are strings that start null and pass through accessors unchanged.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @fuction :查询代理商获得邀请奖励金额
 */

public class XG_A_InvitationReward_Req extends XG_Base_Req {
    public String activityNo;
    public String subAgentNo;

    public String getActivityNo() {
        return activityNo;
    }

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }
}
