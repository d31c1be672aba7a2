/*
 * Carries the agent and user identifiers for a sign-key request in a plain serializable bean that
 * inherits the default version field.
 */
package com.caldemex.sdk.phonepos.business.data.request;

public class GetSignKeyRequest extends PhonePosCommonRequest {
    public String agentNo;
    public String userId;

    public String getAgentNo() {
        return this.agentNo;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
