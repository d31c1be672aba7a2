/*
 * Traffic fee query for one agent, narrowed by policy id and terminal type.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 流量费查询接口
 */
public class XG_A_TrafficFee_Req extends XG_Base_Req {

    /**
     * All three fields start as null, and the setters store the values they receive without
     * checking them.
     */
    public String agentNo;
    public String policyId;
    public String terminalType;

    public String getAgentNo() {
        return agentNo;
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
}
