/*
 * Summary request for lost-team data, built from a date, an optional sub-agent number and a trade
 * data type.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @fuction :流失团队流失数据汇总
 */

public class XG_A_LossTeamIncrease_Req extends XG_Base_Req {
    /**
     * Null unless set; no current-month value is filled in here.
     */
    public String dateType;//入网周期（yyyy-MM  yyyy-MM-dd）,默认当前月
    public String subAgentNo;//不传为公司总流失数，不为空则为该代理商直属流失数
    /**
     * Set in the declaration, so each new instance starts with TEAM_TRADE until the setter changes
     * it, for example to TEAM.
     */
    public String tradeDataType = "TEAM_TRADE";//交易类型，TEAM_TRADE（交易，默认），TEAM(入网)

    public String getDateType() {
        return dateType;
    }

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public String getTradeDataType() {
        return tradeDataType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }

    public void setTradeDataType(String tradeDataType) {
        this.tradeDataType = tradeDataType;
    }
}
