/*
 * Changes the per-transaction subsidy limit of an activity a merchant has already joined,
 * identified by activity number and merchant number.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @fuction :扫码营销活动 修改已参与活动的单笔限额
 */

public class XG_A_MarketingSingleLimit_Req extends XG_Base_Req {
    public String activityNo;//活动编号
    /**
     * Held as a string in fen; for example, a 50 yuan limit is written as 5000. No parsing or
     * range check happens here.
     */
    public String discountsSingleLimit; //活动补贴单笔限额（bigDecimal 单位分）
    public String merchantNo;//商户编号

    public String getActivityNo() {
        return activityNo;
    }

    public String getDiscountsSingleLimit() {
        return discountsSingleLimit;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setDiscountsSingleLimit(String discountsSingleLimit) {
        this.discountsSingleLimit = discountsSingleLimit;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
