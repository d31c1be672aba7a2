/*
 * Shows a full-screen, focusable pause-permission dialog that callers set up through chained
 * setters. Each setter looks its view up in the one inflated content tree and returns the same
 * popup. Callers set the texts, pick a range with selectRange or remove it with hideRange, attach
 * a Listener, and then call show with any attached view. Three setters colour part of a formatted
 * resource string, finding the span by marker characters or by a fixed offset. On confirm, the
 * reason field is checked before the listener gets the radio choice and the typed reason; cancel
 * notifies the listener and then dismisses.
 */
package com.caldemex.xlzg.agent.function.manager

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R

class PausePermissionPopup(private val context: Context) : PopupWindow(
) {
    /**
     * Inflated once with no parent. Every setter searches this tree again on each call and nothing
     * is cached, so setters work both before and after show.
     */
    private val contentView = LayoutInflater.from(context).inflate(2131493518, null)

    init {
        isOutsideTouchable = false
        setContentView(contentView)
        height = ViewGroup.LayoutParams.MATCH_PARENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // Focusable lets the reason EditText take keyboard input while the popup is shown, and
        // touches outside the popup do not dismiss it.
        isFocusable = true
    }

    fun setDescription(desc: String): PausePermissionPopup {
        contentView.findViewById<TextView>(R.id.tv_desc).text = desc
        return this
    }

    fun scrollToTop(): PausePermissionPopup {
        contentView.findViewById<ScrollView>(R.id.scrollView).smoothScrollTo(0, 0)
        return this
    }

    fun setStopDescription(desc: String?): PausePermissionPopup {
        val desc_textView = contentView.findViewById<TextView>(R.id.tv_desc)
        // The nullable desc is formatted into the resource string, and String.format writes a null
        // argument as the text null.
        val replaced = context.resources.getString(2131755626).format(desc)
        val spannableString = SpannableStringBuilder(replaced)
        val sourceStr = spannableString.toString()
        val replacedColor = context.resources.getColor(2131100139)
        // highlight the text between "停" and "店"
        val startIndex = sourceStr.indexOf("停", 0, false) + 1
        val endIndex = sourceStr.indexOf("店", 0, false)

        spannableString.setSpan(
                ForegroundColorSpan(replacedColor),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        desc_textView.text = spannableString

        return this
    }

    fun setReasonHint(hint: String): PausePermissionPopup {
        contentView.findViewById<EditText>(R.id.et_reason).hint = hint
        return this
    }

    fun setRange(range: String): PausePermissionPopup {
        contentView.findViewById<TextView>(R.id.tv_range).text = range
        return this
    }

    fun setReason(reason: String): PausePermissionPopup {
        contentView.findViewById<TextView>(R.id.tv_reason).text = reason
        return this
    }

    fun setSubTitle(subTitle: String): PausePermissionPopup {

        val subTitle_textView = contentView.findViewById<TextView>(R.id.tv_subTitle)
        val replaced = context.resources.getString(R.string.permission_subTitle).format(subTitle)
        val spannableString = SpannableStringBuilder(replaced)
        val sourceStr = spannableString.toString()
        val replacedColor = context.resources.getColor(2131100139)
        // highlight everything after the fixed 11-character prefix
        val startIndex = 11
        val endIndex = sourceStr.length
        spannableString.setSpan(
                ForegroundColorSpan(replacedColor),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )



        subTitle_textView.text = spannableString

        return this
    }

    fun setTitle(title: String): PausePermissionPopup {
        contentView.findViewById<TextView>(R.id.tv_title).text = title
        return this
    }

    fun show(view: View) {
        // The guard stops a second call from showing the popup again while it is visible. The view
        // only supplies the window to attach to, and NO_GRAVITY at 0,0 with match-parent size
        // covers that window.
        if (!isShowing) {
            showAtLocation(view, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    fun hideSubTitle(): PausePermissionPopup {
        contentView.findViewById<TextView>(R.id.tv_subTitle).visibility = View.GONE
        return this
    }

    fun setReviewDescription(descContent: String): PausePermissionPopup {
        val desc_textView = contentView.findViewById<TextView>(R.id.tv_desc)

        val replaced = context.resources.getString(2131755624).format(descContent)
        val spannableString = SpannableStringBuilder(replaced)
        val sourceStr = spannableString.toString()
        val replacedColor = context.resources.getColor(2131100139)
        // highlight the text between "停" and "代"
        val startIndex = sourceStr.indexOf("停", 0, false) + 1
        val endIndex = sourceStr.indexOf("代", 0, false)

        spannableString.setSpan(
                ForegroundColorSpan(replacedColor),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        desc_textView.text = spannableString

        return this
    }

    fun selectRange(isAll: Boolean): PausePermissionPopup {
        if (isAll) {
            contentView.findViewById<RadioButton>(R.id.rb_all).isChecked = true
        } else {
            contentView.findViewById<RadioButton>(R.id.rb_only).isChecked = true
        }
        return this
    }

    fun hideRange(): PausePermissionPopup {
        contentView.findViewById<TextView>(R.id.tv_range).visibility = View.GONE
        contentView.findViewById<MaterialCardView>(R.id.cv_pauseRange).visibility = View.GONE
        return this
    }

    fun setCancelText(cancel: String): PausePermissionPopup {
        contentView.findViewById<TextView>(R.id.tv_cancel).text = cancel
        return this
    }

    fun setListener(listener: Listener): PausePermissionPopup {
        // Cancel notifies the listener before dismissing, so onCancel runs while the popup is
        // still showing.
        contentView.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            listener.onCancel()
            dismiss()
        }
        // Confirm does not dismiss the popup, so the caller has to dismiss it, for example from
        // onConfirm.
        contentView.findViewById<View>(2131299832).setOnClickListener {
            // isOnly is false whenever rb_only is unchecked, including when neither button is
            // checked.
            val isOnly = contentView.findViewById<RadioButton>(R.id.rb_only).isChecked
            val reason = contentView.findViewById<EditText>(R.id.et_reason).text.toString()
            // An empty reason shows the field's hint as a toast and returns, so onConfirm never
            // gets a zero-length string. A reason made only of spaces still passes.
            if (TextUtils.isEmpty(reason)) {
                CustomToast.showToast(contentView.findViewById<EditText>(R.id.et_reason).hint.toString())
                return@setOnClickListener
            }
            listener.onConfirm(isOnly, reason)
        }
        return this
    }

    /**
     * Receives the events wired in setListener. Calling setListener again replaces both click
     * handlers, so only the last listener is called.
     */
    interface Listener {

        fun onConfirm(isOnly: Boolean, reason: String)
        fun onCancel()
    }
}
