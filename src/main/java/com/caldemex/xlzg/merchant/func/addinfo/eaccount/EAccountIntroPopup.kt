/*
 * Full-screen focusable popup that gates an action behind a confirmation checkbox. The decline
 * button closes the popup and finishes the hosting activity. The confirm button runs the caller's
 * block only once the checkbox is ticked.
 */
package com.caldemex.xlzg.merchant.func.addinfo.eaccount

import com.caldemex.xlzg.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.PopupWindow
import com.caldemex.common.view.CustomToast

class EAccountIntroPopup(mContext: Context, block: () -> Unit) : PopupWindow() {
    private val popupView: View = LayoutInflater.from(mContext).inflate(R.layout.xg_pop_eaccount_intro, null)

    init {
        isOutsideTouchable = false
        popupView.findViewById<View>(R.id.tv_no_delete).setOnClickListener {
            // The context must be an XG_M_EAccountIntro_Ac, or the cast on the next line throws
            // when this button is pressed.
            this.dismiss()
            (mContext as XG_M_EAccountIntro_Ac).finish()
        }
        popupView.findViewById<View>(R.id.tv_delete_it).setOnClickListener {
            val checkBox = popupView.findViewById<CheckBox>(R.id.cb)
            if (!checkBox.isChecked) {
                CustomToast.showToast("请勾选同意")
                // An unticked box only shows a toast. Neither branch dismisses the popup, so after
                // the block runs it stays open unless the block closes it.
                return@setOnClickListener
            }
            block()
        }
        setContentView(popupView)
        height = ViewGroup.LayoutParams.MATCH_PARENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
    }
}
