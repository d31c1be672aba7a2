/*
 * Request holding just an agent number over XG_Base_Req. The getter and setter pass the public
 * field through.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 *  根据专属上级编号获取一条记录
 */

public class XG_A_OnlyAgentNo_Req extends XG_Base_Req {

    public String agentNo;

    public String getAgentNo() {
        return agentNo;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }
}
