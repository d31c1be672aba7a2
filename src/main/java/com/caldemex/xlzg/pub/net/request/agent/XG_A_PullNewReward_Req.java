/*
 * Carries the same activity, agent and date filters as the reward-detail request. It has no reward
 * level and no paging fields, since it extends the plain base request rather than the paged one.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 拉奖
 */
public class XG_A_PullNewReward_Req extends XG_Base_Req {

    /**
     * activityNo : 202006010001
     * queryDate : 2020-05
     */

    public String activityNo;
    /**
     * Not covered by the sample values above, and null unless set.
     */
    public String agentNo;
    public String queryDate;

    public String getActivityNo() {
        return activityNo;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public String getAgentNo() {
        return agentNo;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }
}
