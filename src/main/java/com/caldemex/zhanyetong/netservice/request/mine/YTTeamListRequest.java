/*
 * Carries filter and sort options for a team list on top of YTBasePageRequest: verification state,
 * merchant name, register phone, recent range, user type, and two sort settings. Every option is a
 * plain string that starts null, so only the ones a caller sets carry a value.
 */
package com.caldemex.zhanyetong.netservice.request.mine;

import com.caldemex.zhanyetong.netservice.request.YTBasePageRequest;

public class YTTeamListRequest extends YTBasePageRequest {
    public String verifyState;//认证状态
    public String merchantName;//商户名称
    public String registerPhone;//注册手机号
    /**
     * sortType and teamSortsType are separate fields; setting one leaves the other unchanged, so
     * both may need setting for a sort to apply.
     */
    public String sortType;//排序类型
    /**
     * Held as text, so the caller must pass any range already written as a string.
     */
    public String filterDays;//查询近期
    public String filterUserType;//身份类型
    public String teamSortsType;//排序字段

    public String getFilterDays() {
        return filterDays;
    }

    public String getFilterUserType() {
        return filterUserType;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getRegisterPhone() {
        return registerPhone;
    }

    public String getSortType() {
        return sortType;
    }

    public String getTeamSortsType() {
        return teamSortsType;
    }

    public String getVerifyState() {
        return verifyState;
    }

    /**
     * Stores the value as given; no numeric or range check happens here.
     */
    public void setFilterDays(String filterDays) {
        this.filterDays = filterDays;
    }

    public void setFilterUserType(String filterUserType) {
        this.filterUserType = filterUserType;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setRegisterPhone(String registerPhone) {
        this.registerPhone = registerPhone;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setTeamSortsType(String teamSortsType) {
        this.teamSortsType = teamSortsType;
    }

    public void setVerifyState(String verifyState) {
        this.verifyState = verifyState;
    }
}
