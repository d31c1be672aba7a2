/*
 * Holds flags telling which agent subsidy and reward policies are configured, plus three
 * permission or product flags. All fields are primitive booleans, so each reads false until set,
 * and the getters and setters pass values through unchanged.
 */
package com.caldemex.zhanyetong.netservice.response.rate;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * description: 查询代理商补贴是否存在的一些属性
 */

public class YTQuerySubsidyExistsModel extends YTBaseDataModel {

    /**
     * The first five flags match those of YTQuerySubsidyRewardModel; the merchant management fee
     * flag appears only here.
     */
    public boolean existsRateSubsidy;  //费率类补贴配置信息是否存在
    public boolean existsTradeReward;  //指标奖励配置信息是否存在
    public boolean existsD0Reward;  //D0奖励政策配置信息是否存在
    public boolean existsSimCardReward;  //流量卡政策配置信息是否存在
    public boolean existsWithdrawReward;  //提款奖励政策配置信息是否存在
    public boolean existsMerManageFee;  //商户管理费政策配置信息是否存在

    /**
     * These three flags report permissions and a product option rather than whether a policy is
     * configured.
     */
    public boolean terminalOrderIsOpen;  //POS直营1.0下单权限查询 true:开通下单权限 false:没有开通下单权限
    public boolean isOpenD0privil;  //D0商户是否开通权益  true：开通权益 false：无权益
    /**
     * True means the 256A case has a fourth-generation product, false means it does not.
     */
    public boolean fourGProductPolicy;  //true:256A有四代 false:256A没有四代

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

    public boolean isExistsMerManageFee() {
        return existsMerManageFee;
    }

    public boolean isTerminalOrderIsOpen() {
        return terminalOrderIsOpen;
    }

    /**
     * The getter has the same name as the field, while its setter below drops the leading "is", so
     * getter and setter name the property openD0privil.
     */
    public boolean isOpenD0privil() {
        return isOpenD0privil;
    }

    public boolean isFourGProductPolicy() {
        return fourGProductPolicy;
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

    public void setExistsMerManageFee(boolean existsMerManageFee) {
        this.existsMerManageFee = existsMerManageFee;
    }

    public void setTerminalOrderIsOpen(boolean terminalOrderIsOpen) {
        this.terminalOrderIsOpen = terminalOrderIsOpen;
    }

    public void setOpenD0privil(boolean openD0privil) {
        isOpenD0privil = openD0privil;
    }

    public void setFourGProductPolicy(boolean fourGProductPolicy) {
        this.fourGProductPolicy = fourGProductPolicy;
    }
}
