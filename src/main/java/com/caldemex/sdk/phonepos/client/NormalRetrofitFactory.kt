/*
 * Builds the Retrofit used for business calls. As a side effect it also builds a second Retrofit
 * for fetching session keys and registers that service with KeyManager. The environment flags pick
 * the base URL and the interceptor chain, and DEBUG_ENV is tested first, so it wins if both flags
 * are set. Business requests go through KeyManager's encrypt interceptor and key requests go
 * through its sign interceptor, so fetching a key never needs a key.
 */
package com.caldemex.sdk.phonepos.client

import com.caldemex.sdk.phonepos.business.data.PhonePosService
import com.caldemex.sdk.phonepos.helper.EnvConfig
import com.caldemex.sdk.phonepos.keys.KeyManager
import com.caldemex.sdk.phonepos.network.BindKeyServiceAction
import com.caldemex.sdk.phonepos.network.manager.log.LoggingInterceptor
import com.caldemex.sdk.phonepos.network.manager.mock.NetworkMockManager
import com.caldemex.sdk.phonepos.network.manager.url.NetworkServerUrlManager

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class NormalRetrofitFactory : RetrofitProvider {
    /**
     * Each call builds fresh clients and replaces the registered key requester. It must run before
     * the first encrypted request, or the key fetch fails with EncryptException because the
     * requester is still unset.
     */
    override fun getRetrofit(): Retrofit {
        // body加密的接口
        val retrofit =
            when {
                EnvConfig.DEBUG_ENV -> {
                    // OkHttp runs application interceptors in the order added for requests and in
                    // reverse for responses. The URL rewriter acts first, and the first logger
                    // sees the plaintext request and the decrypted response. The mock also sees
                    // plaintext, before encryption, and the second logger sees the encrypted
                    // request and the raw response before decryption.
                    Retrofit.Builder()
                        .baseUrl("https://applet-test.pay.example/mpos-trx/")
                        .client(OkHttpClient.Builder().configureClient()
                            .addInterceptor(NetworkServerUrlManager.createServerUrlInterceptor())
                            .addInterceptor(LoggingInterceptor("明文"))
                            .addInterceptor(NetworkMockManager.createMockInterceptor())
                            .addInterceptor(KeyManager.encryptInterceptor())
                            .addInterceptor(LoggingInterceptor("密文"))
                            .build())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                }
                EnvConfig.PRE_ENV -> {
                    // Uses the same plaintext and ciphertext logging around encryption as debug,
                    // but has no URL rewriting and no mock.
                    Retrofit.Builder()
                        .baseUrl("https://mpos-test.pay.example/mpos-trx/")
                        .client(
                            OkHttpClient.Builder().configureClient()
                                .addInterceptor(LoggingInterceptor("明文"))
                                .addInterceptor(KeyManager.encryptInterceptor())
                                .addInterceptor(LoggingInterceptor("密文"))
                                .build()
                        )
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                }
                else -> {
                    // The production chain only encrypts and logs nothing.
                    Retrofit.Builder()
                        .baseUrl("https://mpos-trx.pay.example/mpos-trx/")
                        .client(
                            OkHttpClient.Builder().configureClient()
                                .addInterceptor(KeyManager.encryptInterceptor())
                                .build()
                        )
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                }
            }


        // key的接口
        val keyRetrofit =
            when {
                EnvConfig.DEBUG_ENV -> {
                    // The key client mirrors the business chain with the signer in place of the
                    // encryptor and no mock, so key requests get the same URL rewriting.
                    Retrofit.Builder()
                        .baseUrl("https://applet-test.pay.example/mpos-trx/")
                        .client(OkHttpClient.Builder().configureClient()
                            .addInterceptor(NetworkServerUrlManager.createServerUrlInterceptor())
                            .addInterceptor(LoggingInterceptor("密钥-明文"))
                            .addInterceptor(KeyManager.signInterceptor())
                            .addInterceptor(LoggingInterceptor("密钥-密文"))
                            .build())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                }
                EnvConfig.PRE_ENV -> {
                    Retrofit.Builder()
                        .baseUrl("https://mpos-test.pay.example/mpos-trx/")
                        .client(
                            OkHttpClient.Builder().configureClient()
                                .addInterceptor(LoggingInterceptor("明文"))
                                .addInterceptor(KeyManager.signInterceptor())
                                .addInterceptor(LoggingInterceptor("密文"))
                                .build()
                        )
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                }
                else -> {
                    Retrofit.Builder()
                        .baseUrl("https://mpos-trx.pay.example/mpos-trx/")
                        .client(
                            OkHttpClient.Builder().configureClient()
                                .addInterceptor(KeyManager.signInterceptor())
                                .build()
                        )
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                }
            }


        // The key service is reachable only through the registered requester; only the business
        // Retrofit is returned to the caller.
        val keyService = keyRetrofit.create(PhonePosService::class.java)
        KeyManager.setKeyRequester(BindKeyServiceAction(keyService))

        return retrofit
    }
}
