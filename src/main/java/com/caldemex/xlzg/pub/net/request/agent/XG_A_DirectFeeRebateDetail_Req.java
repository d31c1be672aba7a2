/*
 * Request for the direct fee-rate rebate details of one activity on a query date. Both values are
 * plain strings that the caller sets before use.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 名称：直接费率返现明细
 * 描述：直接费率返现明细参数
 */
public class XG_A_DirectFeeRebateDetail_Req extends XG_Base_Req {
    public String activityNo; // 查询活动号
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
