/*
 * Identifies an order to look up by agent, user and order number, in a serializable bean whose
 * setters store values unchecked and which inherits the version default.
 */
package com.caldemex.sdk.phonepos.business.data.request;

public class QueryOrderRequest extends PhonePosCommonRequest {
    public String agentNo;
    public String orderNo;
    public String userId;

    public String getAgentNo() {
        return this.agentNo;
    }

    public String getOrderNo() {
        return this.orderNo;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
