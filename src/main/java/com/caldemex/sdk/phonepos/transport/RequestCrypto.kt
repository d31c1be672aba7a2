package com.caldemex.sdk.phonepos.transport

import com.caldemex.sdk.phonepos.keys.CryptoRegistry
import com.caldemex.sdk.phonepos.keys.SessionKeyPair
import com.caldemex.sdk.phonepos.network.encrypt.DecryptNeedRetryException
import org.json.JSONException
import org.json.JSONObject

/**
 * Body crypto of the business requests with the session key from phonePos/getSignKey.
 *
 * Request: each @FieldBinding field that holds a value is replaced by its SM4 ciphertext (key =
 * desKey, Base64); then "sign" is added: the SM2 signature (client private key, Base64) of the
 * body's JSON text as it stands without "sign".
 *
 * Response: a body with a string "encryptData" is the SM4 ciphertext (desKey, Base64) of the
 * real JSON body and is replaced by it; any other body is returned as it is. A ciphertext that does
 * not decrypt to JSON means the server holds another key: DecryptNeedRetryException, so the caller
 * fetches a new key and sends again.
 */
internal class RequestCrypto(private val keyPair: SessionKeyPair) : PayloadCipher {

    override fun encrypt(json: String, fields: List<String>): String {
        val body = JSONObject(json)
        for (field in fields) {
            val value = body.opt(field)
            if (value == null || value == JSONObject.NULL) continue
            body.put(field, CryptoRegistry.sm4Crypto.encrypt2(value.toString(), keyPair.desKey))
        }
        body.remove("sign")
        val content = body.toString()
        body.put("sign", CryptoRegistry.sm2Crypto.sign(content, keyPair.clientPrivateKey))
        return body.toString()
    }

    override fun decrypt(body: String): String {
        val json = try {
            JSONObject(body)
        } catch (e: JSONException) {
            return body
        }
        val encrypted = json.optString("encryptData", "")
        if (encrypted.isEmpty()) return body
        try {
            val plain = CryptoRegistry.sm4Crypto.decrypt2(encrypted, keyPair.desKey)
            return JSONObject(plain).toString()
        } catch (e: Exception) {
            throw DecryptNeedRetryException("decrypt response fail", e)
        }
    }
}
