/*
 * Gives the library's helpers logging calls at four levels. They share one tag constant and one
 * global enable switch, which every call checks.
 */
package com.caldemex.sdk.phonepos.helper

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal object PhonePosLog {

    const val TAG = "PhonePosLog"

    /**
     * Plain global flag that any library code may set.
     */
    var enable = false

    // 日志不输出, 只读取开关
    @JvmStatic
    fun d(msg: String) {
        if (enable) {
        }
    }

    @JvmStatic
    fun i(msg: String) {
        if (enable) {
        }
    }

    @JvmStatic
    fun w(msg: String) {
        if (enable) {
        }
    }

    @JvmStatic
    fun e(e: Throwable? = null, msg: String) {
        if (enable) {
        }
    }

}
