/*
 * Carries one agent number on top of the base request; it starts null and is stored without any
 * check.
 */
package com.caldemex.zhanyetong.netservice.request.mine;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTTeamInfoRequest extends YTBaseRequest {
    public String agentNo;

    public String getAgentNo() {
        return agentNo;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }
}
