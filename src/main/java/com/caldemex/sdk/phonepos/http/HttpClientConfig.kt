package com.caldemex.sdk.phonepos.http

import com.caldemex.sdk.phonepos.error.NetworkErrorInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Common settings of every phone POS client: 30 s timeouts, no silent retry (a payment request must
 * not be sent twice), and NetworkErrorInterceptor first so non-IO failures surface as IOExceptions.
 */
internal fun configureClient(builder: OkHttpClient.Builder): OkHttpClient.Builder {
    return builder
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .retryOnConnectionFailure(false)
        .addInterceptor(NetworkErrorInterceptor())
        .addInterceptor(::toServerSetting)
}

/**
 * The payment gateway's address is a setting: when the system property `phonepos.server` (e.g.
 * "http://127.0.0.1:8089/") is set, requests go to that scheme, host and port, keeping their path.
 */
private fun toServerSetting(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
    val server = System.getProperty("phonepos.server")?.let { okhttp3.HttpUrl.parse(it) }
        ?: return chain.proceed(chain.request())
    val url = chain.request().url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build()
    return chain.proceed(chain.request().newBuilder().url(url).build())
}

internal fun retrofitBuilder(baseUrl: String): Retrofit.Builder {
    return Retrofit.Builder().baseUrl(baseUrl)
}
