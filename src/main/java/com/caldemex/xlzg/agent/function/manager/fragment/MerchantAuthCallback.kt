/*
 * Handles the merchant-info reply fetched before a data update. A merchant whose data allows
 * terminal binding goes on to the adapter's auth screen with the flag set to false. Any other
 * merchant gets a toast and nothing more.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.ToastUtil
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model

/**
 * 更新资料前校验商户权限
 */
class MerchantAuthCallback(private val listener: MerchantAuthClickListener) : NetCallback<XG_M_MerchantInfoV2_Model>() {

    override fun onSuccess(model: XG_M_MerchantInfoV2_Model) {
        val data = model.data
        if (!data.isTerminalBindPermission) {
            ToastUtil.show("无法为非直营商户更新资料")
            return
        }

        // The adapter and merchant are read from the listener that sent the request.
        listener.adapter.jumpToAuth(listener.mgr, false)
    }

    override fun onError(error: EXNetError) {
    }
}
