package com.caldemex.common.network.common;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Builds the Apache HttpClient of one call. A given SSL socket factory serves https on port 443;
 * without one the client uses the default schemes.
 */
public class HttpClientFactory {

    public static HttpClient createHttpClient(SSLSocketFactory sslSocketFactory) {
        DefaultHttpClient client = new DefaultHttpClient();
        if (sslSocketFactory != null) {
            client.getConnectionManager().getSchemeRegistry().register(new Scheme("https", sslSocketFactory, 443));
        }
        return client;
    }
}
