/*
 * Shows or hides the traffic service fee row, depending on whether the merchant header reports a
 * traffic fee as configured. Null data leaves the row as it is, and errors are ignored without any
 * message.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.View
import android.widget.LinearLayout
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantInfoHeader_Model

class MerchantHeaderCallback( private val view: View) : NetCallback<XG_A_MerchantInfoHeader_Model>() {
    override fun onSuccess(model: XG_A_MerchantInfoHeader_Model?) {
        model?.data?.let {
            if (!it.isTrafficFeeConfiged) {
                view.findViewById<LinearLayout>(R.id.llTraffic).visibility = View.GONE
            } else {
                view.findViewById<LinearLayout>(R.id.llTraffic).visibility = View.VISIBLE
            }
        }
    }

    override fun onError(e: EXNetError?) {

    }

}
