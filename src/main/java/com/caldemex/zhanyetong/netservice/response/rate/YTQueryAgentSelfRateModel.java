/*
 * Holds an agent's custom rate query result: a flag for whether custom rates apply, a cashback
 * amount, a debit cap and, for each payment channel, a rate with a paired B rate. Unlike the
 * non-custom rate model, the getters return fields exactly as stored, so any of them can be null
 * when the value is absent. getMyShowRateB turns the showRateB string into the boolean that
 * decides whether the B rates are shown.
 */
package com.caldemex.zhanyetong.netservice.response.rate;

import android.text.TextUtils;

import com.caldemex.zhanyetong.netservice.enumyt.YTYesOrNoEnum;
import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * description: 查询代理商自定义费率
 */

public class YTQueryAgentSelfRateModel extends YTBaseDataModel {

    /**
     * Primitive, so false until set; false marks the non-custom case.
     */
    public boolean existsFee; //自定义标识，true--自定义，false--非自定义
    public String cashbackAmount;  //开通返现金额
    public String debitRate; //借记费率
    public String creditRate; //贷记费率
    public String wxpayRate; //微信费率
    public String alipayRate; //支付宝费率
    public String unionpayRate; //银联二维码费率
    public String vipRate; //快捷费率
    public String flashRate; //闪电贷费率
    /**
     * Holds the debit cap that the non-custom rate model carries under the name debitTopFee.
     */
    public String debitLimit;  //借记封顶费率

    /**
     * Each B field pairs with the plain rate of the same channel; none has a fallback value, so a
     * missing B rate stays null.
     */
    public String debitRateB; //借记费率B

    public String alipayRateB; //支付宝费率B
    public String unionpayRateB; //银联二维码费率B
    public String creditRateB; //贷记费率B
    public String vipRateB; //快捷费率B
    public String flashRateB;//闪电贷费率B
    public String wxpayRateB; //微信费率B

    /**
     * Raw flag string; callers that need a boolean use getMyShowRateB instead.
     */
    public String showRateB;//是否显示B费率
    public String getAlipayRate() {
        return alipayRate;
    }

    public String getUnionpayRate() {
        return unionpayRate;
    }

    public String getShowRateB(){return showRateB;}

    /**
     * Null or empty gives false; otherwise true only when the value equals the YES code of
     * YTYesOrNoEnum ignoring case, the same rule as ProductItem.getMyIsShowB, so any other text
     * gives false.
     */
    public boolean getMyShowRateB(){
        if(TextUtils.isEmpty(showRateB))return false;
        if(showRateB.equalsIgnoreCase(YTYesOrNoEnum.YES.getCode()))return true;
        return false;
    }
    public String getAlipayRateB() {
        return alipayRateB;
    }

    public String getUnionpayRateB() {
        return unionpayRateB;
    }

    public String getCreditRateB() {
        return creditRateB;
    }

    public String getVipRateB() {
        return vipRateB;
    }

    public String getFlashRateB() {
        return flashRateB;
    }


    public String getWxpayRateB() {
        return wxpayRateB;
    }


    public String getDebitRateB() {
        return debitRateB;
    }

    /**
     * Returns null when absent, with no "0" substitute, so callers formatting this value must
     * handle null themselves.
     */
    public String getCashbackAmount() {
        return cashbackAmount;
    }

    public String getDebitRate() {
        return debitRate;
    }

    public String getCreditRate() {
        return creditRate;
    }

    public String getWxpayRate() {
        return wxpayRate;
    }

    public String getVipRate() {
        return vipRate;
    }

    public String getFlashRate() {
        return flashRate;
    }


    public boolean isExistsFee() {
        return existsFee;
    }

    public String getDebitLimit() {
        return debitLimit;
    }

    public void setCashbackAmount(String cashbackAmount) {
        this.cashbackAmount = cashbackAmount;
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

    public void setAlipayRate(String alipayRate) {
        this.alipayRate = alipayRate;
    }

    public void setUnionpayRate(String unionpayRate) {
        this.unionpayRate = unionpayRate;
    }

    public void setDebitRateB(String debitRateB) {
        this.debitRateB = debitRateB;
    }

    public void setAlipayRateB(String alipayRateB) {
        this.alipayRateB = alipayRateB;
    }

    public void setUnionpayRateB(String unionpayRateB) {
        this.unionpayRateB = unionpayRateB;
    }

    public void setCreditRateB(String creditRateB) {
        this.creditRateB = creditRateB;
    }

    public void setVipRateB(String vipRateB) {
        this.vipRateB = vipRateB;
    }

    public void setFlashRateB(String flashRateB) {
        this.flashRateB = flashRateB;
    }

    public void setWxpayRateB(String wxpayRateB) {
        this.wxpayRateB = wxpayRateB;
    }

    public void setShowRateB(String showRateB){this.showRateB=showRateB;}
    public void setVipRate(String vipRate) {
        this.vipRate = vipRate;
    }

    public void setFlashRate(String flashRate) {
        this.flashRate = flashRate;
    }

    public void setExistsFee(boolean existsFee) {
        this.existsFee = existsFee;
    }

    public void setDebitLimit(String debitLimit) {
        this.debitLimit = debitLimit;
    }
}
