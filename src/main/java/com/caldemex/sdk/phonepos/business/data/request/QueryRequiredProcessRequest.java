/*
 * Carries the agent, user, order number and IC card data for the required-process query, in a
 * serializable bean with unchecked setters that inherits the version default.
 */
package com.caldemex.sdk.phonepos.business.data.request;

import com.caldemex.sdk.phonepos.keys.FieldBinding;

public class QueryRequiredProcessRequest extends PhonePosCommonRequest {
    public String agentNo;
    @FieldBinding
    public String icCardData;
    public String orderNo;
    public String userId;

    public String getAgentNo() {
        return this.agentNo;
    }

    public String getIcCardData() {
        return this.icCardData;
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

    public void setIcCardData(String icCardData) {
        this.icCardData = icCardData;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
