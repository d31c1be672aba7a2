package com.caldemex.sdk.phonepos.client

import okhttp3.OkHttpClient

/**
 * Receiver form of http.configureClient, used by NormalRetrofitFactory.
 */
internal fun OkHttpClient.Builder.configureClient(): OkHttpClient.Builder =
    com.caldemex.sdk.phonepos.http.configureClient(this)
