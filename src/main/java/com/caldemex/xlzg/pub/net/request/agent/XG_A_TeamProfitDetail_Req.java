/*
 * Paged request for team profit detail rows, narrowed by reward type, merchant sub-group, month
 * and terminal type. Every field is a public string with plain accessors.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 查询团队分润-详情列表
 */
public class XG_A_TeamProfitDetail_Req extends XG_BasePage_Req {

    /**
     * Held as text, so the codes are the strings "1" and "2"; other strings are not rejected here.
     */
    public String agentRewardType ; //分润类型 （1:活动类型 2:机具类型 ）
    public String profitSubGroup ; //分润细分商户组
    public String queryDate ; //查询月份（yyyyMM）
    /**
     * Free text; this class does not define its allowed values.
     */
    public String terminalType ; //机具类型

    public String getAgentRewardType() {
        return agentRewardType;
    }

    public String getProfitSubGroup() {
        return profitSubGroup;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setAgentRewardType(String agentRewardType) {
        this.agentRewardType = agentRewardType;
    }

    public void setProfitSubGroup(String profitSubGroup) {
        this.profitSubGroup = profitSubGroup;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
}
