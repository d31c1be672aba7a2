/*
 * Paged request naming an activity and a query month for team fee rebate listings: two public
 * fields with plain accessors, and no checks or defaults.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 查询活动团队费率返佣列表
 */
public class XG_A_TeamFeeRebateDetail_Req extends XG_BasePage_Req {
    public String activityNo; //活动编号
    public String queryDate;  //查询月份（yyyyMM）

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
