/*
 * Shows short toasts from either a formatted string resource or a plain string; the resource
 * overload formats and delegates to the string overload, which skips empty text.
 */
package com.caldemex.sdk.phonepos.helper

import android.content.Context
import android.widget.Toast

import androidx.annotation.RestrictTo
import androidx.annotation.StringRes

@RestrictTo(RestrictTo.Scope.LIBRARY)
fun Context.shortToast(@StringRes id: Int, vararg args: Any) {
    val message = getString(id, *args)
    this.shortToast(message)
}

@RestrictTo(RestrictTo.Scope.LIBRARY)
fun Context.shortToast(message: String) {
    if (message.isNotEmpty()) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
