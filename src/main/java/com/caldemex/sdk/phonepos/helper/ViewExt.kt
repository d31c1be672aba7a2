package com.caldemex.sdk.phonepos.helper

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.RestrictTo

/**
 * Finds the view on first read, so the layout must be set before the property is used.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
fun <T : View> View.viewById(@IdRes id: Int): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { requireNotNull(findViewById<T>(id)) { "no view $id" } }

@RestrictTo(RestrictTo.Scope.LIBRARY)
fun <T : View> Activity.viewById(@IdRes id: Int): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { requireNotNull(findViewById<T>(id)) { "no view $id" } }

/**
 * Reads a String extra of the activity's intent on first use; a missing extra gives defValue.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
fun Activity.stringArg(name: String, defValue: String = ""): Lazy<String> =
    lazy(LazyThreadSafetyMode.NONE) { intent?.getStringExtra(name) ?: defValue }
