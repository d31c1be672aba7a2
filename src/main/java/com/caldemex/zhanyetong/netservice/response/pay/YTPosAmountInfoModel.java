/*
 * Holds amount totals as strings plus a list of YTTermInfo entries. Five amount getters (the three
 * hasDeduct amounts, makeUpAmount and termTotalAmount) turn a null or empty value into "0", so
 * callers always get a displayable figure for them. The term list and termTotalCount have no
 * default and can come back null. Setters store values unchanged, so storing "" later still reads
 * back as "0".
 */
package com.caldemex.zhanyetong.netservice.response.pay;

import android.text.TextUtils;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

import java.util.ArrayList;

public class YTPosAmountInfoModel extends YTBaseDataModel {

    public String hasDeductCashAmount;
    public String hasDeductProfitAmount;
    public String hasDeductTotalAmount;
    public String makeUpAmount;
    /**
     * Element type is YTTermInfo; it is returned as stored, so it stays null until something sets
     * or fills it.
     */
    public ArrayList<YTTermInfo> termInfoList;
    public String termTotalAmount;
    public String termTotalCount;

    public String getHasDeductCashAmount() {
        // TextUtils.isEmpty is true for both null and "", so either reads back as "0"; a blank
        // string such as " " is not empty and passes through unchanged.
        if (TextUtils.isEmpty(this.hasDeductCashAmount)) {
            return "0";
        }
        return this.hasDeductCashAmount;
    }

    public String getHasDeductProfitAmount() {
        if (TextUtils.isEmpty(this.hasDeductProfitAmount)) {
            return "0";
        }
        return this.hasDeductProfitAmount;
    }

    public String getHasDeductTotalAmount() {
        if (TextUtils.isEmpty(this.hasDeductTotalAmount)) {
            return "0";
        }
        return this.hasDeductTotalAmount;
    }

    public String getMakeUpAmount() {
        if (TextUtils.isEmpty(this.makeUpAmount)) {
            return "0";
        }
        return this.makeUpAmount;
    }

    public ArrayList<YTTermInfo> getTermInfoList() {
        return this.termInfoList;
    }

    public String getTermTotalAmount() {
        if (TextUtils.isEmpty(this.termTotalAmount)) {
            return "0";
        }
        return this.termTotalAmount;
    }

    /**
     * Unlike the amount getters there is no "0" fallback here, so an unset count reads back as
     * null.
     */
    public String getTermTotalCount() {
        return this.termTotalCount;
    }

    public void setHasDeductCashAmount(String hasDeductCashAmount) {
        this.hasDeductCashAmount = hasDeductCashAmount;
    }

    public void setHasDeductProfitAmount(String hasDeductProfitAmount) {
        this.hasDeductProfitAmount = hasDeductProfitAmount;
    }

    public void setHasDeductTotalAmount(String hasDeductTotalAmount) {
        this.hasDeductTotalAmount = hasDeductTotalAmount;
    }

    public void setMakeUpAmount(String makeUpAmount) {
        this.makeUpAmount = makeUpAmount;
    }

    public void setTermInfoList(ArrayList<YTTermInfo> termInfoList) {
        this.termInfoList = termInfoList;
    }

    public void setTermTotalAmount(String termTotalAmount) {
        this.termTotalAmount = termTotalAmount;
    }

    public void setTermTotalCount(String termTotalCount) {
        this.termTotalCount = termTotalCount;
    }
}
