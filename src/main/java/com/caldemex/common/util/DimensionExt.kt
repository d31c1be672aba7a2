package com.caldemex.common.util

import android.content.res.Resources

/**
 * This many dp in pixels, at the screen's density.
 */
val Float.dp2Px: Float
    get() = this * Resources.getSystem().displayMetrics.density
