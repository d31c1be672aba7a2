/*
 * Bundles the signBase64 value with the agent, user and order numbers it belongs to, in a
 * serializable bean with unchecked setters that inherits the version default.
 */
package com.caldemex.sdk.phonepos.business.data.request;

public class UploadSignRequest extends PhonePosCommonRequest {
    public String agentNo;
    public String orderNo;
    /**
     * The value is stored as given; nothing here encodes it or checks that it is valid Base64.
     */
    public String signBase64;
    public String userId;

    public String getAgentNo() {
        return this.agentNo;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getSignBase64() {
        return this.signBase64;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSignBase64(String signBase64) {
        this.signBase64 = signBase64;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
