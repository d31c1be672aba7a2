package com.caldemex.sdk.phonepos.codec

import com.caldemex.sdk.phonepos.helper.PhonePosHelper
import com.caldemex.sdk.phonepos.transport.RequestCrypto
import com.caldemex.sdk.phonepos.transport.SignatureHelper
import okhttp3.Request
import okhttp3.Response

/**
 * Business requests: @FieldBinding fields encrypted and the body signed with the session key.
 */
internal fun Request.encryptRequest(crypto: RequestCrypto): Request =
    PhonePosHelper.encryptRequest(this, crypto)

internal fun Response.decryptResponse(crypto: RequestCrypto): Response =
    PhonePosHelper.decryptResponse(this, crypto)

/**
 * Key requests of the normal flow: signed only.
 */
internal fun Request.signRequest(signer: SignatureHelper): Request =
    PhonePosHelper.encryptRequest(this, signer)

internal fun Response.verifyResponse(signer: SignatureHelper): Response =
    PhonePosHelper.decryptResponse(this, signer)
