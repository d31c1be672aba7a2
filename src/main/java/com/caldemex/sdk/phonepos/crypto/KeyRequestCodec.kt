package com.caldemex.sdk.phonepos.crypto

import com.caldemex.sdk.phonepos.helper.PhonePosHelper
import com.caldemex.sdk.phonepos.response.ResponseDecryptor
import okhttp3.Request
import okhttp3.Response

/**
 * Key requests of the online flow, see ResponseDecryptor.
 */
internal fun Request.encryptRequest(keyStore: ResponseDecryptor): Request =
    PhonePosHelper.encryptRequest(this, keyStore)

internal fun Response.decryptResponse(keyStore: ResponseDecryptor): Response =
    PhonePosHelper.decryptResponse(this, keyStore)
