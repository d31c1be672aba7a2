/*
 * Carries the parameters for adjusting the fee-rate difference of one policy for a sub-agent:
 * sub-agent number, policy number and network-access cycle. Values pass through the setters
 * unchanged, and any field left unset stays null.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @fuction :代理商费率策略单个策略差额调整
 */

public class XG_A_FeePolicyOne_Req extends XG_Base_Req {
    public String subAgentNo;//子代理商编号
    public String policyId;//策略编号
    /**
     * Only the three codes listed are documented, but any other string is still accepted here.
     */
    public String memberCycleType;//入网周期 可传 ：激活月的下一月(SECOND_MONTH)、激活月(ACTIVATED)、入网周期(ACCESS_CYCLE)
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
