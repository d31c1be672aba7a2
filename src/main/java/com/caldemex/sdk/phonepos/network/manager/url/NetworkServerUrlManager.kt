/*
 * Holds the server base URL as global state, starting at a placeholder until it is assigned.
 */
package com.caldemex.sdk.phonepos.network.manager.url

import androidx.annotation.Keep
import com.caldemex.sdk.phonepos.serverurl.ServerUrlInterceptor
import okhttp3.Interceptor

/**
 * 服务器地址管理
 */
@Keep
object NetworkServerUrlManager {

    const val SERVER_URL_PLACE_HOLDER: String = "https://server_url.place_holder/"

    /**
     * NetworkMockManager strips this prefix from a URL when looking up mocks.
     */
    var serverUrl: String = SERVER_URL_PLACE_HOLDER

    fun createServerUrlInterceptor(): Interceptor {
        return ServerUrlInterceptor.create()
    }

}
