/*
 * Combines the field sets of YTUpdateAgentRateRequest and YTUpdateAgentCashbackRequest in one
 * object. It holds the agent and product keys, memberCycleType, five rate strings, debitTopFee and
 * the two cashback values. Every value is a String that is stored and returned unchanged, so a
 * rate such as a decimal percentage must already be in the form the receiver expects. Because the
 * classes are separate, a field added to either of the other two does not appear here.
 */
package com.caldemex.zhanyetong.netservice.request.rate;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTUpdateAgentRateAndCashbackRequest extends YTBaseRequest {

    public String accomplishCashback;
    public String agentNo;
    public String cashbackAmount;
    /**
     * creditRate, debitRate, flashRate, vipRate and wxpayRate are five independent strings; none
     * is derived from another, so each one has to be set on its own.
     */
    public String creditRate;
    public String debitRate;
    public String debitTopFee;
    public String flashRate;
    public String memberCycleType;
    public String productId;
    public String vipRate;
    public String wxpayRate;

    /**
     * The getters and setters below neither validate nor convert; a null value stays null.
     */
    public String getAccomplishCashback() {
        return accomplishCashback;
    }

    public String getAgentNo() {
        return agentNo;
    }

    public String getCashbackAmount() {
        return cashbackAmount;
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

    public void setAccomplishCashback(String accomplishCashback) {
        this.accomplishCashback = accomplishCashback;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setCashbackAmount(String cashbackAmount) {
        this.cashbackAmount = cashbackAmount;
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
