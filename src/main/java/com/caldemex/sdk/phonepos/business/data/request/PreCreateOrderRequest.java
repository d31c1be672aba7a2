/*
 * Describes an order to be created ahead of payment: agent, user, order number and amount, a
 * deposit flag, the terminal's physical number, and the location as latitude and longitude. Every
 * value is kept as a String and stored exactly as given, with no parsing or range check. It
 * inherits the version field and its default from PhonePosCommonRequest.
 */
package com.caldemex.sdk.phonepos.business.data.request;

public class PreCreateOrderRequest extends PhonePosCommonRequest {
    public String agentNo;
    public String depositFlag;
    public String latitude;
    public String longitude;
    /**
     * Because the amount is a String rather than a number, whoever fills it decides its unit and
     * decimal format.
     */
    public String orderAmount;
    public String orderNo;
    public String termPhyNo;
    public String userId;

    public String getAgentNo() {
        return this.agentNo;
    }

    public String getDepositFlag() {
        return this.depositFlag;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getOrderAmount() {
        return this.orderAmount;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getTermPhyNo() {
        return this.termPhyNo;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setDepositFlag(String depositFlag) {
        this.depositFlag = depositFlag;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTermPhyNo(String termPhyNo) {
        this.termPhyNo = termPhyNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
