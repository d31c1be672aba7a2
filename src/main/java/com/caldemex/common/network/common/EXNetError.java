package com.caldemex.common.network.common;

import java.io.Serializable;

/**
 * A failed network call: the error code (with the layer prefix "001", "003", "004" the requesters
 * add), the message shown to the user, the server trace id and the raw reply.
 */
public class EXNetError implements Serializable {
    public String code;
    public String info;
    public String requestTraceId;
    public String responseContent;

    public EXNetError() {
    }

    public EXNetError(String code, String info) {
        this.code = code;
        this.info = info;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getRequestTraceId() {
        return requestTraceId;
    }

    public void setRequestTraceId(String requestTraceId) {
        this.requestTraceId = requestTraceId;
    }

    public String getResponseContent() {
        return responseContent;
    }

    public void setResponseContent(String responseContent) {
        this.responseContent = responseContent;
    }

    @Override
    public String toString() {
        return "EXNetError{code=" + code + ", info=" + info + ", requestTraceId=" + requestTraceId + "}";
    }
}
