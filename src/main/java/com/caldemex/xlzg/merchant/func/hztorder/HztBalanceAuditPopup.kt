/*
 * Shows a full-screen, focusable popup for approving or rejecting a balance adjustment, and hands
 * the decision and typed reason to the callback given at construction. Approve and deny both call
 * the callback and then dismiss the popup, while the close icon dismisses it without calling back.
 */
package com.caldemex.xlzg.merchant.func.hztorder

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.merchant.R

/**
 * 余额调整单审核 pop
 */
class HztBalanceAuditPopup(context: Context, block: (agree: Boolean, reason: String) -> Unit) :
    PopupWindow() {

    /**
     * Inflated without a parent, so the popup's size comes from the width and height set in init.
     */
    val auditView: View = LayoutInflater.from(context).inflate(R.layout.pop_hzt_balance_audit, null)

    init {
        isOutsideTouchable = false
        val etMsg = auditView.findViewById<EditText>(R.id.pop_balance_audit_ev_reason)

        auditView.findViewById<View>(R.id.pop_balance_audit_btn_approve).setOnClickListener {
            block(true, etMsg.text.toString())
            dismiss()
        }

        auditView.findViewById<View>(R.id.pop_balance_audit_btn_deny).setOnClickListener {
            val reason = etMsg.text.toString()

            // The reason is not trimmed, so a reason of only spaces still passes.
            if (reason.isEmpty()) {
                CustomToast.showToast("请填写审核不通过原因")
                return@setOnClickListener
            }

            block(false, reason)
            dismiss()
        }

        auditView.findViewById<ImageView>(R.id.pop_balance_audit_iv_close).setOnClickListener {
            dismiss()
        }

        contentView = auditView
        height = ViewGroup.LayoutParams.MATCH_PARENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
    }

    fun show(v: View) {
        // Prevents calling showAtLocation again while the popup is already showing.
        if (!isShowing)
            showAtLocation(v, Gravity.NO_GRAVITY, 0, 0)
    }

    /**
     * The reused view keeps its text between shows, so callers clear it here.
     */
    fun clearInput() {
        auditView.findViewById<EditText>(R.id.pop_balance_audit_ev_reason).setText("")
    }
}
