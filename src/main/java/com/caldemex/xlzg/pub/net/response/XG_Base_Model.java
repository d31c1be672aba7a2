package com.caldemex.xlzg.pub.net.response;

import java.io.Serializable;

/**
 * Base of every XG reply: the inner result code ("0000" is success), its message, the server's
 * trace id and the payload.
 */
public class XG_Base_Model<T> implements Serializable {
    public String responseCode;
    public String responseMessage;
    public String requestTraceId;
    public T data;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getRequestTraceId() {
        return requestTraceId;
    }

    public void setRequestTraceId(String requestTraceId) {
        this.requestTraceId = requestTraceId;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
