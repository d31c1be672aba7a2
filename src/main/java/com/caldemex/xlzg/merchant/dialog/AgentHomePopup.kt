/*
 * Shows a full-screen, focusable popup with a title, a message and cancel and confirm buttons, set
 * up through chainable setters that each return the same popup. Every setter writes straight into
 * the one inflated view, so callers can call them before or after show(). The buttons never
 * dismiss the popup themselves, so the listeners passed in must call dismiss().
 */
package com.caldemex.xlzg.merchant.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.caldemex.xlzg.R

class AgentHomePopup(mContext: Context?): PopupWindow() {

    private val view: View = LayoutInflater.from(mContext).inflate(R.layout.pop_agent_home, null)

    /**
     * Null when the context is not an Activity; show() then anchors to the popup's own view
     * instead of the window's decor view.
     */
    private val activity: Activity? = mContext as? Activity

    init {
        isOutsideTouchable = false
        contentView = view
        height = ViewGroup.LayoutParams.MATCH_PARENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
    }

    fun show() {
        if (!isShowing) {
            showAtLocation(activity?.window?.decorView ?: view, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    fun setTitle(title: String): AgentHomePopup {
        view.findViewById<TextView>(R.id.tv_title).text = title
        return this
    }

    fun setContent(content: String): AgentHomePopup {
        view.findViewById<TextView>(R.id.tv_info).text = content
        return this
    }

    fun setCancelButton(text: String, listener: View.OnClickListener): AgentHomePopup {
        view.findViewById<TextView>(R.id.tv_cancel).text = text
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener(listener)
        return this
    }

    /**
     * Replaces only the click listener and keeps the button text from the layout or from an
     * earlier setCancelButton call.
     */
    fun setCancelListener(listener: View.OnClickListener): AgentHomePopup {
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener(listener)
        return this
    }

    fun setConfirmButton(text: String, listener: View.OnClickListener): AgentHomePopup {
        view.findViewById<TextView>(R.id.tv_confirm).text = text
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener(listener)
        return this
    }

    fun setConfirmListener(listener: View.OnClickListener): AgentHomePopup {
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener(listener)
        return this
    }

}
