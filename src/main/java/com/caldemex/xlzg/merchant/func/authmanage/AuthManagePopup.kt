/*
 * Full-screen confirmation popup that shows a merchant and a permission summary. Confirming runs
 * the given callback and then dismisses, while cancelling only dismisses. Callers fill both text
 * fields through setMerchant and setPermission before showing it.
 */
package com.caldemex.xlzg.merchant.func.authmanage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.caldemex.xlzg.R

class AuthManagePopup(mContext: Context, block: () -> Unit) : PopupWindow() {

    val rootView = LayoutInflater.from(mContext).inflate(R.layout.pop_auth_manage, null)


    init {
        isOutsideTouchable = false
        rootView.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        rootView.findViewById<View>(R.id.tv_commit).setOnClickListener {
            block.invoke()
            dismiss()
        }

        contentView = rootView
        height = ViewGroup.LayoutParams.MATCH_PARENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // Focusable lets the popup receive input, including the back key, while touches outside it
        // do not count as a dismiss.
        isFocusable = true
    }

    fun setMerchant(merchant: String){
        rootView.findViewById<TextView>(R.id.tv_merchant).text=merchant
    }

    fun setPermission(permission: String) {
        rootView.findViewById<TextView>(R.id.tv_permission).text=permission
    }

}
