/*
 * Paged request for the direct profit list under one policy on a query date. Unlike the unpaged
 * siblings, it extends XG_BasePage_Req.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 名称：直接分润列表
 * 描述：直接分润列表参数
 */
public class XG_A_D0DirectProfitList_Req extends XG_BasePage_Req {
    public String policyId; // 政策ID
    /**
     * Free-form string, and no date format is enforced here.
     */
    public String queryDate; // 查询日期

    public String getPolicyId() {
        return policyId;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }
}
