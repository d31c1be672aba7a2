/*
 * Holds the agent number and product id that select a merchant fee rate.
 * YTUpdateMerManageFeeRequest uses the same two keys and adds the rate value.
 */
package com.caldemex.zhanyetong.netservice.request.rate;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

/**
 * 查询商户费率
 */

public class YTQueryMerManageFeeRequest extends YTBaseRequest{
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
