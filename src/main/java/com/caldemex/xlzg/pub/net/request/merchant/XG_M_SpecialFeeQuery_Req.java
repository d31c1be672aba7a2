/*
 * Pairs a merchant number with an activity number for a query; both start null and are set
 * independently through the public fields or the setters.
 */
package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_M_SpecialFeeQuery_Req extends XG_Base_Req {
    public String merchantNo;//	商户编号
    public String activityNo;//	活动编号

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
