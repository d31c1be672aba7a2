/*
 * Request for period profit-share data, filtered by reward type, fee policy, trade type, month and
 * sub-agent. It is unpaged, since it extends XG_Base_Req rather than XG_BasePage_Req.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 查询周期分润信息
 */
public class XG_A_TeamPeriodProfit_Req extends XG_Base_Req {

    /**
     * Kept as the string "1" or "2"; nothing here rejects other values.
     */
    public String agentRewardType ; // 分润类型（1:活动类型 2:机具类型）
    public String policyId ; // 费率政策id
    /**
     * This class defines no set of trade type values; callers supply the code as it is.
     */
    public String posTradeType ; // 交易类型
    public String queryDate ; //查询日期yyyyMM
    public String subAgentNo ; //下级agentNo


    public String getAgentRewardType() {
        return agentRewardType;
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getPosTradeType() {
        return posTradeType;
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

    public void setPosTradeType(String posTradeType) {
        this.posTradeType = posTradeType;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }
}
