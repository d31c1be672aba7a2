/*
 * Paged request for performance profit details, narrowed by merchant, policy ID, POS trade type,
 * query date and an assessment cycle type.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 描述：直接流量业绩分润明细
 */
public class XG_A_EffectiveDetail_Req extends XG_BasePage_Req {
    /**
     * Selects the assessment period as a string, and no set of allowed values is defined in this
     * class.
     */
    public String memberCycleType;// 考核周期
    public String merchantNo; // 商户号
    public  String policyId;//政策ID
    public String  posTradeType;//收单
    /**
     * All five filters are independent and null until set, so a caller fills only those the query
     * needs.
     */
    public String queryDate;//查询日期

    public String getMemberCycleType() {
        return memberCycleType;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getPosTradeType() {
        return posTradeType;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setMemberCycleType(String memberCycleType) {
        this.memberCycleType = memberCycleType;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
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
