/*
 * Request for the direct achievement reward details of one activity on a query date. It holds just
 * those two strings on top of XG_Base_Req.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 描述：直接流量业绩奖励明细接口参数
 */
public class XG_A_DirectAchievementReward_Req extends XG_Base_Req {
    public String activityNo; // 活动编号
    public String queryDate; // 查询时间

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
