/*
 * Builds a full-screen, focusable popup that asks the user to accept a privacy notice and hands
 * the choice back through the callback. The constructor inflates the layout once, wires the close,
 * decline and accept views, then styles the notice text. Declining passes false to the block and
 * accepting passes true, each before dismissing; the close button dismisses without calling the
 * block at all. In the notice, the policy title and the contact details get their own colors, and
 * only the title range also opens the agreement screen when tapped.
 */
package com.caldemex.xlzg.merchant.func.main.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.func.XG_Agreement_Ac

class PrivacyPopup(mContext: Context, block: (agree: Boolean) -> Unit) : PopupWindow() {

    /**
     * Inflated with a null parent, so the root layout params are not applied; the MATCH_PARENT
     * width and height set on the popup size it instead.
     */
    val popupView: View = LayoutInflater.from(mContext).inflate(R.layout.pop_henan_authad, null)

    init {
        isOutsideTouchable = false
        popupView.findViewById<View>(R.id.btnClose).setOnClickListener { dismiss() }
        setContentView(popupView)
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        isFocusable = true
        // The callback runs before dismiss, so the caller receives the choice while the popup is
        // still showing.
        popupView.findViewById<View>(R.id.tvNotAgree).setOnClickListener {
            block.invoke(false)
            dismiss()
        }
        popupView.findViewById<View>(R.id.tvAgree).setOnClickListener {
            block.invoke(true)
            dismiss()
        }
        setupPrivacyText(mContext)
    }

    /**
     * Each range is found with indexOf and spanned only when found, so a missing substring gives
     * -1 and that span is skipped rather than throwing.
     */
    fun setupPrivacyText(context: Context) {
        val tvSubTitle = popupView.findViewById<TextView>(R.id.tvSubTitle)

        val fullText = "参与云闪付小微商户活动前，请仔细阅读《隐私政策》；政策中敏感个人信息会加粗下划线，需重点关注；若需查阅、变更个人信息或有疑问，可拔打12345678901 或发邮件至 contact@mail.example 联系"

        val ssb = SpannableString(fullText)

        // 隐私政策
        val privacyColor = ContextCompat.getColor(popupView.context, R.color.bg_color1)

        // 电话和邮箱
        val contactColor = ContextCompat.getColor(popupView.context, R.color.color1)

        // 设置《隐私政策》点击事件和颜色
        val privacyStart = fullText.indexOf("《隐私政策》")
        // Worked example: the bracketed title starts after 18 characters, so start is 18 and end
        // is 18 plus its 6 characters, 24, exclusive.
        val privacyEnd = privacyStart + "《隐私政策》".length

        if (privacyStart >= 0) {
            // 设置颜色
            ssb.setSpan(
                ForegroundColorSpan(privacyColor),
                privacyStart,
                privacyEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 设置点击事件
            ssb.setSpan(
                PrivacyLinkSpan(context, privacyColor),
                privacyStart,
                privacyEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // 设置电话号码颜色
        val phoneStart = fullText.indexOf("12345678901")
        val phoneEnd = phoneStart + "12345678901".length

        if (phoneStart >= 0) {
            ssb.setSpan(
                ForegroundColorSpan(contactColor),
                phoneStart,
                phoneEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // 设置邮箱颜色
        val emailStart = fullText.indexOf("contact@mail.example")
        val emailEnd = emailStart + "contact@mail.example".length

        if (emailStart >= 0) {
            ssb.setSpan(
                ForegroundColorSpan(contactColor),
                emailStart,
                emailEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        tvSubTitle.text = ssb
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and the
        // title would not respond.
        tvSubTitle.movementMethod = LinkMovementMethod.getInstance()
    }

    // 隐私政策链接点击span
    private class PrivacyLinkSpan(private val context: Context, private val color: Int) : ClickableSpan() {
        /**
         * Starts the screen that XG_Agreement_Ac.getInstance builds from the popup's Context, a
         * title and a page address.
         */
        override fun onClick(widget: View) {
            context.startActivity(
                XG_Agreement_Ac.getInstance(
                    context,
                    "隐私协议",
                    "https://privacy.example/gth/#/pages/privacy/privacy"
                )
            )
        }

        /**
         * super first applies the default link styling, then the color and underline are
         * overridden, so the title matches its ForegroundColorSpan color.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = color
            ds.isUnderlineText = false // 去除下划线
        }
    }
}
