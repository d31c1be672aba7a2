/*
 * Carries the same two fields as the promotion-merchant request, bank activity number and query
 * key, on the paged base request.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 查询营销商户
 */
public class XG_A_QueryMerchantByActivity_Req extends XG_BasePage_Req {

    /**
     * bankActivityNo : SCT20200708001
     * queryKey : SCT20200721002
     */

    public String bankActivityNo;
    /**
     * Unvalidated text key, null unless set.
     */
    public String queryKey;

    public String getBankActivityNo() {
        return bankActivityNo;
    }

    public void setBankActivityNo(String bankActivityNo) {
        this.bankActivityNo = bankActivityNo;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }
}
