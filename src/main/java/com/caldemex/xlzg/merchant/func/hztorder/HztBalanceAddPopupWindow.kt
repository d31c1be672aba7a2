/*
 * Shows a full-screen, focusable confirmation popup for a balance payment. The caller sets the
 * amount text and then shows it over a view. Tapping confirm runs the supplied block and then
 * dismisses the popup. Tapping cancel only dismisses it.
 */
package com.caldemex.xlzg.merchant.func.hztorder

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.caldemex.xlzg.R

class HztBalanceAddPopupWindow(context: Context?,block:()->Unit) : PopupWindow(){
    val view: View = LayoutInflater.from(context).inflate(R.layout.pop_hzt_balance_add,null)

    init {
        isOutsideTouchable=false
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        view.findViewById<View>(R.id.tv_sure).setOnClickListener {
            block()
            dismiss()
        }
        this.contentView=view
        height=ViewGroup.LayoutParams.MATCH_PARENT
        width=ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true

    }

    fun setAmountText(amount:String){
        view.findViewById<TextView>(R.id.tvAmount).text = "是否确认发起余额支付${amount}元？"
    }

    fun showAnchored(view: View){
        // This guard skips the call when the popup is already up, so repeated calls show it only
        // once.
        if(!isShowing){
            showAtLocation(view,Gravity.NO_GRAVITY,0,0)
        }
    }

}
