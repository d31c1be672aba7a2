/*
 * Turns a value into JSON text with one shared default Gson instance, but returns a String
 * unchanged instead of quoting it as a JSON string.
 */
package com.caldemex.sdk.phonepos.client

import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal object JsonHelper {

    val gson = Gson()

    private val prettyGson = GsonBuilder()
        .setPrettyPrinting()
        .disableHtmlEscaping()
        .create()

    fun toJsonString(obj: Any?): String {
        return when (obj) {
            is String -> obj
            else -> gson.toJson(obj)
        }
    }
}
