/*
 * Carries a set of boolean flags from a record-display query, one per reward or fee category.
 * Callers read them through is-prefixed getters. A flag never set keeps Java's default of false.
 */
package com.caldemex.zhanyetong.netservice.response.stat.detail;

import com.caldemex.zhanyetong.netservice.response.YTBasePageModel;

public class YTQueryAllRecordShowModel extends YTBasePageModel{

    /**
     * All seven flags are independent; nothing here derives one from another or checks that any
     * combination is valid.
     */
    public boolean merManageFeeIsShow;
    public boolean posAgentRewardIsShow;
    public boolean d0RewardConfigIsShow;
    public boolean withdrawRewardIsShow;
    public boolean rateSubsidyIsShow;
    /**
     * Named without the IsShow suffix its neighbours use, so its getter is isNetApplyProfit rather
     * than an ...IsShow form.
     */
    public boolean netApplyProfit;
    public boolean simCardRewardIsShow;

    /**
     * Follows the boolean bean convention of prefixing the field name with is, which is why the
     * accessor names repeat "Is", as in isMerManageFeeIsShow.
     */
    public boolean isMerManageFeeIsShow() {
        return merManageFeeIsShow;
    }

    public boolean isPosAgentRewardIsShow() {
        return posAgentRewardIsShow;
    }

    public boolean isD0RewardConfigIsShow() {
        return d0RewardConfigIsShow;
    }

    public boolean isWithdrawRewardIsShow() {
        return withdrawRewardIsShow;
    }

    public boolean isRateSubsidyIsShow() {
        return rateSubsidyIsShow;
    }

    public boolean isNetApplyProfit() {
        return netApplyProfit;
    }

    public boolean isSimCardRewardIsShow() {
        return simCardRewardIsShow;
    }

    public void setMerManageFeeIsShow(boolean merManageFeeIsShow) {
        this.merManageFeeIsShow = merManageFeeIsShow;
    }

    public void setPosAgentRewardIsShow(boolean posAgentRewardIsShow) {
        this.posAgentRewardIsShow = posAgentRewardIsShow;
    }

    public void setD0RewardConfigIsShow(boolean d0RewardConfigIsShow) {
        this.d0RewardConfigIsShow = d0RewardConfigIsShow;
    }

    public void setWithdrawRewardIsShow(boolean withdrawRewardIsShow) {
        this.withdrawRewardIsShow = withdrawRewardIsShow;
    }

    public void setRateSubsidyIsShow(boolean rateSubsidyIsShow) {
        this.rateSubsidyIsShow = rateSubsidyIsShow;
    }

    public void setNetApplyProfit(boolean netApplyProfit) {
        this.netApplyProfit = netApplyProfit;
    }

    public void setSimCardRewardIsShow(boolean simCardRewardIsShow) {
        this.simCardRewardIsShow = simCardRewardIsShow;
    }
}
