package com.caldemex.sdk.phonepos.logging;

import com.caldemex.sdk.phonepos.helper.PhonePosLog;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Log lines of LoggingInterceptor: method, URL and body of a request, then code, time and body of
 * its response (read through peekBody, so the caller still gets the whole body), all tagged with
 * the interceptor's tag and the request id.
 */
public final class RequestLogger {
    public static final long MAX_BODY = 64 * 1024;

    private RequestLogger() {
    }

    public static void logRequest(String tag, long requestId, Request request) {
        PhonePosLog.i("[" + tag + "#" + requestId + "] --> " + request.method() + " " + request.url()
                + "\n" + requestBody(request.body()));
    }

    public static void logResponse(String tag, long requestId, long elapsedTime, Request request, Response response) {
        String body;
        try {
            ResponseBody peek = response.peekBody(MAX_BODY);
            body = peek.string();
        } catch (IOException e) {
            body = "<unreadable: " + e + ">";
        }
        PhonePosLog.i("[" + tag + "#" + requestId + "] <-- " + response.code() + " " + request.url()
                + " (" + elapsedTime + "ms)\n" + body);
    }

    public static void logError(String tag, long requestId, Request request, Exception e) {
        PhonePosLog.e(e, "[" + tag + "#" + requestId + "] <-- FAILED " + request.url() + ": " + e);
    }

    private static String requestBody(RequestBody body) {
        if (body == null) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            MediaType type = body.contentType();
            Charset charset = type == null ? StandardCharsets.UTF_8 : type.charset(StandardCharsets.UTF_8);
            return buffer.readString(charset == null ? StandardCharsets.UTF_8 : charset);
        } catch (IOException e) {
            return "<unreadable: " + e + ">";
        }
    }
}
