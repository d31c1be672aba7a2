/*
 * Wraps the rest of the OkHttp chain so that failures other than I/O errors surface as
 * OkHttpRequestException.
 */
package com.caldemex.sdk.phonepos.error

import com.caldemex.sdk.phonepos.helper.PhonePosLog
import com.caldemex.sdk.phonepos.network.safe.OkHttpRequestException
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

internal open class NetworkErrorInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return runCatching { chain.proceed(chain.request()) }
            .getOrElse {
                // IOExceptions and non-Exception throwables are rethrown unchanged; any other
                // Exception is logged and then wrapped with itself as the cause.
                when (it) {
                    is IOException -> throw it
                    is Exception -> {
                        PhonePosLog.e(it, "请求失败")
                        throw OkHttpRequestException(cause = it)
                    }
                    else -> throw it
                }
            }
    }
}
