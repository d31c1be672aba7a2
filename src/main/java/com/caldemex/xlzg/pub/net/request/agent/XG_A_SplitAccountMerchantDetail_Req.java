/*
 * Paged request for one merchant and month, with an account type that is preset rather than left
 * null.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 商户分润详情
 */
public class XG_A_SplitAccountMerchantDetail_Req extends XG_BasePage_Req {
    public String merchantNo;
    public String queryDate;   //	日期	yyyyMM
    /**
     * Defaults to AGENT_SPLIT on construction. A setter call or direct field write replaces it,
     * and setting null clears the default.
     */
    public String accountType = "AGENT_SPLIT";

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }
}
