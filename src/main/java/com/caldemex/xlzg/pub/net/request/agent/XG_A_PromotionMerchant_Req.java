/*
 * Adds a bank activity number and a free-text query key to the paged base request. Both are public
 * strings that start as null and are never checked in this class.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 推广商户进件
 */
public class XG_A_PromotionMerchant_Req extends XG_BasePage_Req {
    public String bankActivityNo;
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
