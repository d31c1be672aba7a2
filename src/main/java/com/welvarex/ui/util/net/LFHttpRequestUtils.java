package com.welvarex.ui.util.net;

import com.welvarex.ui.listener.LFNetworkCallback;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * POSTs the parameters as multipart/form-data (byte arrays as file parts, everything else as
 * text) on a worker thread, one request after the other, and hands the reply to the callback on
 * that thread. The request is the card OCR's cn.welvarex.utils.net.LFHttpRequestUtils.post, run on
 * this class's own thread with this class's own timeout.
 */
public class LFHttpRequestUtils {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    public static int connectTimeout = 30000;

    public static void setConnectTimeout(int timeoutMillis) {
        connectTimeout = timeoutMillis;
    }

    /**
     * A new trace id for a request: a random UUID without dashes.
     */
    public static String getTraceID() {
        return cn.welvarex.utils.net.LFHttpRequestUtils.getTraceID();
    }

    public static void postSyn(final String url, final Map<String, Object> params, final LFNetworkCallback callback) {
        cn.welvarex.utils.net.LFHttpRequestUtils.post(EXECUTOR, connectTimeout, url, params,
                new cn.welvarex.utils.net.LFHttpRequestUtils.Reply() {
                    @Override
                    public void completed(String response) {
                        callback.completed(response);
                    }

                    @Override
                    public void failed(int httpStatusCode, String error) {
                        callback.failed(httpStatusCode, error);
                    }
                });
    }
}
