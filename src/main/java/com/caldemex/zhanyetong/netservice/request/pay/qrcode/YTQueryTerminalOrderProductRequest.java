/*
 * Carries only agentNo beyond YTBaseRequest. setAgentNo and direct field assignment have the same
 * effect, and the value stays null until set.
 */
package com.caldemex.zhanyetong.netservice.request.pay.qrcode;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTQueryTerminalOrderProductRequest extends YTBaseRequest {

    public String agentNo;

    public YTQueryTerminalOrderProductRequest() {}

    public String getAgentNo() {
        return this.agentNo;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }
}
