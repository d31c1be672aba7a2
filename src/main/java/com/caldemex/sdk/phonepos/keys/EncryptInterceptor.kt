/*
 * Encrypts each outgoing request and decrypts its response with the session key from KeyManager.
 * When decryption signals a retry, it drops the cached key and tries again with a freshly fetched
 * one, up to three attempts.
 */
package com.caldemex.sdk.phonepos.keys

import com.caldemex.sdk.phonepos.codec.decryptResponse
import com.caldemex.sdk.phonepos.codec.encryptRequest
import com.caldemex.sdk.phonepos.helper.PhonePosLog
import com.caldemex.sdk.phonepos.network.encrypt.DecryptNeedRetryException
import com.caldemex.sdk.phonepos.network.encrypt.EncryptException
import com.caldemex.sdk.phonepos.transport.RequestCrypto

import okhttp3.Interceptor
import okhttp3.Response

internal class EncryptInterceptor private constructor() : Interceptor {

    companion object {
        fun createInterceptor(): Interceptor {
            return EncryptInterceptor()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Each attempt builds a new RequestCrypto from whatever key is current, because the
        // previous attempt may have cleared it.
        repeat(3) {
            PhonePosLog.d("获取key")
            val keyInfo = KeyManager.getKeyPair()
            PhonePosLog.d("得到key")
            val crypto = RequestCrypto(keyInfo)

            val request = chain.request()
            val encryptedRequest = request.encryptRequest(crypto)

            // Only DecryptNeedRetryException is retried; an IOException from proceed, or any other
            // failure, leaves the loop at once.
            try {
                val response = chain.proceed(encryptedRequest)
                return response.decryptResponse(crypto)
            } catch (e: DecryptNeedRetryException) {
                PhonePosLog.i("加密错误 正在重试 $e")
                // Clearing makes the next getKeyPair call fetch a new key from the server instead
                // of reusing the rejected one.
                KeyManager.clearKeyPair()
            }
        }

        PhonePosLog.e(null, "Encrypt fail after retry 3 times")
        // Reached only after all three attempts hit a retryable decryption error.
        throw EncryptException()
    }
}
