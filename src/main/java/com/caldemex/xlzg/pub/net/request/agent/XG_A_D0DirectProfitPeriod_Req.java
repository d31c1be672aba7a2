/*
 * Request for direct profit period statistics, narrowed by merchant, policy and query date. It
 * extends XG_Base_Req rather than the paged base and declares no page fields of its own.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 名称：直接分润期末统计
 * 描述：直接分润期末统计参数
 */
public class XG_A_D0DirectProfitPeriod_Req extends XG_Base_Req {
    public String merchantNo; // 商户号
    public String policyId; // 政策ID
    /**
     * The three filters are independent strings, and any filter left unset stays null.
     */
    public String queryDate; // 查询日期

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }
}
