/*
 * Holds the rate settings for a single terminal, keyed by tusn, with a phoneNo string alongside.
 * For each of five channels (credit, debit, flash, vip and wx) it pairs a rate with a withdraw
 * type. All thirteen fields are strings that are stored and returned unchanged.
 */
package com.caldemex.zhanyetong.netservice.request.rate;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTUpdateTerminalRateRequest extends YTBaseRequest {

    public String creditRate;
    public String creditWithdrawType;
    public String debitRate;
    /**
     * debitTopFee is the only channel value besides a rate and a withdraw type; the other four
     * channels have no counterpart.
     */
    public String debitTopFee;
    public String debitWithdrawType;
    public String flashRate;
    public String flashWithdrawType;
    /**
     * phoneNo travels in the update next to the terminal key; YTQueryTerminalPhoneNoRequest takes
     * the same tusn key.
     */
    public String phoneNo;
    /**
     * tusn is the only key here; unlike the agent rate updates, there is no agentNo or productId.
     */
    public String tusn;
    public String vipRate;
    public String vipWithdrawType;
    /**
     * The withdraw type for the wx channel is named wxWithdrawType while its rate is wxpayRate, so
     * a search by one prefix misses the other.
     */
    public String wxWithdrawType;
    public String wxpayRate;

    public String getCreditRate() {
        return creditRate;
    }

    public String getCreditWithdrawType() {
        return creditWithdrawType;
    }

    public String getDebitRate() {
        return debitRate;
    }

    public String getDebitTopFee() {
        return debitTopFee;
    }

    public String getDebitWithdrawType() {
        return debitWithdrawType;
    }

    public String getFlashRate() {
        return flashRate;
    }

    public String getFlashWithdrawType() {
        return flashWithdrawType;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getTusn() {
        return tusn;
    }

    public String getVipRate() {
        return vipRate;
    }

    public String getVipWithdrawType() {
        return vipWithdrawType;
    }

    public String getWxWithdrawType() {
        return wxWithdrawType;
    }

    public String getWxpayRate() {
        return wxpayRate;
    }

    public void setCreditRate(String creditRate) {
        this.creditRate = creditRate;
    }

    public void setCreditWithdrawType(String creditWithdrawType) {
        this.creditWithdrawType = creditWithdrawType;
    }

    public void setDebitRate(String debitRate) {
        this.debitRate = debitRate;
    }

    public void setDebitTopFee(String debitTopFee) {
        this.debitTopFee = debitTopFee;
    }

    public void setDebitWithdrawType(String debitWithdrawType) {
        this.debitWithdrawType = debitWithdrawType;
    }

    public void setFlashRate(String flashRate) {
        this.flashRate = flashRate;
    }

    public void setFlashWithdrawType(String flashWithdrawType) {
        this.flashWithdrawType = flashWithdrawType;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setTusn(String tusn) {
        this.tusn = tusn;
    }

    public void setVipRate(String vipRate) {
        this.vipRate = vipRate;
    }

    public void setVipWithdrawType(String vipWithdrawType) {
        this.vipWithdrawType = vipWithdrawType;
    }

    public void setWxWithdrawType(String wxWithdrawType) {
        this.wxWithdrawType = wxWithdrawType;
    }

    public void setWxpayRate(String wxpayRate) {
        this.wxpayRate = wxpayRate;
    }
}
