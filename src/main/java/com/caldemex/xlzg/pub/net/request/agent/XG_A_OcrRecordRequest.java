package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import java.io.Serializable;
import java.util.List;

/**
 * Record of one OCR check: channel and check type are the codes of the enums below.
 */
public class XG_A_OcrRecordRequest extends XG_Base_Req implements Serializable {

    private static final long serialVersionUID = 1L;
    /** OCR channels. */
    public enum ChannelEnum {
        SHANGTANG("SHANGTANG"),
        WELVAREX("WELVAREX");
        private final String code;
        ChannelEnum(String code) { this.code = code; }
        public String getCode() { return code; }
    }
    /** What was checked. */
    public enum CheckTypeEnum {
        IDCARD("IDCARD"),
        BANKCARD("BANKCARD");
        private final String code;
        CheckTypeEnum(String code) { this.code = code; }
        public String getCode() { return code; }
    }

    private String channel;
    private String checkType;
    private String startTime;
    private String endTime;
    private String requestId;
    private String checkStatus;
    private String reason;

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

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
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
}
