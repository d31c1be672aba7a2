/*
 * Turns any throwable into a NetworkException that carries a string code from NetworkErrorCode, so
 * callers can handle every network failure as one type. fromThrowable picks the code from the
 * exception's type. It keeps the original throwable as the cause.
 */
package com.caldemex.sdk.phonepos.network.manager

import com.google.gson.stream.MalformedJsonException
import com.caldemex.sdk.phonepos.network.NetworkErrorCode
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

/**
 * 网络异常
 */
open class NetworkException(
    val code: String,
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause) {

    companion object {

        fun fromThrowable(e: Throwable): NetworkException {
            // An exception that is already wrapped is returned as it is. Without this check it
            // would fall through to UNKNOWN_ERROR and lose its code.
            if (e is NetworkException) {
                return e
            }

            // The checks run in order and the first match wins. ConnectException and
            // UnknownHostException both map to NETWORK_ERROR.
            val errorCode: NetworkErrorCode = if (e is HttpException) {
                NetworkErrorCode.HTTP_ERROR
            } else if (
                e is JSONException
                || e is MalformedJsonException
            ) {
                NetworkErrorCode.PARSE_ERROR
            } else if (e is SSLException) {
                NetworkErrorCode.SSL_ERROR
            } else if (e is ConnectException) {
                NetworkErrorCode.NETWORK_ERROR
            } else if (e is SocketTimeoutException) {
                NetworkErrorCode.TIMEOUT_ERROR
            } else if (e is UnknownHostException) {
                NetworkErrorCode.NETWORK_ERROR
            } else {
                NetworkErrorCode.UNKNOWN_ERROR
            }

            // Unknown failures have no fixed description, so their toString (class name plus
            // message) becomes the message. Known failures use the code's desc.
            return if (errorCode == NetworkErrorCode.UNKNOWN_ERROR) {
                NetworkException(errorCode.code, e.toString(), e)
            } else {
                NetworkException(errorCode.code, errorCode.desc, e)
            }
        }

    }

}
