/*
 * Builds a full-screen popup that asks the user to confirm replacing a bound terminal. It shows
 * the old terminal number and a title formatted from level and type, and setNewTerminalNo fills in
 * the new number later. Cancel dismisses the popup. Confirm only runs the caller's block and does
 * not dismiss.
 */
package com.caldemex.xlzg.merchant.func.terminal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import com.caldemex.xlzg.R

class ChangeBindPopup(context: Context?, level: String?, type: String?, oldTerminalNo: String?, block: () -> Unit) : PopupWindow() {
    val view: View = LayoutInflater.from(context).inflate(R.layout.pop_changebind, null)

    init {
        this.apply {
            isOutsideTouchable = false
            setContentView(view)
            height = WindowManager.LayoutParams.MATCH_PARENT
            width = WindowManager.LayoutParams.MATCH_PARENT
            isFocusable = true
        }

        view.findViewById<TextView>(R.id.tv_oldTerminalNo).text = oldTerminalNo
        view.findViewById<TextView>(R.id.tv_title).run {
            // If context is null the title is set to null. The string resource is a format string
            // that takes level first, then type.
            text = context?.resources?.getString(R.string.xg_changeBindTip)?.let { String.format(it, level, type) }
        }

        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            block()
        }
    }

    fun setNewTerminalNo(snNo: String) {
        view.findViewById<TextView>(R.id.tv_newTerminalNo).text = snNo
    }
}
