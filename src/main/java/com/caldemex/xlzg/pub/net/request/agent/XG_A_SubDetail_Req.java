/*
 * Carries one agent number on a request; the field and its accessors share the value, with no
 * validation.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 下级详情查询
 */
public class XG_A_SubDetail_Req extends XG_Base_Req {

    public String agentNo;

    public String getAgentNo() {
        return agentNo;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }
}
