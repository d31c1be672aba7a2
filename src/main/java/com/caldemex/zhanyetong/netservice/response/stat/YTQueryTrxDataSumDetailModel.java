/*
 * Holds transaction totals split into five categories: credit card, debit card, flash pay, scan
 * and super member, each as an amount string and a count string. The amount and count are separate
 * fields and no link between them is checked, so a count of "0" beside a nonzero amount is stored
 * as given. Getters and setters are plain copies of the public fields.
 */
package com.caldemex.zhanyetong.netservice.response.stat;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * All ten fields start null and none has a default, so display code must handle null for any field
 * not yet set.
 */
public class YTQueryTrxDataSumDetailModel extends YTBaseDataModel {

    /**
     * 贷记卡交易金额
     */
    public String creditAmount;

    /**
     * 贷记卡交易笔数
     */
    public String creditCount;

    /**
     * 借记卡交易金額
     */
    public String debitAmount;

    /**
     * 借记卡交易笔数
     */
    public String debitCount;

    /**
     * 闪付交易金额
     */
    public String flashAmount;

    /**
     * 闪付交易笔数
     */
    public String flashCount;

    /**
     * 扫码交易金额
     */
    public String scanAmount;

    /**
     * 扫码交易笔数
     */
    public String scanCount;

    /**
     * 超级会员交易金额
     */
    public String vipAmount;

    /**
     * 超级会员交易笔数
     */
    public String vipCount;

    /**
     * Accessors run category by category, amount then count, matching the field order.
     */
    public String getCreditAmount() {
        return creditAmount;
    }

    public String getCreditCount() {
        return creditCount;
    }

    public String getDebitAmount() {
        return debitAmount;
    }

    public String getDebitCount() {
        return debitCount;
    }

    public String getFlashAmount() {
        return flashAmount;
    }

    public String getFlashCount() {
        return flashCount;
    }

    public String getScanAmount() {
        return scanAmount;
    }

    public String getScanCount() {
        return scanCount;
    }

    public String getVipAmount() {
        return vipAmount;
    }

    public String getVipCount() {
        return vipCount;
    }

    /**
     * Setters accept any string, including empty or non-numeric text, without conversion.
     */
    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setCreditCount(String creditCount) {
        this.creditCount = creditCount;
    }

    public void setDebitAmount(String debitAmount) {
        this.debitAmount = debitAmount;
    }

    public void setDebitCount(String debitCount) {
        this.debitCount = debitCount;
    }

    public void setFlashAmount(String flashAmount) {
        this.flashAmount = flashAmount;
    }

    public void setFlashCount(String flashCount) {
        this.flashCount = flashCount;
    }

    public void setScanAmount(String scanAmount) {
        this.scanAmount = scanAmount;
    }

    public void setScanCount(String scanCount) {
        this.scanCount = scanCount;
    }

    /**
     * Like every setter here, these last two replace the field reference outright.
     */
    public void setVipAmount(String vipAmount) {
        this.vipAmount = vipAmount;
    }

    public void setVipCount(String vipCount) {
        this.vipCount = vipCount;
    }
}
