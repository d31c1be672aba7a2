package com.caldemex.xlzg.pub.envbus.event;

import java.io.Serializable;

/**
 * Record of one OCR attempt (channel, check type, request id, times, result and reason), posted
 * by the OCR screens so the form that opened them can report it to the server.
 */
public class OcrRecordEvent implements Serializable {
    public String channel;
    public String checkType;
    public String requestId;
    public String sendDate;
    public String createTime;
    public String checkStatus;
    public String reason;
    public String endDate;
    public String startTime;
    public String endTime;
    public String time;
    public String cloudInternalCode;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCloudInternalCode() {
        return cloudInternalCode;
    }

    public void setCloudInternalCode(String cloudInternalCode) {
        this.cloudInternalCode = cloudInternalCode;
    }
}
