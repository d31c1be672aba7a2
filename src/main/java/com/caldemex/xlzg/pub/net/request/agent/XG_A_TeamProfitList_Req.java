/*
 * Paged request for the team profit list, filtered by reward type, fee policy, month and an
 * optional sub-agent. All fields are public strings.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 查询团队分润列表
 */
public class XG_A_TeamProfitList_Req extends XG_BasePage_Req {

    /**
     * The codes are strings, so "1" or "2" is passed as text.
     */
    public String agentRewardType ; //分润类型（1:活动类型 2:机具类型）
    public String policyId ; //费率政策id
    public String queryDate ; //查询日期yyyyMM
    /**
     * Although named for an agent number, this field takes a sub-agent name or login name, and it
     * may be left null.
     */
    public String subAgentNo ; //下级名称/登陆名（非必选）

    public String getAgentRewardType() {
        return agentRewardType;
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public void setAgentRewardType(String agentRewardType) {
        this.agentRewardType = agentRewardType;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }
}
