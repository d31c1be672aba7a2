/*
 * Paged listing request keyed by agent number and policy id, with a query key and member cycle
 * type as extra filters. It combines the fields of the two self-policy requests and adds paging.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 贷记卡费率
 */
public class XG_A_SelfFeePolicyList_Req extends XG_BasePage_Req {
    public String agentNo;	    //	代理编号	AgentNo
    /**
     * Unlike the two commented fields beside it, this search text has no note; it is stored
     * exactly as given.
     */
    public String queryKey;
    public String memberCycleType;
    public String policyId;	// 账户ID	PolicyId

    public String getAgentNo() {
        return agentNo;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public String getMemberCycleType() {
        return memberCycleType;
    }

    public void setMemberCycleType(String memberCycleType) {
        this.memberCycleType = memberCycleType;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }
}
