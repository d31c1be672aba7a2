/*
 * Full-screen focusable popup that inflates its own layout. Outside touches don't dismiss it, so
 * the close view closes it.
 */
package com.caldemex.xlzg.pub.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.caldemex.xlzg.R

class DataExplainPopup(mContext:Context) : PopupWindow() {
    private val contentView: View = LayoutInflater.from(mContext).inflate(R.layout.pop_m_data_explain, null)

    init {
        isOutsideTouchable = false


        contentView.findViewById<View>(R.id.close_popup).setOnClickListener {dismiss()}

        setContentView(contentView)
        height = ViewGroup.LayoutParams.MATCH_PARENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
    }
}
