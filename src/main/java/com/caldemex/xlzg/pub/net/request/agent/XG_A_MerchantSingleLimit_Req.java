/*
 * Request naming both a merchant and an activity through two strings over XG_Base_Req. The
 * accessors pass them through unchanged.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 *  设置某商户某活动单笔限额
 */

public class XG_A_MerchantSingleLimit_Req extends XG_Base_Req {

    /**
     * Both fields are independent and may be null; neither setter checks the other.
     */
    public String merchantNo;
    public String activityNo;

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
