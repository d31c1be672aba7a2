/*
 * Adapts the SDK's init result to a DetectCardCallback by logging timing, marking initialization
 * done on success and re-posting each outcome onto the supplied handler's thread.
 */
package com.caldemex.sdk.phonepos.init

import android.os.Bundle
import android.os.Handler

import com.caldemex.sdk.phonepos.api.PhonePosErrorCode
import com.caldemex.sdk.phonepos.helper.PhonePosLog
import com.unionpay.softservice.SFApi
import com.unionpay.ymir.YmirManager

internal class SdkInitCallback(
        private val handler: Handler,
        private val callback: DetectCardCallback<Bundle>,
        private val startTimeMillis: Long
) : SFApi.InitCallBack {
    override fun onSuccess(data: Bundle) {
        val now = System.currentTimeMillis()
        // Elapsed time is now minus the caller's start stamp, so a start of 1000 and a finish at
        // 1350 logs 350 ms.
        PhonePosLog.i("Sdk init succeed cost ${now - startTimeMillis} ms ," +
                "${YmirManager.getApplication()}")
        // Set before the post, so the flag is already true when callback.onSuccess runs; the
        // failure path leaves it untouched.
        SdkInitializer.isSdkInitialized = true
        handler.post { callback.onSuccess(data) }
    }

    override fun onFailure(code: String, msg: String) {
        PhonePosLog.i("Sdk init onFailure $code $msg")
        handler.post {
            callback.onFailure(PhonePosErrorCode.fromCode(code), msg)
        }
    }
}
