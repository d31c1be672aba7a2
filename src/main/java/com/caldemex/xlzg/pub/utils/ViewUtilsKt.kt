/*
 * Extension helpers switch a view between gone and visible, and set one left or right compound
 * drawable on a text view.
 */
package com.caldemex.xlzg.pub.utils

import android.view.View
import android.widget.TextView

fun View.gone(gone: Boolean = true) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

fun TextView.gone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

/**
 * Passing 0 for the other sides removes any drawable already set there.
 */
fun TextView.drawableLeft(resId: Int) {
    this.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
}

fun TextView.drawableRight(resId: Int) {
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0)
}
