/*
 * Holds a new rate policy for one agent and product: memberCycleType, the credit, debit, flash,
 * vip and wxpay rates, and a debit top fee. It has the same fields as
 * YTUpdateAgentRateAndCashbackRequest minus the two cashback values. A rate field added here is
 * therefore missing there unless it is added to both.
 */
package com.caldemex.zhanyetong.netservice.request.rate;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

/**
 * 更新政策
 */

public class YTUpdateAgentRateRequest extends YTBaseRequest {

    public String agentNo;
    public String creditRate;
    public String debitRate;
    /**
     * debitTopFee sits beside debitRate as a separate string; the class does not relate the two
     * values.
     */
    public String debitTopFee;
    public String flashRate;
    /**
     * Matches the field of the same name in YTQueryAgentRateRequest, which looks up rates by
     * agent, product and cycle type.
     */
    public String memberCycleType;
    public String productId;
    public String vipRate;
    public String wxpayRate;

    public String getAgentNo() {
        return agentNo;
    }

    public String getCreditRate() {
        return creditRate;
    }

    public String getDebitRate() {
        return debitRate;
    }

    public String getDebitTopFee() {
        return debitTopFee;
    }

    public String getFlashRate() {
        return flashRate;
    }

    public String getMemberCycleType() {
        return memberCycleType;
    }

    public String getProductId() {
        return productId;
    }

    public String getVipRate() {
        return vipRate;
    }

    public String getWxpayRate() {
        return wxpayRate;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setCreditRate(String creditRate) {
        this.creditRate = creditRate;
    }

    public void setDebitRate(String debitRate) {
        this.debitRate = debitRate;
    }

    public void setDebitTopFee(String debitTopFee) {
        this.debitTopFee = debitTopFee;
    }

    public void setFlashRate(String flashRate) {
        this.flashRate = flashRate;
    }

    public void setMemberCycleType(String memberCycleType) {
        this.memberCycleType = memberCycleType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setVipRate(String vipRate) {
        this.vipRate = vipRate;
    }

    public void setWxpayRate(String wxpayRate) {
        this.wxpayRate = wxpayRate;
    }
}
