/*
 * Paged request for team achievement details, holding an activity number, a query month and a
 * keyword, each a public string with plain accessors.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 查询团队业绩明细列表
 */
public class XG_A_TeamAchievementDetail_Req extends XG_BasePage_Req {

    public String activityNo; // 活动编号
    public String queryDate; //查询月份（yyyyMM）
    /**
     * One field serves both kinds of keyword; nothing here records which kind was entered.
     */
    public String queryKey; //查询关键字 1、下级名称 2、login_no

    public String getActivityNo() {
        return activityNo;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }
}
