/*
 * Pairs an agent number with a product id to select an authorization configuration.
 * YTSetAuthConfigRequest carries the same two keys plus authType.
 */
package com.caldemex.zhanyetong.netservice.request.rate;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTQueryAuthConfigRequest extends YTBaseRequest {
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
