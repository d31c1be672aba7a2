/*
 * Unpaged request naming an activity, a month and a sub-agent for qualified merchant figures. The
 * fields are public, and the accessors only store and return them.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 发展达标商户
 */
public class XG_A_TeamSubAchievementReward_Req extends XG_Base_Req {
    public String activityNo; // 活动编号
    public String queryDate; //查询日期 yyyyMM
    /**
     * Has no default, so it stays null until set.
     */
    public String subAgentNo;

    public String getActivityNo() {
        return activityNo;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }
}
