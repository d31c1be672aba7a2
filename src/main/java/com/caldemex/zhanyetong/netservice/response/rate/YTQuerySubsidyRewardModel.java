/*
 * Holds an agent's subsidy and reward details: five flags saying which policies exist, two
 * parameter objects and three reward descriptions kept as strings. Flags start false, and the
 * object and string fields start null. The sim card and withdrawal getters turn null or empty into
 * an empty string, while getD0Reward and the parameter getters return fields as stored.
 */
package com.caldemex.zhanyetong.netservice.response.rate;

import android.text.TextUtils;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * description: 查询代理商补贴信息
 */

public class YTQuerySubsidyRewardModel extends YTBaseDataModel {

    /**
     * Same first five flags as YTQuerySubsidyExistsModel, which adds a merchant management fee
     * flag that this model lacks.
     */
    public boolean existsRateSubsidy;  //费率类补贴配置信息是否存在
    public boolean existsTradeReward;  //指标奖励配置信息是否存在
    public boolean existsD0Reward;  //D0奖励政策配置信息是否存在
    public boolean existsSimCardReward;  //流量卡政策配置信息是否存在
    public boolean existsWithdrawReward;  //提款奖励政策配置信息是否存在

    /**
     * Both parameter types declare no fields, so these objects carry no values of their own.
     */
    public RateSubsidyParam rateSubsidyParam; // 费率类补贴信息
    public TradeRewardParam tradeRewardParam; // 指标奖励信息
    /**
     * Starts with a capital letter; the setter below writes it directly from its lower-case
     * parameter.
     */
    public String D0Reward; // D0奖励信息
    public String simCardReward; // sim卡流量激活奖励
    public String withdrawReward; // 提款奖励

    public boolean isExistsRateSubsidy() {
        return existsRateSubsidy;
    }

    public boolean isExistsD0Reward() {
        return existsD0Reward;
    }

    public boolean isExistsTradeReward() {
        return existsTradeReward;
    }

    public boolean isExistsSimCardReward() {
        return existsSimCardReward;
    }

    public boolean isExistsWithdrawReward() {
        return existsWithdrawReward;
    }

    public RateSubsidyParam getRateSubsidyParam() {
        return rateSubsidyParam;
    }

    public TradeRewardParam getTradeRewardParam() {
        return tradeRewardParam;
    }

    public String getD0Reward() {
        return D0Reward;
    }

    public String getSimCardReward() {
        // Null or empty becomes "", for example null returns "" and "50" returns "50", so callers
        // can show the text without a null check; getD0Reward above has no such fallback.
        if(TextUtils.isEmpty(simCardReward)) return "";
            return simCardReward;
    }

    public String getWithdrawReward() {
        if(TextUtils.isEmpty(withdrawReward)) return "";
            return withdrawReward;
    }

    public void setExistsRateSubsidy(boolean existsRateSubsidy) {
        this.existsRateSubsidy = existsRateSubsidy;
    }

    public void setExistsTradeReward(boolean existsTradeReward) {
        this.existsTradeReward = existsTradeReward;
    }

    public void setExistsD0Reward(boolean existsD0Reward) {
        this.existsD0Reward = existsD0Reward;
    }

    public void setExistsSimCardReward(boolean existsSimCardReward) {
        this.existsSimCardReward = existsSimCardReward;
    }

    public void setExistsWithdrawReward(boolean existsWithdrawReward) {
        this.existsWithdrawReward = existsWithdrawReward;
    }

    public void setRateSubsidyParam(RateSubsidyParam rateSubsidyParam) {
        this.rateSubsidyParam = rateSubsidyParam;
    }

    public void setTradeRewardParam(TradeRewardParam tradeRewardParam) {
        this.tradeRewardParam = tradeRewardParam;
    }

    public void setD0Reward(String d0Reward) {
        D0Reward = d0Reward;
    }


    public void setSimCardReward(String simCardReward) {
        this.simCardReward = simCardReward;
    }


    public void setWithdrawReward(String withdrawReward) {
        this.withdrawReward = withdrawReward;
    }

    // 费率类补贴信息
    public static class RateSubsidyParam {

    }
    //交易指标奖励信息
    public static class TradeRewardParam {

    }
}
