/*
 * Paged request that adds a policy id and a query date to XG_BasePage_Req. Both strings pass
 * unchanged through their getters and setters.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

public class XG_A_NewDirectProfitDetail_Req extends XG_BasePage_Req{
    /**
     * PUB/vise
     */
    public String policyId;
    /**
     * The query date is kept as a plain string with no format check.
     */
    public String queryDate;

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
