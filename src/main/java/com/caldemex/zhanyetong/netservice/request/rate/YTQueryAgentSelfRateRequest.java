/*
 * Holds the agent number and product id for an agent's own rate lookup; both are public strings
 * with matching getters and setters.
 */
package com.caldemex.zhanyetong.netservice.request.rate;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTQueryAgentSelfRateRequest extends YTBaseRequest {
    public String agentNo;
    public String productId;

    public String getAgentNo() {
        return agentNo;
    }

    public String getProductId() {
        return productId;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
