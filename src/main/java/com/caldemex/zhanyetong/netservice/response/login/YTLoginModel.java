/*
 * Extends the base data model with the fields of a login result: agent numbers, names, phone
 * numbers, a token, several flags and a profit level, each with a getter and setter. The only
 * derived value is getMyShowPhone, which masks phone for display. Boolean and int fields read
 * false and 0 when never set. YTUserLoginBySmsCodeModel extends this class without adding
 * anything, so it shares every field and the masking logic.
 */
package com.caldemex.zhanyetong.netservice.response.login;

import android.text.TextUtils;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 登录
 */
public class YTLoginModel extends YTBaseDataModel {

    public String agentNo;
    public AgentStatusInfoVo agentStatusInfoVo;
    public String agentType;
    public String mposAgentNo;
    public String parentName;
    public String parentPhoneNo;
    public String phone;
    public String showName;
    public String token;
    public String userName;
    public String realName;
    public String appRealNameStatus; // 实名状态

    public boolean changTerminalPolicyShow;
    // 代表是否需要更换登录密码
    public boolean needChangeLoginPwd;
    public String randomNum;
    // 是否登录成功
    public boolean success;
    // 推广码
    public String promoteCode;
    /**
     * Defaults to 0 when never set, so an unset level and a level of 0 read the same through
     * getProfitLevel.
     */
    public int profitLevel;

    public String getAgentNo() {
        return agentNo;
    }

    public AgentStatusInfoVo getAgentStatusInfoVo() {
        return agentStatusInfoVo;
    }

    public String getAgentType() {
        return agentType;
    }

    public String getAppRealNameStatus() {
        return appRealNameStatus;
    }

    public String getMposAgentNo() {
        return mposAgentNo;
    }

    /**
     * 展示用的电话号码(中间四位隐藏)
     */
    public String getMyShowPhone() {
        // TextUtils.isEmpty covers both null and an empty string, so neither one reaches the
        // substring calls below.
        if (TextUtils.isEmpty(this.phone)) {
            return "";
        }

        // Numbers shorter than 9 characters also give an empty string; requiring at least 9 keeps
        // both substring calls below within range.
        if (this.phone.length() < 9) {
            return "";
        }

        // Keeps characters 0 to 2, replaces positions 3 to 6 with four asterisks and appends
        // everything from index 7. For example, "13812345678" becomes "138****5678", while a
        // 9-character input keeps only its last two characters after the mask.
        String firstPart = this.phone.substring(0, 3);
        String lastPart = this.phone.substring(7 , this.phone.length());
        return firstPart + "****" + lastPart;
    }

    public String getParentName() {
        return parentName;
    }

    public String getParentPhoneNo() {
        return parentPhoneNo;
    }

    public String getPhone() {
        return phone;
    }

    public int getProfitLevel() {
        return profitLevel;
    }

    public String getPromoteCode() {
        return promoteCode;
    }

    public String getRandomNum() {
        return randomNum;
    }

    public String getRealName() {
        return realName;
    }

    public String getShowName() {
        return showName;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isChangTerminalPolicyShow() {
        return changTerminalPolicyShow;
    }

    public boolean isNeedChangeLoginPwd() {
        return needChangeLoginPwd;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setAgentStatusInfoVo(AgentStatusInfoVo agentStatusInfoVo) {
        this.agentStatusInfoVo = agentStatusInfoVo;
    }

    public void setAgentType(String agentType) {
        this.agentType = agentType;
    }

    public void setAppRealNameStatus(String appRealNameStatus) {
        this.appRealNameStatus = appRealNameStatus;
    }

    public void setChangTerminalPolicyShow(boolean changTerminalPolicyShow) {
        this.changTerminalPolicyShow = changTerminalPolicyShow;
    }

    public void setMposAgentNo(String mposAgentNo) {
        this.mposAgentNo = mposAgentNo;
    }

    public void setNeedChangeLoginPwd(boolean needChangeLoginPwd) {
        this.needChangeLoginPwd = needChangeLoginPwd;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setParentPhoneNo(String parentPhoneNo) {
        this.parentPhoneNo = parentPhoneNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProfitLevel(int profitLevel) {
        this.profitLevel = profitLevel;
    }

    public void setPromoteCode(String promoteCode) {
        this.promoteCode = promoteCode;
    }

    public void setRandomNum(String randomNum) {
        this.randomNum = randomNum;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * An empty static nested type, so an AgentStatusInfoVo carries no data of its own and can be
     * created without a YTLoginModel instance.
     */
    public static class AgentStatusInfoVo {

    }
}
