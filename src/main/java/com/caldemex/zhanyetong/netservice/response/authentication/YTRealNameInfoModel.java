/*
 * Holds real-name and agent details as strings, plus a nested AgentStatusInfoVo that declares no
 * members. getExhibitionCode and getName turn a null or empty value into an empty string, while
 * the other getters return their field as stored, possibly null.
 */
package com.caldemex.zhanyetong.netservice.response.authentication;

import android.text.TextUtils;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 获取实名信息
 */
public class YTRealNameInfoModel extends YTBaseDataModel {

    /**
     * 实名状态 和POS状态相同
     */
    public String appRealNameStatus;

    public String phone;

    public String name;

    /**
     * 展业码
     */
    public String exhibitionCode;

    /**
     * 登录链接
     */
    public String loginUrl;

    /**
     * 代理商类型
     */
    public String agentType;

    /**
     * Null until setAgentStatusInfoVo is called; the getter does not create one.
     */
    public AgentStatusInfoVo agentStatusInfoVo;

    public AgentStatusInfoVo getAgentStatusInfoVo() {
        return agentStatusInfoVo;
    }

    public String getAgentType() {
        return agentType;
    }

    public String getAppRealNameStatus() {
        return appRealNameStatus;
    }

    public String getExhibitionCode() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so a null code comes
        // back as "" and callers never get null from this getter.
        if(!TextUtils.isEmpty(exhibitionCode)) {
            return exhibitionCode;
        }else{
            return "";
        }
    }

    public String getLoginUrl() {
        return loginUrl;
    }

    public String getName() {
        if(!TextUtils.isEmpty(name)){
            return name;
        }else{
            return "";
        }
    }

    public String getPhone() {
        return phone;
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

    public void setExhibitionCode(String exhibitionCode) {
        this.exhibitionCode = exhibitionCode;
    }

    public void setLoginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Declares no fields, so an instance carries no data of its own.
     */
    public static class AgentStatusInfoVo {
    }
}
