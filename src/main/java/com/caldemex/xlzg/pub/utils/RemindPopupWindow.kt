/*
 * Full-screen, focusable popup that shows a reminder with either one image button or a
 * check/resign pair. Each button runs its callback and then dismisses; the close icon only
 * dismisses.
 */
package com.caldemex.xlzg.pub.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.caldemex.xlzg.R

/**
 * 全屏提醒弹窗
 */
class RemindPopupWindow(context: Context) : PopupWindow() {
    private val view: View = LayoutInflater.from(context).inflate(R.layout.pop_remind_new, null)

    private val closeIcon: ImageView
    private val positiveButton: ImageView
    private val doubleButtons: LinearLayout
    private val checkButton: ImageView
    private val resignButton: ImageView

    init {
        // Touches outside the popup do not dismiss it.
        isOutsideTouchable = false
        closeIcon = view.findViewById(R.id.iv_close)
        positiveButton = view.findViewById(R.id.btnPositive)
        doubleButtons = view.findViewById(R.id.llDoubleButtons)
        checkButton = view.findViewById(R.id.btnCheck)
        resignButton = view.findViewById(R.id.btnResign)

        closeIcon.setOnClickListener { dismiss() }
        contentView = view
        height = ViewGroup.LayoutParams.MATCH_PARENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
    }

    /**
     * Switches to the single-button layout; call it before show, and a repeat call replaces the
     * previous listener.
     */
    fun showSingleButton(resId: Int, clickListener: () -> Unit) {
        positiveButton.setImageResource(resId)
        positiveButton.visibility = View.VISIBLE
        doubleButtons.visibility = View.GONE
        positiveButton.setOnClickListener {
            clickListener.invoke()
            dismiss()
        }
    }

    /**
     * Hides the single button and shows the pair; each button runs its own callback, then
     * dismisses.
     */
    fun showDoubleButtons(checkClickListener: () -> Unit, resignClickListener: () -> Unit) {
        positiveButton.visibility = View.GONE
        doubleButtons.visibility = View.VISIBLE
        checkButton.setOnClickListener {
            checkClickListener.invoke()
            dismiss()
        }
        resignButton.setOnClickListener {
            resignClickListener.invoke()
            dismiss()
        }
    }

    /**
     * Looks the text view up on each call, so the text can be set before or after show.
     */
    fun setContent(content: CharSequence?) {
        view.findViewById<TextView>(R.id.tvContent).text = content

    }

    /**
     * Places the popup at the top-left of the window that holds view; with MATCH_PARENT size it
     * covers that whole window.
     */
    fun show(view: View) {
        showAtLocation(view, Gravity.NO_GRAVITY, 0, 0)
    }
}
