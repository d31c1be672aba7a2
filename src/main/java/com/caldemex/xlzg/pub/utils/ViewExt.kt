package com.caldemex.xlzg.pub.utils

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.util.Date

/**
 * Hides the view (GONE) when gone is true, shows it otherwise.
 */
fun View.setGone(gone: Boolean = true) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

/**
 * Puts the drawable resId at the left of the text, keeping the other compound drawables; 0 removes it.
 */
fun TextView.setDrawableLeft(resId: Int) {
    val d = compoundDrawables
    val left = if (resId == 0) null else ContextCompat.getDrawable(context, resId)
    setCompoundDrawablesWithIntrinsicBounds(left, d[1], d[2], d[3])
}

/**
 * Puts the drawable resId at the right of the text, keeping the other compound drawables; 0 removes it.
 */
fun TextView.setDrawableRight(resId: Int) {
    val d = compoundDrawables
    val right = if (resId == 0) null else ContextCompat.getDrawable(context, resId)
    setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], right, d[3])
}

/**
 * The date as "yyyy-MM-dd HH:mm:ss".
 */
fun Date.formatDateTime(): String = DateUtils.formatDateTime(this)
