/*
 * Request holding a member cycle type, a policy id and a sub-agent number. Each is a public field
 * with a plain getter and setter. None is checked or defaulted, so any value left unset stays
 * null.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 查询费率政策集合
 */
public class XG_A_SubFeePolicyList_Req extends XG_Base_Req {
    public String memberCycleType; //年费周期类型
    public String policyId; //费率id
    public String subAgentNo; //agentNo

    public String getMemberCycleType() {
        return memberCycleType;
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public void setMemberCycleType(String memberCycleType) {
        this.memberCycleType = memberCycleType;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }
}
