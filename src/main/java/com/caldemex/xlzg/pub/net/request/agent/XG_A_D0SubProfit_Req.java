/*
 * Request for the D0 earning rate that a team policy sets for one sub-agent. policyId picks the
 * policy and subAgentNo picks the lower-level agent, and both are plain strings on XG_Base_Req.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 名称：查询团队政策针对子政策的d0收益费率
 * 描述：查询团队政策针对子政策的d0收益费率参数
 */
public class XG_A_D0SubProfit_Req extends XG_Base_Req {
    public String policyId; // 政策ID
    public String subAgentNo; // 下级代理商号

    public String getPolicyId() {
        return policyId;
    }

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }
}
