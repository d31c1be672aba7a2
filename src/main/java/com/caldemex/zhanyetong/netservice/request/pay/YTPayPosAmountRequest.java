/*
 * Carries the inputs of a payment as five strings on top of YTBaseRequest. Each is both a public
 * field and reachable through a getter and setter that touch only that one field. No amount is
 * parsed, checked or summed here, so totalAmount is not tied to bankFeeAmount or makeUpAmount by
 * this class. Any field left unset stays null.
 */
package com.caldemex.zhanyetong.netservice.request.pay;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTPayPosAmountRequest extends YTBaseRequest {

    public String bankFeeAmount;

    public String bindId;

    public String makeUpAmount;

    public String payPwd;
    public String totalAmount;

    public String getBankFeeAmount() {
        return this.bankFeeAmount;
    }

    public String getBindId() {
        return this.bindId;
    }

    public String getMakeUpAmount() {
        return this.makeUpAmount;
    }

    public String getPayPwd() {
        return this.payPwd;
    }

    public String getTotalAmount() {
        return this.totalAmount;
    }

    public void setBankFeeAmount(String bankFeeAmount) {
        this.bankFeeAmount = bankFeeAmount;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public void setMakeUpAmount(String makeUpAmount) {
        this.makeUpAmount = makeUpAmount;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
