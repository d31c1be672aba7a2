/*
 * Traffic profit sharing list query, filtered by query date and reward type. Unlike the detail
 * request, it names no merchant.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 流量分润分页查询
 */
public class XG_A_TrafficProfitList_Req extends XG_Base_Req {

    public String queryDate;
    public String rewardType;

    public String getQueryDate() {
        return queryDate;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }
}
