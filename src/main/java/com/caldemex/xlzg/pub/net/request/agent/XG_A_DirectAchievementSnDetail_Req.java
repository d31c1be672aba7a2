/*
 * Paged request for the SN details of a target-reaching activity, filtered by activity number,
 * level, query date and a search key.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 名称：达标活动SN明细
 * 描述：达标活动SN明细参数
 */
public class XG_A_DirectAchievementSnDetail_Req extends XG_BasePage_Req {
    public String activityNo;
    /**
     * Held as a String, so this class does no numeric check or range limit on the level.
     */
    public String level;
    public String queryDate;
    /**
     * The search text is kept apart from the other filters and stays null unless it is set.
     */
    public String queryKey;

    public String getActivityNo() {
        return activityNo;
    }

    public String getLevel() {
        return level;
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

    public void setLevel(String level) {
        this.level = level;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }
}
