/*
 * Extends the base data model with seven plain string fields, among them agentLevel, phoneNo,
 * realName and showIdCard, each exposed through a getter and setter. Unlike the login, member and
 * team models, it derives nothing and does no masking or formatting. Whatever is stored, null
 * included, is returned unchanged, so any display treatment of these values has to happen before
 * they are set or after they are read.
 */
package com.caldemex.zhanyetong.netservice.response.mine;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

/**
 * 获取我的个人信息
 */
public class YTGetMineMessageModel extends YTBaseDataModel {

    public String agentLevel;
    public String exhibitionCode;
    public String name;
    public String phoneNo;
    public String realName;
    public String showIdCard;
    public String superiorName;

    public String getAgentLevel() {
        return agentLevel;
    }

    public String getExhibitionCode() {
        return exhibitionCode;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getRealName() {
        return realName;
    }

    public String getShowIdCard() {
        return showIdCard;
    }

    public String getSuperiorName() {
        return superiorName;
    }

    public void setAgentLevel(String agentLevel) {
        this.agentLevel = agentLevel;
    }

    public void setExhibitionCode(String exhibitionCode) {
        this.exhibitionCode = exhibitionCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setShowIdCard(String showIdCard) {
        this.showIdCard = showIdCard;
    }

    public void setSuperiorName(String superiorName) {
        this.superiorName = superiorName;
    }

}
