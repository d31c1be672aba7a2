/*
 * Paged merchant management list request that adds a merchant number, a query string and a status
 * to XG_BasePage_Req.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 *  分页获取商户信息列表(管理)
          返回的结果会经过目前登录账户和商户的所属关系筛选
 */

public class XG_A_MerchantManagerList_Req extends XG_BasePage_Req {

    /**
     * This is null when no merchant number is given.
     */
    public String merchantNo;

    /**
     * This is a free-text query string, stored as passed.
     */
    public String queryParam;

    /**
     * INHERIT生效/DISABLE停用/FROZEN冻结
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

    /**
     * Any string is stored; the three codes in the status comment are not checked.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
