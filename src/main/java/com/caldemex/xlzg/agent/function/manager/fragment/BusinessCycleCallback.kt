/*
 * Fills the settings fragment's business cycle text from the server's cycle hour and passes errors
 * to the fragment's onNetError. It writes into the view given at construction, which must hold
 * tv_cycle.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.View
import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BusinessCycle_Model

class BusinessCycleCallback(private val view: View,
                            private val frag: AgentMerchantSettingInfoFrag) : NetCallback<XG_M_BusinessCycle_Model>() {


    override fun onSuccess(model: XG_M_BusinessCycle_Model?) {

        // Null data leaves the layout's text unchanged; hour 6 gives 当日6点~次日6点.
        model?.data?.let {
            view.findViewById<TextView>(R.id.tv_cycle).text = "当日" + it.businessCycleHour + "点~次日" + it.businessCycleHour + "点"
        }
    }

    override fun onError(e: EXNetError?) {
        frag.onNetError(e)
    }
}
