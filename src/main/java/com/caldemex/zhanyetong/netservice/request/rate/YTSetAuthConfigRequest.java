/*
 * Holds the values for setting an authorization mode: the agent and product ids that select the
 * configuration, and the authType string to store.
 */
package com.caldemex.zhanyetong.netservice.request.rate;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTSetAuthConfigRequest extends YTBaseRequest {
    public String agentNo;
    //商户授权模式
    public String authType;
    public String productId;

    public String getAgentNo() {
        return agentNo;
    }

    /**
     * authType is a free string; no allowed values are checked here.
     */
    public String getAuthType() {
        return authType;
    }

    public String getProductId() {
        return productId;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
