/*
 * Extends the base data model with team-member fields, all strings with getters and setters, and
 * adds getMyCreateDate, which turns createDate into display text the same way YTMemberInfoModel
 * does. The raw createDate stays readable through getCreateDate; only the derived getter parses
 * it.
 */
package com.caldemex.zhanyetong.netservice.response.mine;

import android.text.TextUtils;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;
import com.caldemex.zhanyetong.util.DateFormatUtil;

import java.util.Date;

/**
 * 团队成员详情
 */
public class YTTeamInfoModel extends YTBaseDataModel {

    public String agentLevel;
    public String agentName;
    public String agentNo;
    public String agentRelationNo;
    public String bindMobileTemp;
    public String createDate;
    public String desBindMobile;
    public String id;

    public String getAgentLevel() {
        return agentLevel;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentNo() {
        return agentNo;
    }

    public String getAgentRelationNo() {
        return agentRelationNo;
    }

    public String getBindMobileTemp() {
        return bindMobileTemp;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDesBindMobile() {
        return desBindMobile;
    }

    public String getId() {
        return id;
    }

    public String getMyCreateDate() {
        // A null or empty createDate gives an empty string and skips parsing, so a missing value
        // raises no exception.
        if (TextUtils.isEmpty(createDate)) {
            return "";
        }
        // The text is read as epoch milliseconds through Long.valueOf and wrapped in a Date before
        // DateFormatUtil formats it, so "1000" is one second after the epoch. Non-numeric or
        // out-of-range input such as "12a" throws, and the catch returns createDate unchanged.
        try {
            return DateFormatUtil.formatDateTime(new Date(Long.valueOf(createDate)));
        } catch (Exception e) {
            return createDate;
        }
    }

    public void setAgentLevel(String agentLevel) {
        this.agentLevel = agentLevel;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setAgentRelationNo(String agentRelationNo) {
        this.agentRelationNo = agentRelationNo;
    }

    public void setBindMobileTemp(String bindMobileTemp) {
        this.bindMobileTemp = bindMobileTemp;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDesBindMobile(String desBindMobile) {
        this.desBindMobile = desBindMobile;
    }

    public void setId(String id) {
        this.id = id;
    }
}
