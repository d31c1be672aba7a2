package com.caldemex.sdk.phonepos.response

import com.caldemex.sdk.phonepos.transport.PayloadCipher
import java.security.MessageDigest
import java.util.TreeMap
import org.json.JSONObject

/**
 * Body handling of the key exchange in the online flow (phonePos/getSignKey), which runs before any
 * session key exists. The request body stays readable; "timestamp" (ms) and "digest" are added,
 * digest being the SHA-256 hex of the sorted "key=value&..." of the other top-level fields.
 * The response is checked the same way when it carries a "digest"; a mismatch is an error, as a
 * key must not be taken from a changed reply.
 */
internal class ResponseDecryptor : PayloadCipher {

    override fun encrypt(json: String, fields: List<String>): String {
        val body = JSONObject(json)
        body.remove("digest")
        body.put("timestamp", System.currentTimeMillis().toString())
        body.put("digest", digest(body))
        return body.toString()
    }

    override fun decrypt(body: String): String {
        val json = try {
            JSONObject(body)
        } catch (e: Exception) {
            return body
        }
        val digest = json.optString("digest", "")
        if (digest.isEmpty()) return body
        json.remove("digest")
        if (!digest.equals(digest(json), ignoreCase = true)) {
            throw java.io.IOException("response digest mismatch")
        }
        return json.toString()
    }

    companion object {
        fun digest(body: JSONObject): String {
            val sorted = TreeMap<String, String>()
            for (key in body.keys()) {
                val value = body.opt(key)
                if (value == null || value == JSONObject.NULL) continue
                sorted[key] = value.toString()
            }
            val text = sorted.entries.joinToString("&") { "${it.key}=${it.value}" }
            val hash = MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
            return hash.joinToString("") { String.format("%02x", it) }
        }
    }
}
