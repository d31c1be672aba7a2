/*
 * Holds an all-time member count, a month member count and an accumulated amount, all as strings,
 * with getters and setters that copy values straight through.
 */
package com.caldemex.zhanyetong.netservice.response.stat;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

public class YTSumMemberProceedsModel extends YTBaseDataModel {

    /**
     * 累计最新会员
     */
    public String allMemberCount;

    /**
     * 当月最新会员
     */
    public String monthMemberCount;

    /**
     * 会员累计收益
     */
    public String sumAmount;


    /**
     * Returns null until set; the counts are text, so compare them only after parsing.
     */
    public String getAllMemberCount() {
        return allMemberCount;
    }

    public String getMonthMemberCount() {
        return monthMemberCount;
    }

    public String getSumAmount() {
        return sumAmount;
    }

    public void setAllMemberCount(String allMemberCount) {
        this.allMemberCount = allMemberCount;
    }

    public void setMonthMemberCount(String monthMemberCount) {
        this.monthMemberCount = monthMemberCount;
    }

    public void setSumAmount(String sumAmount) {
        this.sumAmount = sumAmount;
    }
}
