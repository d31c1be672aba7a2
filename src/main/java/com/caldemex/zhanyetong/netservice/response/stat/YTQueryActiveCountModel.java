/*
 * Holds activation counts as a three-by-three grid of strings: three periods (all time, day,
 * month), each split into self, team and total. The class computes nothing from these values, so
 * each is exactly what was last set, and callers that need numbers must parse the strings and
 * handle null or non-numeric text themselves.
 */
package com.caldemex.zhanyetong.netservice.response.stat;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * Every field starts null because no constructor assigns them, and a getter returns that null
 * until the matching setter or a direct field write runs.
 */
public class YTQueryActiveCountModel extends YTBaseDataModel {

    /**
     * 全部自激活
     */
    public String allSelfCount;

    /**
     * 全部团队激活
     */
    public String allTeamCount;

    /**
     * 全部总激活
     */
    public String allTotalCount;

    /**
     * 日自激活
     */
    public String daySelfCount;

    /**
     * 日团队激活
     */
    public String dayTeamCount;

    /**
     * 日总激活
     */
    public String dayTotalCount;

    /**
     * 月自激活
     */
    public String monthSelfCount;

    /**
     * 月团队激活
     */
    public String monthTeamCount;

    /**
     * 月总激活
     */
    public String monthTotalCount;


    /**
     * Getters follow the same all, day, month order as the fields, and each returns the stored
     * string unchanged, including null.
     */
    public String getAllSelfCount() {
        return allSelfCount;
    }

    public String getAllTeamCount() {
        return allTeamCount;
    }

    public String getAllTotalCount() {
        return allTotalCount;
    }

    public String getDaySelfCount() {
        return daySelfCount;
    }

    public String getDayTeamCount() {
        return dayTeamCount;
    }

    public String getDayTotalCount() {
        return dayTotalCount;
    }

    public String getMonthSelfCount() {
        return monthSelfCount;
    }

    public String getMonthTeamCount() {
        return monthTeamCount;
    }

    public String getMonthTotalCount() {
        return monthTotalCount;
    }

    /**
     * Setters store the given string as is, with no trimming, parsing or range check, so an empty
     * or negative count passes through.
     */
    public void setAllSelfCount(String allSelfCount) {
        this.allSelfCount = allSelfCount;
    }

    public void setAllTeamCount(String allTeamCount) {
        this.allTeamCount = allTeamCount;
    }

    public void setAllTotalCount(String allTotalCount) {
        this.allTotalCount = allTotalCount;
    }

    public void setDaySelfCount(String daySelfCount) {
        this.daySelfCount = daySelfCount;
    }

    public void setDayTeamCount(String dayTeamCount) {
        this.dayTeamCount = dayTeamCount;
    }

    public void setDayTotalCount(String dayTotalCount) {
        this.dayTotalCount = dayTotalCount;
    }

    public void setMonthSelfCount(String monthSelfCount) {
        this.monthSelfCount = monthSelfCount;
    }

    public void setMonthTeamCount(String monthTeamCount) {
        this.monthTeamCount = monthTeamCount;
    }

    public void setMonthTotalCount(String monthTotalCount) {
        this.monthTotalCount = monthTotalCount;
    }
}
