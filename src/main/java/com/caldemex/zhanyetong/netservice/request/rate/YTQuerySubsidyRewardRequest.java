/*
 * Holds the agent number and product id that select subsidy and reward settings.
 * YTSetRateSubsidyRequest repeats these two keys alongside its subsidy and reward fields.
 */
package com.caldemex.zhanyetong.netservice.request.rate;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

/**
 * 补贴
 */

public class YTQuerySubsidyRewardRequest extends YTBaseRequest {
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
