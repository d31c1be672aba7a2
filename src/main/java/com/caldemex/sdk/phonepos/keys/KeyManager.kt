/*
 * Caches one session key set for the encrypt interceptor and fetches it through a requester that
 * must be registered first. getKeyPair hands out copies of the cache and uses a double-checked
 * lock so that one thread fetches when the cache is empty. clearKeyPair empties the cache after a
 * failed decryption so the next call fetches again.
 */
package com.caldemex.sdk.phonepos.keys

import androidx.annotation.WorkerThread

import com.caldemex.sdk.phonepos.business.data.bean.GetSignKeyBean
import com.caldemex.sdk.phonepos.helper.PhonePosLog
import com.caldemex.sdk.phonepos.network.encrypt.EncryptException

import java.io.IOException

import okhttp3.Interceptor

internal object KeyManager {

    private lateinit var keyRequester: () -> GetSignKeyBean

    private var keyPair: SessionKeyPair? = null
    private val lock = Any()

    fun setKeyRequester(requestKey: () -> GetSignKeyBean) {
        keyRequester = requestKey
    }

    @WorkerThread
    fun fetchKeyPair(): SessionKeyPair {
        val keyResponse = try {
            keyRequester.invoke()
        } catch (e: IOException) {
            // Network failures are rethrown unchanged; any other failure, including an unset
            // requester, is wrapped in EncryptException.
            throw e
        } catch (e: Exception) {
            PhonePosLog.e(e, "Request key fail")
            throw EncryptException(cause = e)
        }
        val serverPublicKey = keyResponse.getServerPublicKey()
        val appPrivateKey = keyResponse.getMemberPrivateKey()
        val desKey = keyResponse.getDesKey()
        // All three values must be non-empty, or no key is cached and the call fails.
        if (appPrivateKey.isNullOrEmpty() || serverPublicKey.isNullOrEmpty() || desKey.isNullOrEmpty()) {
            // The response carries key material, so it is not written to the log
            PhonePosLog.e(null, "Invalid key response")
            throw EncryptException()
        }

        val keyPair = SessionKeyPair(serverPublicKey, appPrivateKey, desKey)
        // Stored while getKeyPair holds the lock, so waiting threads find it on their second
        // check.
        this.keyPair = keyPair
        return keyPair
    }

    fun clearKeyPair() {
        keyPair?.let { keyInfo ->
            synchronized(lock) {
                // Clears only if the cache still holds a key equal, by data-class value, to the
                // one read before locking, so it does not wipe a key another thread stored in
                // between.
                if (keyInfo == keyPair) {
                    keyPair = null
                }
            }
        }
    }

    fun encryptInterceptor(): Interceptor {
        return EncryptInterceptor.createInterceptor()
    }

    fun signInterceptor(): Interceptor {
        return SignInterceptor.createInterceptor()
    }

    @WorkerThread
    fun getKeyPair(): SessionKeyPair {
        // This fast path takes no lock; the second check inside the lock stops a thread that was
        // waiting from fetching again once another thread has filled the cache.
        keyPair?.let {
            return it.copy()
        }
        synchronized(lock) {
            keyPair?.let {
                PhonePosLog.i("Got key")
                return it.copy()
            }

            return fetchKeyPair()
        }
    }
}
