/*
 * Detail query for traffic profit sharing, keyed by merchant number, query date and reward type.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 流量分润明细查询
 */
public class XG_A_TrafficProfitDetail_Req extends XG_Base_Req {

    /**
     * The fields are public, so code can bypass the setters. Because the setters only assign, both
     * ways give the same state.
     */
    public String merchantNo;
    public String queryDate;
    public String rewardType;

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }
}
