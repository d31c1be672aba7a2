/*
 * Runs the same permission check as MerchantAuthCallback, but a permitted merchant opens the auth
 * screen with the flag set to true. A merchant without terminal-bind permission gets a toast and
 * goes no further.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.ToastUtil
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model

/**
 * 认证前校验商户权限
 */
class MerchantAuthForcedCallback(private val listener: MerchantAuthForcedClickListener) :
    NetCallback<XG_M_MerchantInfoV2_Model>() {
    override fun onSuccess(model: XG_M_MerchantInfoV2_Model) {
        val data = model.data
        if (!data.isTerminalBindPermission) {
            ToastUtil.show("无法为非直营商户更新资料")
            return
        }
        listener.adapter.jumpToAuth(listener.mgr, true)
    }

    override fun onError(error: EXNetError?) {
    }


}
