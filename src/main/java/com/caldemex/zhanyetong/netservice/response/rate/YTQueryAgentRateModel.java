/*
 * Holds an agent's non-custom rate query result, with every rate and cashback amount kept as a
 * string. Each string getter replaces a null or empty value with "0", so callers get text they can
 * show or parse without a null check, while the setters store values unchanged, null included.
 */
package com.caldemex.zhanyetong.netservice.response.rate;

import android.text.TextUtils;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * description: 查询代理商非自定义费率
 */

public class YTQueryAgentRateModel extends YTBaseDataModel {

    public String cashbackAmount;  //开通返现金额
    public String debitTopFee;  //封顶费率
    public String debitRate; //借记费率
    public String creditRate; //贷记费率
    public String wxpayRate; //微信费率
    public String vipRate; //快捷费率
    public String flashRate; //闪电贷费率
    /**
     * A primitive flag, so it is false until set and has no "0" fallback like the string fields.
     */
    public boolean existsFee; //是否开通自定义费率服务

    /**
     * Like the other strings, read through a getter that turns null or empty into "0".
     */
    public String accomplishCashback;//达标返现

    public String getCashbackAmount() {
        // For example, null or "" returns "0", while "12.5" is returned unchanged;
        // TextUtils.isEmpty covers both null and zero length.
        if (TextUtils.isEmpty(cashbackAmount)) return "0";
        return cashbackAmount;
    }

    public String getDebitTopFee() {
        if (TextUtils.isEmpty(debitTopFee)) return "0";
        return debitTopFee;
    }

    public String getDebitRate() {
        if (TextUtils.isEmpty(debitRate)) return "0";
        return debitRate;
    }

    public String getCreditRate() {
        if (TextUtils.isEmpty(creditRate)) return "0";
        return creditRate;
    }

    public String getWxpayRate() {
        if (TextUtils.isEmpty(wxpayRate)) return "0";
        return wxpayRate;
    }

    public String getVipRate() {
        if (TextUtils.isEmpty(vipRate)) return "0";
        return vipRate;
    }

    public String getFlashRate() {
        if (TextUtils.isEmpty(flashRate)) return "0";
        return flashRate;
    }

    public String getAccomplishCashback() {
        if (TextUtils.isEmpty(accomplishCashback)) return "0";
        return accomplishCashback;
    }

    public boolean isExistsFee() {
        return existsFee;
    }

    public void setCashbackAmount(String cashbackAmount) {
        this.cashbackAmount = cashbackAmount;
    }

    public void setDebitTopFee(String debitTopFee) {
        this.debitTopFee = debitTopFee;
    }

    public void setDebitRate(String debitRate) {
        this.debitRate = debitRate;
    }

    public void setCreditRate(String creditRate) {
        this.creditRate = creditRate;
    }

    public void setWxpayRate(String wxpayRate) {
        this.wxpayRate = wxpayRate;
    }

    public void setVipRate(String vipRate) {
        this.vipRate = vipRate;
    }

    public void setFlashRate(String flashRate) {
        this.flashRate = flashRate;
    }

    public void setAccomplishCashback(String accomplishCashback) {
        this.accomplishCashback = accomplishCashback;
    }

    public void setExistsFee(boolean existsFee) {
        this.existsFee = existsFee;
    }
}
