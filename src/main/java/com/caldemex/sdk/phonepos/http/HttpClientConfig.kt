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
}

internal fun retrofitBuilder(baseUrl: String): Retrofit.Builder {
    return Retrofit.Builder().baseUrl(baseUrl)
}
