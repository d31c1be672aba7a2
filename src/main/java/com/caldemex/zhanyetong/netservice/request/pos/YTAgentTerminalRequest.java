/*
 * Holds agentNo, posProductId and tusn on top of YTBasePageRequest. Each is a public string whose
 * getter and setter touch only that field. Nothing here checks or combines them, and unset ones
 * stay null.
 */
package com.caldemex.zhanyetong.netservice.request.pos;

import com.caldemex.zhanyetong.netservice.request.YTBasePageRequest;

public class YTAgentTerminalRequest extends YTBasePageRequest {

    public String agentNo;
    public String posProductId;
    public String tusn;

    public YTAgentTerminalRequest() {
        super();
    }

    public String getAgentNo() {
        return agentNo;
    }

    public String getPosProductId() {
        return posProductId;
    }

    public String getTusn() {
        return tusn;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setPosProductId(String posProductId) {
        this.posProductId = posProductId;
    }

    public void setTusn(String tusn) {
        this.tusn = tusn;
    }
}
