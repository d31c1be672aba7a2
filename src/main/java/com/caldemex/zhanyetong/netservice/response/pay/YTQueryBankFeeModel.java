/*
 * Holds a bank code, a bank fee amount and a total amount, all as strings. Each getter returns its
 * field exactly as stored with no default, so unset fields read back as null.
 */
package com.caldemex.zhanyetong.netservice.response.pay;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

public class YTQueryBankFeeModel extends YTBaseDataModel {
    public String bankCode;
    /**
     * The fee is kept as a string like totalAmount, so any arithmetic on it has to parse it first.
     */
    public String bankFeeAmount;
    public String totalAmount;

    public String getBankCode() {
        return this.bankCode;
    }

    public String getBankFeeAmount() {
        return this.bankFeeAmount;
    }

    public String getTotalAmount() {
        return this.totalAmount;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankFeeAmount(String bankFeeAmount) {
        this.bankFeeAmount = bankFeeAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
