/*
 * A narrower form of the marketing-info query with only join state and merchant number. It uses
 * the unpaged base request and has no bank activity number or keyword.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_A_QueryMarketingInfoNew_Req extends XG_Base_Req {
    public String joinState;

    public String merchantNo;

    public String getJoinState() {
        return joinState;
    }

    public void setJoinState(String joinState) {
        this.joinState = joinState;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
