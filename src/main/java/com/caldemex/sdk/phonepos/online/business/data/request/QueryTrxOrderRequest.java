/*
 * Request body for querying a trade order by prepay ID, adding the agent, the user and the device
 * location to the common request fields.
 */
package com.caldemex.sdk.phonepos.online.business.data.request;

import com.caldemex.sdk.phonepos.business.data.request.PhonePosCommonRequest;

/**
 * Desc : 查询交易订单请求参数
 */

public class QueryTrxOrderRequest extends PhonePosCommonRequest {

    public String agentNo;
    public String prepayId;
    /**
     * Latitude and longitude are strings, so the caller picks their format and precision and
     * nothing here validates them.
     */
    public String latitude;
    public String longitude;
    public String userId;

    public String getAgentNo() {
        return agentNo;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
