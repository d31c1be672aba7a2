/*
 * Holds the filter for a location profit query: agent number and name, a date string with its date
 * type, and a business line. Every constructor funnels into the five-argument one, which assigns
 * through the setters. Any value a shorter constructor does not take is left null. The class is
 * Serializable, so an instance can travel through Java serialization as a single value.
 */
package com.caldemex.xlzg.agent.bean;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class XG_LocationProfitBean implements Serializable {
    public String agentNo;//代理商编号
    public String agentName;//代理商名称
    public String dateStr;
    public String dateType;
    public String profitSubGroup;//业务线

    /**
     * Builds a query with no agent and no business line. In every constructor dateType comes
     * before dateStr, which is the reverse of the field order, so arguments are easy to swap.
     */
    public XG_LocationProfitBean(String dateType, String dateStr) {
        this(/*agentNo*/null, /*agentName*/null, dateType, dateStr,/*profitSubGroup*/null);
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentNo() {
        return agentNo;
    }

    public String getDateStr() {
        return dateStr;
    }

    public String getDateType() {
        return dateType;
    }

    public String getProfitSubGroup() {
        return profitSubGroup;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setProfitSubGroup(String profitSubGroup) {
        this.profitSubGroup = profitSubGroup;
    }

    public XG_LocationProfitBean(String dateType, String dateStr, String profitSubGroup) {
        this(/*agentNo*/null, /*agentName*/null, dateType, dateStr, profitSubGroup);
    }

    public XG_LocationProfitBean(@Nullable String agentNo, @Nullable String agentName, String dateType, String dateStr) {
        this(agentNo, agentName, dateType, dateStr, /*profitSubGroup*/null);
    }

    /**
     * Only agentNo, agentName and profitSubGroup are marked nullable; callers are expected to
     * supply both date fields.
     */
    public XG_LocationProfitBean(@Nullable String agentNo, @Nullable String agentName, String dateType, String dateStr, @Nullable String profitSubGroup) {
        setAgentNo(agentNo);
        setAgentName(agentName);
        setDateStr(dateStr);
        setDateType(dateType);
        setProfitSubGroup(profitSubGroup);
    }

}
