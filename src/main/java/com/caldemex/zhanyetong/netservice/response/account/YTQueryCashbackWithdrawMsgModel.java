/*
 * Describes the terms of a cashback withdrawal: current balance, masked card, fee settings, amount
 * received and the single-withdrawal minimum, all as strings filled in from outside. Unlike the
 * profit-withdrawal model it has no monthly limit, no single-withdrawal upper limit and no fee
 * formula.
 */
package com.caldemex.zhanyetong.netservice.response.account;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

public class YTQueryCashbackWithdrawMsgModel extends YTBaseDataModel {

    public String balance;// 当前账户余额

    public String bankName;// 银行名称

    public String feeRate;//显示手续费

    /**
     * Not computed from balance and fees in this class; it holds whatever value was set.
     */
    public String realAmount;// 实际到账金额

    public String showCardNo;// 银行卡号(显示)

    public String singleFee;// 单次提现费用

    public String singleLowWithdrawal;// 单次提现最低限额

    /**
     * Separate from singleFee and feeRate; the class does not relate the three values to each
     * other.
     */
    public String withdrawFee;

    /**
     * Stored next to withdrawFee as its own string; neither value is derived from the other.
     */
    public String withdrawFeeContent;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getFeeRate() {
        return feeRate;
    }

    public void setFeeRate(String feeRate) {
        this.feeRate = feeRate;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public String getShowCardNo() {
        return showCardNo;
    }

    public void setShowCardNo(String showCardNo) {
        this.showCardNo = showCardNo;
    }

    public String getSingleFee() {
        return singleFee;
    }

    public void setSingleFee(String singleFee) {
        this.singleFee = singleFee;
    }

    public String getSingleLowWithdrawal() {
        return singleLowWithdrawal;
    }

    public void setSingleLowWithdrawal(String singleLowWithdrawal) {
        this.singleLowWithdrawal = singleLowWithdrawal;
    }

    public String getWithdrawFee() {
        return withdrawFee;
    }

    public void setWithdrawFee(String withdrawFee) {
        this.withdrawFee = withdrawFee;
    }

    public String getWithdrawFeeContent() {
        return withdrawFeeContent;
    }

    public void setWithdrawFeeContent(String withdrawFeeContent) {
        this.withdrawFeeContent = withdrawFeeContent;
    }
}
