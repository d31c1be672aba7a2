/*
 * Shows a full-screen, focusable resume-permission dialog that callers set up through chained
 * setters, each looking up a view in the single inflated content tree and returning the same
 * popup. Its range is a read-only label, not radio buttons: selectRange writes one of two constant
 * descriptions into tv_range. The confirm handler later compares that label to decide the scope,
 * so the label text is the only range state. Description setters colour part of a formatted
 * resource string by marker characters or a fixed offset. Confirm checks the reason before calling
 * the listener; cancel notifies the listener and then dismisses.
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
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.common.XG_Constant

class ResumePermissionPopup(private val context: Context) : PopupWindow() {

    /**
     * Inflated with no parent, and all setters search it on each call, so they can run before or
     * after show.
     */
    private val contentView = LayoutInflater.from(context).inflate(2131493519, null)

    init {
        isOutsideTouchable = false
        setContentView(contentView)
        height = ViewGroup.LayoutParams.MATCH_PARENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // Focus is needed for the reason EditText to receive typing, and touches outside the popup
        // do not dismiss it.
        isFocusable = true
    }

    fun setDescription(desc: String): ResumePermissionPopup {
        contentView.findViewById<TextView>(R.id.tv_desc).text = desc
        return this
    }

    fun scrollToTop(): ResumePermissionPopup {
        contentView.findViewById<ScrollView>(R.id.scrollView).smoothScrollTo(0, 0)
        return this
    }

    fun setResumeDescription(desc: String?): ResumePermissionPopup {
        val desc_textView = contentView.findViewById<TextView>(R.id.tv_desc)

        val replaced = context.resources.getString(2131755627).format(desc)
        val spannableString = SpannableStringBuilder(replaced)
        val sourceStr = spannableString.toString()
        val replacedColor = context.resources.getColor(2131100139)
        // highlight the text between "复" and "店"
        val startIndex = sourceStr.indexOf("复", 0, false) + 1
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

    fun setReasonHint(hint: String): ResumePermissionPopup {
        contentView.findViewById<EditText>(R.id.et_reason).hint = hint
        return this
    }

    /**
     * Fills tv_rangeTips, the caption that hideRange removes together with the range card.
     * tv_range itself is written by selectRange.
     */
    fun setRangeTips(range: String): ResumePermissionPopup {
        contentView.findViewById<TextView>(R.id.tv_rangeTips).text = range
        return this
    }

    fun setReason(reason: String): ResumePermissionPopup {
        contentView.findViewById<TextView>(R.id.tv_reason).text = reason
        return this
    }

    fun setSubTitle(subTitle: String): ResumePermissionPopup {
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

    fun setTitle(title: String): ResumePermissionPopup {
        contentView.findViewById<TextView>(R.id.tv_title).text = title
        return this
    }

    fun show(view: View) {
        // Repeated calls while the popup is showing are ignored. The anchor view only provides the
        // window, and the popup is placed at 0,0, covering it.
        if (!isShowing) {
            showAtLocation(view, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    fun hideSubTitle(): ResumePermissionPopup {
        contentView.findViewById<TextView>(R.id.tv_subTitle).visibility = View.GONE
        return this
    }

    fun setReviewDescription(descContent: String): ResumePermissionPopup {
        val desc_textView = contentView.findViewById<TextView>(R.id.tv_desc)

        val replaced = context.resources.getString(2131755625).format(descContent)
        val spannableString = SpannableStringBuilder(replaced)
        val sourceStr = spannableString.toString()
        val replacedColor = context.resources.getColor(2131100139)
        // highlight the text between "复" and "代"
        val startIndex = sourceStr.indexOf("复", 0, false) + 1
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

    fun hideRange(): ResumePermissionPopup {
        contentView.findViewById<TextView>(R.id.tv_rangeTips).visibility = View.GONE
        contentView.findViewById<MaterialCardView>(R.id.cv_pauseRange).visibility = View.GONE
        return this
    }

    fun selectRange(isSubTeam: Boolean): ResumePermissionPopup {
        // The chosen description becomes the range state that the confirm handler reads back, so
        // the choice only survives if the two descriptions differ.
        contentView.findViewById<TextView>(R.id.tv_range).text = if(isSubTeam) XG_Constant.AgentPermissionLimit.SUB_AGENT_TEAM.desc else XG_Constant.AgentPermissionLimit.CURRENT_AGENT.desc
        return this
    }

    fun setCancelText(cancel: String): ResumePermissionPopup {
        contentView.findViewById<TextView>(R.id.tv_cancel).text = cancel
        return this
    }

    fun setListener(listener: Listener): ResumePermissionPopup {
        contentView.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            // onCancel runs before dismiss, while the popup is still showing.
            listener.onCancel()
            dismiss()
        }
        // Confirm leaves the popup open, so the caller has to dismiss it once the confirm is
        // handled.
        contentView.findViewById<View>(2131299832).setOnClickListener {
            val reason = contentView.findViewById<EditText>(R.id.et_reason).text.toString()
            // Compared by text: if selectRange was never called, isCurrentAgent is true only when
            // the label text from the layout equals the CURRENT_AGENT description.
            val isCurrentAgent = XG_Constant.AgentPermissionLimit.CURRENT_AGENT.desc == contentView.findViewById<TextView>(R.id.tv_range).text.toString()
            // A zero-length reason shows the hint as a toast and stops. A reason made only of
            // whitespace is passed on.
            if (TextUtils.isEmpty(reason)) {
                CustomToast.showToast(contentView.findViewById<EditText>(R.id.et_reason).hint.toString())
                return@setOnClickListener
            }
            listener.onConfirm(isCurrentAgent, reason)
        }

        return this
    }

    /**
     * setListener replaces both click handlers, so only the last Listener set receives events.
     */
    interface Listener {
        fun onConfirm(isCurrentAgent: Boolean, reason: String)
        fun onCancel()
    }
}
