/*
 * Adds four string filters to the paged base request: activity, agent, date and reward level. Each
 * field is public and also wrapped by a getter and setter, so either route writes the same value.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 表  名：基本条件
 * 备  注：M=必传，O=可选，C=有条件的必传，E=排除字段
 */
public class XG_A_PullNewRewardDetail_Req extends XG_BasePage_Req {
    public String activityNo;
    public String agentNo;
    public String queryDate;
    /**
     * Kept as a String like the other filters, so any level is passed on as given, with no range
     * or format check.
     */
    public String rewardLevel;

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

    public String getRewardLevel() {
        return rewardLevel;
    }

    public void setRewardLevel(String rewardLevel) {
        this.rewardLevel = rewardLevel;
    }
}
