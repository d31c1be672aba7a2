/*
 * Supplies an interceptor that answers requests from a shared map of canned responses keyed by
 * URL, but only while mocking is enabled.
 */
package com.caldemex.sdk.phonepos.network.manager.mock

import com.caldemex.sdk.phonepos.mock.MockInterceptor
import com.caldemex.sdk.phonepos.mock.RequestConverter
import com.caldemex.sdk.phonepos.network.manager.url.NetworkServerUrlManager
import okhttp3.Interceptor

/**
 * 网络Mock管理
 */
object NetworkMockManager {

    /**
     * The map keeps insertion order. A key may be a full URL or a path relative to
     * NetworkServerUrlManager.serverUrl.
     */
    private val mockResponses: MutableMap<String, RequestConverter<String>> = linkedMapOf()
    private var mockEnabled = false

    fun createMockInterceptor(): Interceptor {
        return MockInterceptor.create {
            // The flag is read on each request, not when the interceptor is created.
            if (!isMockEnabled()) {
                return@create null
            }

            // 先按完整地址查找，找不到时去掉服务器地址前缀再查找
            mockResponses[it] ?: mockResponses[it.removePrefix(NetworkServerUrlManager.serverUrl)]
        }
    }

    /**
     * Mock代理是否启用
     */
    fun isMockEnabled(): Boolean {
        return mockEnabled
    }

    /**
     * Returns the live map, not a copy, so callers change the mocks by mutating it.
     */
    fun getMockResponses(): MutableMap<String, RequestConverter<String>> {
        return mockResponses
    }
}
