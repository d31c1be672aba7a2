/*
 * Holds a terminal's rate, withdraw-type and top-fee values as plain strings, on top of whatever
 * YTBaseDataModel carries. The class does no parsing, checking or defaulting. Each field starts as
 * null, and every getter returns exactly what was last stored. The fields are also public, so code
 * can write them directly or through the matching setters, and both paths change the same state.
 */
package com.caldemex.zhanyetong.netservice.response.rate;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

public class YTQueryTerminalRateModel extends YTBaseDataModel {

    /**
     * Rates are kept as strings, so any numeric use has to parse them. A null or non-numeric value
     * shows up at that point, not here.
     */
    public String wxpayRate;
    public String debitRate;
    public String flashWithdrawType;
    public String creditWithdrawType;
    public String vipWithdrawType;
    /**
     * debitTopFee is the only field in this model that is neither a rate nor a withdraw type.
     */
    public String debitTopFee;
    public String flashRate;
    public String creditRate;
    public String vipRate;
    public String wxWithdrawType;
    public String debitWithdrawType;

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
