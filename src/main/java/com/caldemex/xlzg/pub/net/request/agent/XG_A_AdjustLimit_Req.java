/*
 * Request to adjust a quota. It names an activity, the amount to raise the limit by, the merchant
 * that receives the funds and the merchant whose policy data is used. All four are strings with no
 * defaults.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @name com.caldemex.xlzg.pub.net.request.agent.XG_A_AdjustLimit_Req
 * @description 调整额度
 */
public class XG_A_AdjustLimit_Req extends XG_Base_Req {
    public String activityNo; //活动编号
    /**
     * Kept as a string, so no numeric parsing or range check happens here. A value such as "abc"
     * or "-5" is stored unchanged.
     */
    public String limitValue; //提额数
    public String merchantNo; //入账商家编号
    public String policyMerchantNo; //执行数据商家编号

    public String getActivityNo() {
        return activityNo;
    }

    public String getLimitValue() {
        return limitValue;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getPolicyMerchantNo() {
        return policyMerchantNo;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setLimitValue(String limitValue) {
        this.limitValue = limitValue;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setPolicyMerchantNo(String policyMerchantNo) {
        this.policyMerchantNo = policyMerchantNo;
    }
}
