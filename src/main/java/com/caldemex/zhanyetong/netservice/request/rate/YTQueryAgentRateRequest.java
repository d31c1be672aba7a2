/*
 * Holds the three keys for an agent rate lookup: agent number, product id and memberCycleType. All
 * three are plain strings, so any format, or any allowed set of cycle values, is left to the code
 * that fills them.
 */
package com.caldemex.zhanyetong.netservice.request.rate;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTQueryAgentRateRequest extends YTBaseRequest {

    public String agentNo;
    public String memberCycleType;
    public String productId;

    public String getAgentNo() {
        return agentNo;
    }

    public String getMemberCycleType() {
        return memberCycleType;
    }

    public String getProductId() {
        return productId;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setMemberCycleType(String memberCycleType) {
        this.memberCycleType = memberCycleType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
