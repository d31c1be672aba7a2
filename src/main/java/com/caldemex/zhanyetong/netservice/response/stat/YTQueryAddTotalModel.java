/*
 * Holds registration totals as strings in two sets, one with the all prefix and one with the month
 * prefix, each with enterprise member, member, shop member and team counts. Nothing here derives
 * one value from another; each getter returns what its setter or a direct field write last stored.
 */
package com.caldemex.zhanyetong.netservice.response.stat;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

public class YTQueryAddTotalModel extends YTBaseDataModel {

    /**
     * 企业会员总数
     */
    public String allEnterpriseMemberCount;

    /**
     * 会员注册总数
     */
    public String allMemberCount;

    /**
     * 商家会员总数
     */
    public String allShopMemberCount;

    /**
     * Paired with monthTeamCount below; the remaining month fields mirror the three all fields
     * above one for one.
     */
    public String allTeamCount;

    /**
     * Month counterpart of allEnterpriseMemberCount; like their all versions, all month fields are
     * strings, so comparing them needs parsing first.
     */
    public String monthEnterpriseMemberCount;

    public String monthMemberCount;

    public String monthShopMemberCount;

    public String monthTeamCount;

    /**
     * Returns null when the field was never set, as no constructor gives defaults.
     */
    public String getAllEnterpriseMemberCount() {
        return allEnterpriseMemberCount;
    }

    public String getAllMemberCount() {
        return allMemberCount;
    }

    public String getAllShopMemberCount() {
        return allShopMemberCount;
    }

    public String getAllTeamCount() {
        return allTeamCount;
    }

    public String getMonthEnterpriseMemberCount() {
        return monthEnterpriseMemberCount;
    }

    public String getMonthMemberCount() {
        return monthMemberCount;
    }

    public String getMonthShopMemberCount() {
        return monthShopMemberCount;
    }

    public String getMonthTeamCount() {
        return monthTeamCount;
    }

    /**
     * Stores the value unchecked; no setter here validates that the text is a number.
     */
    public void setAllEnterpriseMemberCount(String allEnterpriseMemberCount) {
        this.allEnterpriseMemberCount = allEnterpriseMemberCount;
    }

    public void setAllMemberCount(String allMemberCount) {
        this.allMemberCount = allMemberCount;
    }

    public void setAllShopMemberCount(String allShopMemberCount) {
        this.allShopMemberCount = allShopMemberCount;
    }

    public void setAllTeamCount(String allTeamCount) {
        this.allTeamCount = allTeamCount;
    }

    public void setMonthEnterpriseMemberCount(String monthEnterpriseMemberCount) {
        this.monthEnterpriseMemberCount = monthEnterpriseMemberCount;
    }

    public void setMonthMemberCount(String monthMemberCount) {
        this.monthMemberCount = monthMemberCount;
    }

    public void setMonthShopMemberCount(String monthShopMemberCount) {
        this.monthShopMemberCount = monthShopMemberCount;
    }

    public void setMonthTeamCount(String monthTeamCount) {
        this.monthTeamCount = monthTeamCount;
    }
}
