/*
 * Has the same single agentNo field as YTListByAgentRequest, but is built on YTBasePageRequest
 * instead of YTBaseRequest.
 */
package com.caldemex.zhanyetong.netservice.request.pos;

import com.caldemex.zhanyetong.netservice.request.YTBasePageRequest;

public class YTListWithStockRequest extends YTBasePageRequest {
    public String agentNo;

    public YTListWithStockRequest() {
        super();
    }

    public String getAgentNo() {
        return agentNo;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }
}
