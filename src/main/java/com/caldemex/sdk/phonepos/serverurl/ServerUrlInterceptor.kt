/*
 * OkHttp interceptor that rewrites each outgoing URL, replacing a fixed placeholder prefix with
 * the server URL configured when the request is sent. Instances are made only through create().
 */
package com.caldemex.sdk.phonepos.serverurl

import com.caldemex.sdk.phonepos.network.manager.url.NetworkServerUrlManager
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ServerUrlInterceptor private constructor() : Interceptor {
    companion object {
        fun create(): Interceptor {
            return ServerUrlInterceptor()
        }
    }

    /**
     * 将占位服务器地址替换为当前配置的服务器地址
     */
    fun rewriteUrl(request: Request): Request {
        val remoteServerUrl = NetworkServerUrlManager.serverUrl
        // With no server configured, the request still carries the placeholder URL.
        if (remoteServerUrl.isEmpty()) {
            return request
        }
        val sourceUrl = request.url().toString()
        // The placeholder ends with a slash, so the configured URL needs its own trailing slash to
        // keep the path separate.
        val newUrl = sourceUrl.replace("https://server_url.place_holder/", remoteServerUrl)
        return request.newBuilder().url(newUrl).build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = rewriteUrl(request)
        return chain.proceed(newRequest)
    }


}
