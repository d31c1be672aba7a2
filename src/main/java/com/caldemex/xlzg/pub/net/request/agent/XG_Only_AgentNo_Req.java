/*
 * Wraps a single agent number, which is read and assigned through the public field or its
 * accessors without checks.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_Only_AgentNo_Req extends XG_Base_Req{
    public String agentNo;

    public String getAgentNo() {
        return agentNo;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }
}
