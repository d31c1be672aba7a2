/*
 * Requests team performance for one agent, identified by the agent number added to the base
 * request.
 */
package com.caldemex.zhanyetong.netservice.request.stat;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

//团队业绩
public class YTTeamPerformanceRequest extends YTBaseRequest{
    public String agentNo;

    public String getAgentNo() {
        return agentNo;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }
}
