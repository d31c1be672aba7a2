/*
 * Stand-in for the SenseID ID card quality SDK (com.sensetime.senseid.sdk.ocr.quality, a native on-device
 * library with a cloud check that no public registry serves). Only the members the app calls.
 */
package com.sensetime.senseid.sdk.ocr.quality.common.network;

import com.sensetime.senseid.sdk.ocr.quality.common.type.ResultCode;

import java.util.HashMap;
import java.util.Map;

/**
 * Answer of the cloud check: result code, HTTP status, the cloud's internal code, the body and headers.
 */
public final class HttpResult {
    private final ResultCode resultCode;
    private final int httpStatusCode;
    private final int cloudInternalCode;
    private final String resultData;
    private final Map<String, String> headers = new HashMap<>();

    public HttpResult(ResultCode resultCode, int httpStatusCode, int cloudInternalCode, String resultData,
                      Map<String, String> headers) {
        this.resultCode = resultCode;
        this.httpStatusCode = httpStatusCode;
        this.cloudInternalCode = cloudInternalCode;
        this.resultData = resultData;
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                this.headers.put(e.getKey().toLowerCase(), e.getValue());
            }
        }
    }

    public ResultCode getResultCode() {
        return resultCode;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public int getCloudInternalCode() {
        return cloudInternalCode;
    }

    public String getResultData() {
        return resultData;
    }

    public String getHeaderField(String name) {
        return name == null ? null : headers.get(name.toLowerCase());
    }
}
