/*
 * Version-record request that adds only an agent number to the inherited YTBaseRequest fields; the
 * number is stored as given, including null.
 */
package com.caldemex.zhanyetong.netservice.request.system;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

/**
 * 获取版本信息
 *         YTGetAppVersionRecordRequest
 */

public class YTGetAppVersionRecordRequest extends YTBaseRequest {

    public String agentNo;

    public String getAgentNo() {
        return agentNo;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }
}
