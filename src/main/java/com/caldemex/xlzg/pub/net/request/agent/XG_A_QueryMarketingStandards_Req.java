/*
 * Names an activity and a sub-agent, the same pair the set-marketing-standards request sends with
 * its reward list. Both are unvalidated strings.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 查询营销规则
 */
public class XG_A_QueryMarketingStandards_Req extends XG_Base_Req {
    public String activityNo;
    public String subAgentNo;

    public String getActivityNo() {
        return activityNo;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }
}
