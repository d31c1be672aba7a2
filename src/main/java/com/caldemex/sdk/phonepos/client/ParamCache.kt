/*
 * A process-wide string map; readOnlyParams views the same HashMap, so later puts show through it.
 */
package com.caldemex.sdk.phonepos.client

object ParamCache {

    private val params = HashMap<String, String>()

    fun putParam(key: String, value: String) {
        params[key] = value
    }

    fun getParam(key: String): String? {
        return params[key]
    }

    val readOnlyParams: Map<String, String> = params
}
