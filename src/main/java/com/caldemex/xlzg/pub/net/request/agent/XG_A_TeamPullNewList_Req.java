/*
 * Paged request listing a team's new sign-ups for one activity in one month: two public string
 * fields with pass-through accessors and no validation.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 团队拉新明细
 */
public class XG_A_TeamPullNewList_Req extends XG_BasePage_Req {
    public String activityNo; //活动标识
    public String queryDate; //查询日期 yyyyMM

    public String getActivityNo() {
        return activityNo;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }
}
