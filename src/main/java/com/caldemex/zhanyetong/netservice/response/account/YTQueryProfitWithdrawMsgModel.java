/*
 * Describes the terms of a profit withdrawal: balance, masked card, fees, amount received,
 * per-withdrawal and monthly limits, plus fee content and fee formula strings. Every value is a
 * string copied in by setters or public fields with no parsing, so limits and amounts must be
 * converted before any comparison.
 */
package com.caldemex.zhanyetong.netservice.response.account;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

public class YTQueryProfitWithdrawMsgModel extends YTBaseDataModel {

    public String balance;// 当前账户余额

    public String bankName;// 银行名称

    public String feeRate;//显示手续费

    /**
     * A monthly cap, distinct from the per-withdrawal bounds below; nothing here checks an amount
     * against it.
     */
    public String monthWithdrawalLimit;// 每月提现限额

    /**
     * Held as set, not computed from the balance or fees in this class.
     */
    public String realAmount;// 实际到账金额

    public String showCardNo;// 银行卡号(显示)


    public String singleFee;// 单次提现费用

    /**
     * Upper bound for one withdrawal; together with singleLowWithdrawal it brackets a single
     * amount, but this class does not enforce the bracket.
     */
    public String singleWithdrawalLimit;//单次提现金额上限

    public String singleLowWithdrawal;// 单次提现最低限额

    public String withdrawFee;

    public String withdrawFeeContent;

    /**
     * Kept as text beside withdrawFee; the class never evaluates it.
     */
    public String withdrawFeeFormula;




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

    public String getMonthWithdrawalLimit() {
        return monthWithdrawalLimit;
    }

    public void setMonthWithdrawalLimit(String monthWithdrawalLimit) {
        this.monthWithdrawalLimit = monthWithdrawalLimit;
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

    public String getSingleWithdrawalLimit() {
        return singleWithdrawalLimit;
    }

    public void setSingleWithdrawalLimit(String singleWithdrawalLimit) {
        this.singleWithdrawalLimit = singleWithdrawalLimit;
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

    public String getWithdrawFeeFormula() {
        return withdrawFeeFormula;
    }

    public void setWithdrawFeeFormula(String withdrawFeeFormula) {
        this.withdrawFeeFormula = withdrawFeeFormula;
    }
}
