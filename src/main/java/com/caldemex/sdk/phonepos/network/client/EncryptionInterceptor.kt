/*
 * OkHttp interceptor that encrypts each outgoing request and decrypts its response using one
 * ResponseDecryptor; instances come only from Factory.create.
 */
package com.caldemex.sdk.phonepos.network.client

import com.caldemex.sdk.phonepos.crypto.decryptResponse
import com.caldemex.sdk.phonepos.crypto.encryptRequest
import com.caldemex.sdk.phonepos.response.ResponseDecryptor
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

internal class EncryptionInterceptor private constructor() : Interceptor {

    /**
     * Shared by the request and response steps, and by every call through this instance.
     */
    private val keyStore = ResponseDecryptor()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val newRequest = oldRequest.encryptRequest(keyStore)

        // Decryption applies to whatever the downstream chain returns.
        return chain.proceed(newRequest).decryptResponse(keyStore)
    }

    companion object Factory {
        fun create(): Interceptor {
            return EncryptionInterceptor()
        }
    }
}
