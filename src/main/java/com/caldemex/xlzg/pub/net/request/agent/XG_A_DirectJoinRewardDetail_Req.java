/*
 * Paged request for direct join reward details, keyed by bank activity number and query date. It
 * extends XG_BasePage_Req, whereas the unpaged XG_A_DirectJoinReward_Req extends XG_Base_Req.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 名称：直接入网奖励明细参数
 * 描述：直接入网奖励明细参数
 */
public class XG_A_DirectJoinRewardDetail_Req extends XG_BasePage_Req {
    public String bankActivityNo; // 活动编号
    public String queryDate; // 查询时间

    public String getBankActivityNo() {
        return bankActivityNo;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setBankActivityNo(String bankActivityNo) {
        this.bankActivityNo = bankActivityNo;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }
}
