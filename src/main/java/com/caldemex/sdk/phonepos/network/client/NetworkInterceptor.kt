/*
 * Builds the SDK's two Retrofit instances for the current environment and returns only the
 * work-key one. The second, key-binding Retrofit exists just to create OnlinePhonePosService,
 * which is wrapped in BindKeyServiceRequester and registered with KeyManager before the first is
 * returned. Environment flags pick the interceptor chain. Debug adds a server-url interceptor and
 * the mock interceptor. Debug and pre-release both add tagged logging on each side of the
 * encrypting interceptor. Release has neither.
 */
package com.caldemex.sdk.phonepos.network.client

import com.caldemex.sdk.phonepos.helper.EnvConfig
import com.caldemex.sdk.phonepos.http.configureClient
import com.caldemex.sdk.phonepos.http.retrofitBuilder
import com.caldemex.sdk.phonepos.interceptor.RequestEncryptInterceptor
import com.caldemex.sdk.phonepos.keys.KeyManager
import com.caldemex.sdk.phonepos.network.manager.log.LoggingInterceptor
import com.caldemex.sdk.phonepos.network.manager.mock.NetworkMockManager
import com.caldemex.sdk.phonepos.network.manager.url.NetworkServerUrlManager
import com.caldemex.sdk.phonepos.online.business.data.OnlinePhonePosService
import com.caldemex.sdk.phonepos.online.network.BindKeyServiceRequester
import com.caldemex.sdk.phonepos.client.RetrofitProvider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal open class NetworkInterceptor : RetrofitProvider {

    override fun getRetrofit(): Retrofit {
        // DEBUG_ENV is tested first, so it wins if PRE_ENV is also set. OkHttp runs application
        // interceptors in the order they were added on the way out, and in reverse for the
        // response. The first logger therefore sees traffic before KeyManager's interceptor, and
        // the second sees it after.
        val workKeyRetrofit = if (EnvConfig.DEBUG_ENV) {
            retrofitBuilder("https://server_url.place_holder/").client(
                configureClient(OkHttpClient.Builder())
                    .addInterceptor(NetworkServerUrlManager.createServerUrlInterceptor())
                    .addInterceptor(RequestEncryptInterceptor())
                    .addInterceptor(LoggingInterceptor("明文"))
                    .addInterceptor(NetworkMockManager.createMockInterceptor())
                    .addInterceptor(KeyManager.encryptInterceptor())
                    .addInterceptor(LoggingInterceptor("密文"))
                    .build()
            )
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        } else if (EnvConfig.PRE_ENV) {
            // Same as the debug chain without the server-url and mock interceptors.
            retrofitBuilder("https://pay.trx.gateway.example/trx/")
                .client(
                    configureClient(OkHttpClient.Builder())
                        .addInterceptor(RequestEncryptInterceptor())
                        .addInterceptor(LoggingInterceptor("明文"))
                        .addInterceptor(KeyManager.encryptInterceptor())
                        .addInterceptor(LoggingInterceptor("密文"))
                        .build()
                )
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        } else {
            // Release chain: only the two encrypting interceptors, with no logging.
            retrofitBuilder("https://pay.trx.gateway.example/trx/")
                .client(
                    configureClient(OkHttpClient.Builder())
                        .addInterceptor(RequestEncryptInterceptor())
                        .addInterceptor(KeyManager.encryptInterceptor())
                        .build()
                )
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

        // 仅用于创建 OnlinePhonePosService
        val passwordRetrofit = if (EnvConfig.DEBUG_ENV) {
            // Encrypts with EncryptionInterceptor instead of RequestEncryptInterceptor plus
            // KeyManager's interceptor, and uses its own logger tags.
            retrofitBuilder("https://server_url.place_holder/").client(
                configureClient(OkHttpClient.Builder())
                    .addInterceptor(NetworkServerUrlManager.createServerUrlInterceptor())
                    .addInterceptor(LoggingInterceptor("密钥-明文"))
                    .addInterceptor(EncryptionInterceptor.create())
                    .addInterceptor(LoggingInterceptor("密钥-密文"))
                    .build()
            ).addConverterFactory(GsonConverterFactory.create())
                .build()
        } else if (EnvConfig.PRE_ENV) {
            // Pre-release uses the same logger tags as the work-key chain, not the key-specific
            // ones.
            retrofitBuilder("https://pay.trx.gateway.example/trx/")
                .client(
                    configureClient(OkHttpClient.Builder())
                        .addInterceptor(LoggingInterceptor("明文"))
                        .addInterceptor(EncryptionInterceptor.create())
                        .addInterceptor(LoggingInterceptor("密文"))
                        .build()
                ).addConverterFactory(GsonConverterFactory.create())
                .build()
        } else {
            retrofitBuilder("https://pay.trx.gateway.example/trx/")
                .client(
                    configureClient(OkHttpClient.Builder())
                        .addInterceptor(EncryptionInterceptor.create())
                        .build()
                ).addConverterFactory(GsonConverterFactory.create())
                .build()
        }

        // passwordRetrofit is never returned; its only use is creating this service.
        val onlinePhonePosService = passwordRetrofit.create(OnlinePhonePosService::class.java)
        // Every getRetrofit call builds fresh clients and replaces the requester registered with
        // KeyManager. This happens before workKeyRetrofit is handed out.
        KeyManager.setKeyRequester(BindKeyServiceRequester(onlinePhonePosService))

        return workKeyRetrofit
    }

}
