/*
 * Collects five strings: agent, policy, sub-agent fee, terminal type and effective day. Unlike the
 * other fee-setting requests, it has no nested list.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 升级策略 设置流量费率
 */
public class XG_A_SetTrafficFee_Req extends XG_Base_Req {
    public String agentNo; //	代理编号	AgentNo
    public String policyId;//是	String	账户ID	PolicyId
    /**
     * Kept as text, so a decimal is sent exactly as written, with no rounding.
     */
    public String subProfitFee;//	下级代理分润抽点	SubProfitFee

    public String terminalType;//	机具类型	TerminalType
    /**
     * No date format is enforced here; the string is passed on as set.
     */
    public String effectiveDay;//	费率生效日期	EffectiveDay

    public String getAgentNo() {
        return agentNo;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public String getSubProfitFee() {
        return subProfitFee;
    }

    public void setSubProfitFee(String subProfitFee) {
        this.subProfitFee = subProfitFee;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getEffectiveDay() {
        return effectiveDay;
    }

    public void setEffectiveDay(String effectiveDay) {
        this.effectiveDay = effectiveDay;
    }
}
