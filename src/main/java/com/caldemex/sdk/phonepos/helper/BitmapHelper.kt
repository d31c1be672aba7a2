package com.caldemex.sdk.phonepos.helper

import android.graphics.Bitmap
import android.os.Handler
import android.os.HandlerThread
import android.util.Base64
import androidx.annotation.RestrictTo
import androidx.lifecycle.LifecycleOwner
import java.io.ByteArrayOutputStream

/**
 * Encodes bitmaps to Base64 JPEG on a worker thread of its own. The callback runs on that worker
 * thread; an empty string means the encoding failed. The thread ends when the owner is destroyed.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class BitmapHelper(lifecycleOwner: LifecycleOwner) {

    private val thread = HandlerThread("phonepos-bitmap").also { it.start() }
    private val handler = Handler(thread.looper)

    init {
        lifecycleOwner.doOnDestroyOnce {
            thread.quitSafely()
        }
    }

    fun encodeBase64(bitmap: Bitmap, quality: Int = 80, callback: (String) -> Unit) {
        handler.post {
            val base64 = try {
                val out = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
                Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
            } catch (e: Exception) {
                PhonePosLog.e(e, "encodeBase64 fail")
                ""
            }
            callback.invoke(base64)
        }
    }
}
