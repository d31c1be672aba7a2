/*
 * Starts a merchant-info query for the row's merchantNo when tapped. It passes the adapter's
 * fragment and a MerchantInfoAuthCallback, which reads adapter and mgr back from this listener to
 * decide whether to open the auth page.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.xlzg.agent.function.manager.fragment.AgentMerchantManagerNewFragment.RvAdapter
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantManagerListNew_Model.MerchantMgr

/**
 * 商户信息点击监听：查询商户信息后跳转认证
 */
class MerchantInfoClickListener(
    val adapter: RvAdapter,
    val mgr: MerchantMgr,
    holder: BaseViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val req = XG_M_MerchantInfoV2_Req()
        req.merchantNo = mgr.merchantNo
        XG_HttpService.m_merchantInfoV2(req, adapter.fragment, MerchantInfoAuthCallback(this))
    }
}
