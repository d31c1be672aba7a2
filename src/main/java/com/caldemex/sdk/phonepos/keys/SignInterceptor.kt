/*
 * Signs each outgoing request and verifies its response with one SignatureHelper per interceptor
 * instance. It is used on the key client, so it needs no session key and does not retry.
 */
package com.caldemex.sdk.phonepos.keys

import com.caldemex.sdk.phonepos.codec.signRequest
import com.caldemex.sdk.phonepos.codec.verifyResponse
import com.caldemex.sdk.phonepos.transport.SignatureHelper

import okhttp3.Interceptor
import okhttp3.Response

internal class SignInterceptor private constructor() : Interceptor {

    private val signer = SignatureHelper()

    companion object {
        fun createInterceptor(): Interceptor {
            return SignInterceptor()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val signedRequest = request.signRequest(signer)
        val response = chain.proceed(signedRequest)
        return response.verifyResponse(signer)
    }
}
