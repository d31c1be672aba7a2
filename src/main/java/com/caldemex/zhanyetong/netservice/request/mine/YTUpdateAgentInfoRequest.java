/*
 * Carries one display name for the agent on top of the base request, stored as given with no
 * length or empty check.
 */
package com.caldemex.zhanyetong.netservice.request.mine;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTUpdateAgentInfoRequest extends YTBaseRequest {

    public String agentShowName;

    public String getAgentShowName() {
        return agentShowName;
    }

    public void setAgentShowName(String agentShowName) {
        this.agentShowName = agentShowName;
    }
}
