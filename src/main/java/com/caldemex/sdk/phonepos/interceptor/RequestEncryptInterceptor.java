package com.caldemex.sdk.phonepos.interceptor;

import com.caldemex.sdk.phonepos.helper.PhonePosHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * First interceptor of the online (trx gateway) client, before logging and encryption: the gateway
 * names the order query phonePos/queryTrxOrderStatus and the payer merchantNo, so
 * phonePos/queryOrder requests are rewritten to that form. Other requests pass unchanged.
 */
public class RequestEncryptInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.url().encodedPath().endsWith("phonePos/queryOrder")) {
            request = PhonePosHelper.rewriteQueryOrderRequest(request);
        }
        return chain.proceed(request);
    }
}
