/*
 * Paged merchant list request that adds three string filters to XG_BasePage_Req: merchant number,
 * free-text query and status. Each is null until set, and no setter checks its value.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 *  分页条件获取商户列表(商户注册)
 */

public class XG_A_MerchantInfoList_Req extends XG_BasePage_Req{

    public String merchantNo;

    public String queryParam;

    /**
     * This is a free-form string, and no set of accepted values is enforced here.
     */
    public String status;

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getQueryParam() {
        return queryParam;
    }

    public String getStatus() {
        return status;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setQueryParam(String queryParam) {
        this.queryParam = queryParam;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
