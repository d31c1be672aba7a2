package com.caldemex.common.network;

import com.caldemex.common.network.common.EXNetError;

import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * HTTP processing interface listener
 *
 */
public interface HttpHooks {

    /**
     * Process the URL
     *
     * @param uri the URL to be processed
     */
    String buildUrl(String uri);

    /**
     * Process the request header
     */
    Map<String, String> buildHeaders(Map<String, String> headers);

    /**
     * Process the request body
     */
    Object buildBody(int method, String url, Object body);

    /**
     * Process the error message
     */
    void handleError(EXNetError error);

    /**
     * Process the response
     */
    String parseResponse(int method, HttpResponse response, String jsonString);

    /**
     * Process the response header
     */
    boolean checkHeaders(Header[] headers);

    /**
     * A new client is built from this factory on every execute call. Header keys that are null are
     * dropped after buildHeaders, and only String or Map bodies are sent.
     */
    SSLSocketFactory getSslSocketFactory();
}
