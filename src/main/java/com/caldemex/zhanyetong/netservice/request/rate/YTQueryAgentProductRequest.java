/*
 * Carries one agent number as the key for an agent product query; the field is null until set.
 */
package com.caldemex.zhanyetong.netservice.request.rate;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

/**
 * 查询代理商产品
 */

public class YTQueryAgentProductRequest extends YTBaseRequest {
    public String agentNo;

    public String getAgentNo() {
        return agentNo;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }
}
