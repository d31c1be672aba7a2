package com.caldemex.sdk.phonepos.helper

import androidx.annotation.RestrictTo

/**
 * The server writes flags as "1"/"0" (or "true"/"false"); anything else, null included, is false.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
fun dataToBool(value: String?): Boolean {
    return value == "1" || value.equals("true", ignoreCase = true)
}

/**
 * Writes a flag the way the server reads it: "1" for true, "0" for false.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
fun Boolean.dataToBoolString(): String = if (this) "1" else "0"
