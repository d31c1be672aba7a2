/*
 * Builds a tip bubble that sizes itself to its text, shows the given text on the given drawable
 * background and closes on a tap outside; it has no show method of its own, so callers place it
 * with PopupWindow's own show calls.
 */
package com.caldemex.xlzg.merchant.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.caldemex.xlzg.R

class CycleTipPopup(mContext: Context, text: String, @DrawableRes background: Int): PopupWindow() {

    private val view: View = LayoutInflater.from(mContext).inflate(R.layout.pop_cycle_tips, null)

    init {
        isOutsideTouchable = true
        contentView = view
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        val tvContent = view.findViewById<TextView>(R.id.tvContent)
        tvContent.text = text
        tvContent.background = mContext.getDrawable(background)
    }
}
