/*
 * Holds trading volume as nine strings in a grid of three periods (day, month, cumulative) by
 * three sources (own trades, team member trades, sub-agent trades). In each period the unprefixed
 * name (dayAmount, monthAmount, sumAmount) is the own-trade figure. No figure is computed here, so
 * each getter returns exactly what was last stored.
 */
package com.caldemex.zhanyetong.netservice.response.stat;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * No constructor is declared, so all fields stay null until assigned.
 */
public class YTQueryTrxDataSumModel extends YTBaseDataModel {


    /**
     * 自交易本日交易量
     */
    public String dayAmount;

    /**
     * 团队会员交易当日交易量
     */
    public String dayMemberAmount;

    /**
     * 下级代理商交易当日交易量
     */
    public String dayTeamAmount;

    /**
     * 自交易当月交易量
     */
    public String monthAmount;

    /**
     * 团队会员交易当月交易量
     */
    public String monthMemberAmount;

    /**
     * 下级代理商交易当月交易量
     */
    public String monthTeamAmount;

    /**
     * 自交易累计交易量
     */
    public String sumAmount;

    /**
     * 团队会员交易累计交易量
     */
    public String sumMemberAmount;

    /**
     * 下级代理商交易累计交易量
     */
    public String sumTeamAmount;

    /**
     * Getters follow day, month, sum order, and each period gives own, member and team volume in
     * turn.
     */
    public String getDayAmount() {
        return dayAmount;
    }

    public String getDayMemberAmount() {
        return dayMemberAmount;
    }

    public String getDayTeamAmount() {
        return dayTeamAmount;
    }

    public String getMonthAmount() {
        return monthAmount;
    }

    public String getMonthMemberAmount() {
        return monthMemberAmount;
    }

    public String getMonthTeamAmount() {
        return monthTeamAmount;
    }

    public String getSumAmount() {
        return sumAmount;
    }

    public String getSumMemberAmount() {
        return sumMemberAmount;
    }

    public String getSumTeamAmount() {
        return sumTeamAmount;
    }

    /**
     * Setters store their argument unchanged; parsing and formatting of volumes is left to
     * callers.
     */
    public void setDayAmount(String dayAmount) {
        this.dayAmount = dayAmount;
    }

    public void setDayMemberAmount(String dayMemberAmount) {
        this.dayMemberAmount = dayMemberAmount;
    }

    public void setDayTeamAmount(String dayTeamAmount) {
        this.dayTeamAmount = dayTeamAmount;
    }

    public void setMonthAmount(String monthAmount) {
        this.monthAmount = monthAmount;
    }

    public void setMonthMemberAmount(String monthMemberAmount) {
        this.monthMemberAmount = monthMemberAmount;
    }

    public void setMonthTeamAmount(String monthTeamAmount) {
        this.monthTeamAmount = monthTeamAmount;
    }

    /**
     * sumAmount is the cumulative own-trade figure; the member and team sums follow it.
     */
    public void setSumAmount(String sumAmount) {
        this.sumAmount = sumAmount;
    }

    public void setSumMemberAmount(String sumMemberAmount) {
        this.sumMemberAmount = sumMemberAmount;
    }

    public void setSumTeamAmount(String sumTeamAmount) {
        this.sumTeamAmount = sumTeamAmount;
    }
}
