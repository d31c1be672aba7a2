/*
 * Gathers subsidy and reward settings for one agent and product. The values d0RewardRadio,
 * simCardReward and withdrawReward are plain strings, and there are two nested objects whose types
 * are declared inside YTQuerySubsidyRewardModel. Reusing those nested types ties this request to
 * that model, so a change to either nested class changes what this request carries.
 */
package com.caldemex.zhanyetong.netservice.request.rate;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;
import com.caldemex.zhanyetong.netservice.response.rate.YTQuerySubsidyRewardModel;

public class YTSetRateSubsidyRequest extends YTBaseRequest {
    public String agentNo;
    public String d0RewardRadio;
    public String productId;

    /**
     * Typed as the nested class of YTQuerySubsidyRewardModel, so an instance of that nested class
     * can be assigned here without conversion.
     */
    public YTQuerySubsidyRewardModel.RateSubsidyParam rateSubsidyParam;

    public String simCardReward;

    public YTQuerySubsidyRewardModel.TradeRewardParam tradeRewardParam;
    public String withdrawReward;

    public String getAgentNo() {
        return agentNo;
    }

    public String getD0RewardRadio() {
        return d0RewardRadio;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Returns the stored object, not a copy; edits made through it change this request.
     */
    public YTQuerySubsidyRewardModel.RateSubsidyParam getRateSubsidyParam() {
        return rateSubsidyParam;
    }

    public String getSimCardReward() {
        return simCardReward;
    }

    public YTQuerySubsidyRewardModel.TradeRewardParam getTradeRewardParam() {
        return tradeRewardParam;
    }

    public String getWithdrawReward() {
        return withdrawReward;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setD0RewardRadio(String d0RewardRadio) {
        this.d0RewardRadio = d0RewardRadio;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRateSubsidyParam(YTQuerySubsidyRewardModel.RateSubsidyParam rateSubsidyParam) {
        this.rateSubsidyParam = rateSubsidyParam;
    }

    public void setSimCardReward(String simCardReward) {
        this.simCardReward = simCardReward;
    }

    public void setTradeRewardParam(YTQuerySubsidyRewardModel.TradeRewardParam tradeRewardParam) {
        this.tradeRewardParam = tradeRewardParam;
    }

    public void setWithdrawReward(String withdrawReward) {
        this.withdrawReward = withdrawReward;
    }
}
