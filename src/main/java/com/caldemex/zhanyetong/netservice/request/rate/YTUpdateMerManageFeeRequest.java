/*
 * Holds a merchant fee rate update. The agent number and product id select the record, the same
 * keys YTQueryMerManageFeeRequest uses, and merManageFeeRate is the new value as a string.
 */
package com.caldemex.zhanyetong.netservice.request.rate;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

/**
 * 更新商户费率
 */

public class YTUpdateMerManageFeeRequest extends YTBaseRequest {
    public String  agentNo;
    public String   merManageFeeRate;
    public String   productId;

    public String getAgentNo() {
        return agentNo;
    }

    public String getMerManageFeeRate() {
        return merManageFeeRate;
    }

    public String getProductId() {
        return productId;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    /**
     * Stores the text as given; no range or format check happens here.
     */
    public void setMerManageFeeRate(String merManageFeeRate) {
        this.merManageFeeRate = merManageFeeRate;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
