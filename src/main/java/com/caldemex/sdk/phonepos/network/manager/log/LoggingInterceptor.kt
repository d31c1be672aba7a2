/*
 * Logs each request through RequestLogger, then either its response with the elapsed time or its
 * failure, all under one numeric id. The id is stored on the request as a LogIdTag, so a request
 * that already carries one keeps its id instead of getting a new one.
 */
package com.caldemex.sdk.phonepos.network.manager.log

import com.caldemex.sdk.phonepos.logging.RequestLogger
import java.util.concurrent.atomic.AtomicLong
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 日志拦截器
 * @property tag String 打印日志时的tag
 */
class LoggingInterceptor @JvmOverloads constructor(
    private val tag: String = ""
) : Interceptor {

    /**
     * This is a value type used as the request tag, so equality and hash depend only on id.
     */
    class LogIdTag(val id: Long) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LogIdTag) return false

            return id == other.id
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }

        override fun toString(): String {
            return "LogIdTag(id=$id)"
        }

    }

    companion object {
        /**
         * This counter is shared by all instances, so ids are unique across the process. The first
         * id is 1 because the counter is incremented before it is used.
         */
        private val requestIdGlobal = AtomicLong()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        val logIdTag = request.tag(LogIdTag::class.java)
        val requestId = if (logIdTag == null) {
            val requestId = requestIdGlobal.incrementAndGet()

            // The tagged copy is the one that is logged and passed to proceed, so later
            // interceptors see the same id.
            request = request.newBuilder()
                .tag(LogIdTag::class.java, LogIdTag(requestId))
                .build()

            requestId
        } else {
            logIdTag.id
        }

        try {
            RequestLogger.logRequest(tag, requestId, request)

            val requestStartTime = System.currentTimeMillis()
            val response = chain.proceed(request)
            // This measures only the time until proceed returns.
            val elapsedTime = System.currentTimeMillis() - requestStartTime

            RequestLogger.logResponse(tag, requestId, elapsedTime, request, response)

            return response
        } catch (e: Exception) {
            // logResponse is inside the try block, so an error it throws is also logged here.
            // Every exception is rethrown unchanged.
            RequestLogger.logError(tag, requestId, request, e)
            throw e
        }
    }
}
