/*
 * Carries a merchant number and a query key as two independent strings with plain accessors, and
 * sets no flow type.
 */
package com.caldemex.zhanyetong.netservice.request.am;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YT_AM_GetAllBankNameRequest extends YTBaseRequest {
    public String merchantNo;
    /**
     * Stored as given; an empty or null key is not rejected here, so any filtering rule lies with
     * whatever reads it.
     */
    public String queryKey;


    public String getMerchantNo() {
        return merchantNo;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }
}
