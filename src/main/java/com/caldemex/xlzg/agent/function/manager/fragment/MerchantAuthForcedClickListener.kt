/*
 * On click, fetches the clicked merchant's info by its merchant number through the HTTP service,
 * with the adapter's fragment passed along. The reply goes to MerchantAuthForcedCallback, which
 * opens the auth flow with the flag set to true.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantManagerListNew_Model

/**
 * 认证
 */
class MerchantAuthForcedClickListener(
    val adapter: AgentMerchantManagerNewFragment.RvAdapter,
    val mgr: XG_A_MerchantManagerListNew_Model.MerchantMgr,
    holder: BaseViewHolder?
) :
    View.OnClickListener {


    /**
     * Unlike the listener for the other flow, this one declares its view parameter non-null.
     */
    override fun onClick(view: View) {
        val req = XG_M_MerchantInfoV2_Req().apply { this.merchantNo = mgr.merchantNo }
        XG_HttpService.m_merchantInfoV2(req,
            adapter.fragment,
            MerchantAuthForcedCallback(this@MerchantAuthForcedClickListener))


    }

}
