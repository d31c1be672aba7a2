/*
 * Full-screen popup with three exits. A close icon just dismisses it. One button opens
 * XG_M_ModifySettlement_Ac for the logged-in merchant. The other hands the password to
 * EAccountPopupWindowUtil's password popup, anchored on the activity's decor view.
 */
package com.caldemex.xlzg.merchant.func.addinfo.eaccount

import com.caldemex.xlzg.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.caldemex.xlzg.merchant.func.store.XG_M_ModifySettlement_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache

class EAccountOpenedPopup(mContext: Context?, password: String?, block: () -> Unit) : PopupWindow() {
    private val popupView: View = LayoutInflater.from(mContext).inflate(R.layout.xg_pop_eaccount_opened, null)

    init {
        isOutsideTouchable = false
        popupView.findViewById<View>(R.id.iv_dissmiss).setOnClickListener {

            this.dismiss()
        }
        popupView.findViewById<View>(R.id.btn_un_linked).setOnClickListener {

            val bd = Bundle()
            // The merchant number comes from the login cache and is wrapped in a Bundle nested
            // under the "1008" extra, so the receiving activity must read that bundle first and
            // then this key.
            bd.putString("intent_merchant_no", XG_Login_Cache.INSTANCE.loginMerchantInfo.merchantNo)
            val intent = Intent(mContext, XG_M_ModifySettlement_Ac::class.java)
            intent.putExtra("1008", bd)
            mContext?.startActivity(intent)
            dismiss()
        }
        popupView.findViewById<View>(R.id.btn_linked).setOnClickListener {
            // With a null context the button does nothing. Otherwise the context must also be an
            // Activity for the decor-view cast, and the password popup is requested before this
            // one is dismissed.
            mContext?.let {
                EAccountPopupWindowUtil.instance.showPasswordPopup(
                    it,
                    password,
                    (mContext as Activity).window.decorView
                )
                dismiss()
            }
        }
        setContentView(popupView)
        height = ViewGroup.LayoutParams.MATCH_PARENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
    }


}
