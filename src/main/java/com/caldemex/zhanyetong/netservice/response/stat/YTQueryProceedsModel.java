/*
 * Carries a single day's amount and an accumulated amount, both as strings, with getters and
 * setters that pass values through unchanged.
 */
package com.caldemex.zhanyetong.netservice.response.stat;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

public class YTQueryProceedsModel extends YTBaseDataModel {
    /**
     * 当天收益
     */
    public String dayAmount;
    /**
     * 累计收益
     */
    public String sumAmount;


    /**
     * Returns null when unset; no "0" default is applied here.
     */
    public String getDayAmount() {
        return dayAmount;
    }

    public String getSumAmount() {
        return sumAmount;
    }

    public void setDayAmount(String dayAmount) {
        this.dayAmount = dayAmount;
    }

    public void setSumAmount(String sumAmount) {
        this.sumAmount = sumAmount;
    }
}
