/*
 * Paged request, extending XG_BasePage_Req rather than XG_Base_Req, that holds activity, level,
 * month and sub-agent filters plus an optional keyword. The fields are public, and the accessors
 * copy values in and out without checks.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 查询下级商户业绩明细
 */
public class XG_A_SubMerchantAchievementDetail_Req extends XG_BasePage_Req {

    public String activityNo; //活动编号
    /**
     * Level is a free-form string; this class defines no set of allowed values.
     */
    public String level; //级别
    /**
     * The setter accepts any string; nothing here enforces the yyyyMM shape.
     */
    public String queryDate; //查询日期yyyyMM
    public String queryKey; //查询关键字(非必选)
    public String subAgentNo;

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

    public String getSubAgentNo() {
        return subAgentNo;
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

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }
}
