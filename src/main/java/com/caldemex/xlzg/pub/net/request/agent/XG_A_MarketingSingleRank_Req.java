/*
 * Fetches the top per-transaction limits among participants for the marketing home page list. It
 * sends one activity number and one merchant number as plain strings.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @fuction :扫码营销活动 获取营销首页列表展示中的活动参与单笔限额top
 */

public class XG_A_MarketingSingleRank_Req extends XG_Base_Req {
    public String activityNo;//活动编号
    public String merchantNo;//商户编号

    public String getActivityNo() {
        return activityNo;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
