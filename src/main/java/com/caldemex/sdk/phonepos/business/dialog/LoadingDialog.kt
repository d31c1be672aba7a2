/*
 * Shows a non-cancelable loading dialog with a message, reusing it while it is on screen and
 * building a new one otherwise. When the context is a LifecycleOwner, the dialog is hidden once
 * when that owner is destroyed.
 */
package com.caldemex.sdk.phonepos.business.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.annotation.RestrictTo
import androidx.lifecycle.LifecycleOwner
import com.caldemex.sdk.phonepos.R
import com.caldemex.sdk.phonepos.api.ILoadingDialog
import com.caldemex.sdk.phonepos.helper.doOnDestroyOnce

@RestrictTo(RestrictTo.Scope.LIBRARY)
open class LoadingDialog(val context: Context) : ILoadingDialog {
    private var dialog: Dialog? = null
    private var messageView: TextView? = null

    init {
        if (context is LifecycleOwner) {
            context.doOnDestroyOnce {
                hideLoading()
            }
        }
    }

    override fun showLoading(message: String) {
        // A new Dialog is built if none exists, the old one is no longer showing, or the message
        // view was cleared; otherwise only the text is updated.
        if (null == dialog || false == dialog?.isShowing || null == messageView) {
            Dialog(context).also {
                it.setCancelable(false)
                val inflate = View.inflate(it.context, R.layout.phonepos_dialog_loading, null)
                it.setContentView(inflate)
                messageView = inflate.findViewById(R.id.loading_msg)
                messageView?.text = message
                it.show()
                dialog = it
            }
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Because the dialog is not cancelable, the back key is forwarded to the activity's
            // onBackPressed; other keys, and any key when the context is not an Activity, are not
            // consumed.
            dialog?.setOnKeyListener { _, keyCode, _ ->
                if (KeyEvent.KEYCODE_BACK == keyCode && context is Activity) {
                    context.onBackPressed()
                    return@setOnKeyListener true
                }
                false
            }
        }
        messageView?.text = message
    }

    /**
     * Clearing both references makes isShowing return false and forces the next showLoading to
     * build a fresh dialog.
     */
    override fun hideLoading() {
        dialog?.cancel()
        dialog = null
        messageView = null
    }

    override fun isShowing(): Boolean {
        return null != dialog && true == dialog?.isShowing && null != messageView
    }
}
