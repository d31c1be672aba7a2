/*
 * Carries only agentNo beyond YTBaseRequest. The accessors and the public field share one value,
 * which is null until set.
 */
package com.caldemex.zhanyetong.netservice.request.pos;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTListByAgentRequest extends YTBaseRequest {
    public String agentNo;

    public YTListByAgentRequest() {
        super();
    }

    public String getAgentNo() {
        return agentNo;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }
}
