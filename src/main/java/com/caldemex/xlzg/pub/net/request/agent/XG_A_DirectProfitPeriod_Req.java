/*
 * Paged request for direct traffic performance profit details, narrowed by policy ID, POS trade
 * type and query date.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 描述：直接流量业绩分润明细
 */
public class XG_A_DirectProfitPeriod_Req extends XG_BasePage_Req {
    public String policyId; // 政策ID
    /**
     * Held as a free string, so this class does not limit it to any set of values.
     */
    public String posTradeType;// 收单
    public  String queryDate;//查询日期

    public String getPolicyId() {
        return policyId;
    }

    public String getPosTradeType() {
        return posTradeType;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setPosTradeType(String posTradeType) {
        this.posTradeType = posTradeType;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }
}
