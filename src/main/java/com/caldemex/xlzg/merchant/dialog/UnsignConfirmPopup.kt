/*
 * Shows a full-screen confirmation popup for unsigning. Its cancel and confirm buttons each call
 * the matching listener method and then dismiss the popup, so the listener runs while the popup is
 * still showing.
 */
package com.caldemex.xlzg.merchant.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.caldemex.xlzg.R

class UnsignConfirmPopup(mContext: Context?, listener: UnsignActionListener): PopupWindow() {

    private val view: View = LayoutInflater.from(mContext).inflate(R.layout.pop_unsign, null)
    /**
     * Kept only so show() can anchor to the Activity's decor view; any other context, or null,
     * makes it fall back to the popup's own view.
     */
    private val host: Context? = mContext

    init {
        isOutsideTouchable = false
        contentView = view
        height = ViewGroup.LayoutParams.MATCH_PARENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true

        // cancel
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            listener.onCancel()
            dismiss()
        }
        // confirm
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            listener.onConfirm()
            dismiss()
        }
    }

    fun show() {
        if (!isShowing) {
            val anchor = (host as? Activity)?.window?.decorView ?: view
            showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    interface UnsignActionListener {
        fun onCancel()
        fun onConfirm()
    }

}
