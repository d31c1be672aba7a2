/*
 * Request for quota profit-share details in a K-machine activity, identified by bank activity
 * number and merchant number. Both are plain strings that start null and are stored without
 * checks.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @fuction :K机额度实动奖励 - 额度分润明细查询
 */

public class XG_A_GetQuotaDetail_Req extends XG_Base_Req {
    public String bankActivityNo;//活动编号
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
