package com.caldemex.sdk.phonepos.online.business.ui.pay

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.caldemex.sdk.phonepos.R
import com.caldemex.sdk.phonepos.api.CustomPhonePosPayModule
import com.caldemex.sdk.phonepos.helper.AmountUtils

/**
 * Pay screen of the online (pre-pay order) flow: the default pay layout with the amount shown in
 * yuan; back cancels the payment through the core activity. Signatures use the base module's
 * signature screen.
 */
class OnlinePhonePosPayModule : CustomPhonePosPayModule() {

    override fun onAttach(activity: FragmentActivity, payData: PayData) {
        activity.setContentView(R.layout.phonepos_activity_default_pay)
        activity.findViewById<TextView>(R.id.amount)?.text = AmountUtils.formatCentToYuan(payData.amount)
        activity.findViewById<View>(R.id.back)?.setOnClickListener {
            cancelPay()
        }
    }
}
