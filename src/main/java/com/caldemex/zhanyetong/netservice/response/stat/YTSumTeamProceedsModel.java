/*
 * Holds an accumulated amount plus month and all-time member counts as strings. It has the same
 * three fields as YTSumMemberProceedsModel, declared in a different order.
 */
package com.caldemex.zhanyetong.netservice.response.stat;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

public class YTSumTeamProceedsModel extends YTBaseDataModel {

    /**
     * 累计收益
     */
    public String sumAmount;

    /**
     * 当月会员数
     */
    public String monthMemberCount;

    /**
     * 累计会员数
     */
    public String allMemberCount;


    public String getSumAmount() {
        return sumAmount;
    }

    public String getMonthMemberCount() {
        return monthMemberCount;
    }

    public String getAllMemberCount() {
        return allMemberCount;
    }

    /**
     * Setters come in reverse order to the getters, but each still writes only its own field.
     */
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
