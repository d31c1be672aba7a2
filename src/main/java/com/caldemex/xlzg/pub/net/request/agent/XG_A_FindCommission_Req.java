/*
 * Request for one activity's commission for an agent, keyed by activity number and sub-agent
 * number. Both values start null and are stored as given.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @fuction :查询代理商该活动佣金
 */

public class XG_A_FindCommission_Req extends XG_Base_Req {
    public String activityNo;//营销活动编号
    public String subAgentNo;//代理商商户编号（默认自己）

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
