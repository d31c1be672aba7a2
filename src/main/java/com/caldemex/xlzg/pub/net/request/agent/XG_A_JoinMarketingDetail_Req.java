/*
 * Asks whether a merchant takes part in a given K-machine marketing activity, keyed by bank
 * activity number and merchant number. Its fields match the join-promotion request, but it is a
 * separate type.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @fuction :K机营销活动 查询商户是否参与相关营销活动
 */

public class XG_A_JoinMarketingDetail_Req extends XG_Base_Req {
    public String bankActivityNo;//营销活动编号
    public String merchantNo;//商户编号

    public String getBankActivityNo() {
        return bankActivityNo;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setBankActivityNo(String bankActivityNo) {
        this.bankActivityNo = bankActivityNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }
}
