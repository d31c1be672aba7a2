/*
 * Handles the merchant-info response started by MerchantInfoClickListener. A merchant without
 * terminal-bind permission gets a toast and no navigation. Otherwise the adapter opens the auth
 * page for the listener's merchant with false as the flag.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model

/**
 * M_merchantInfoV2 认证跳转回调：判断是否直营，然后跳转认证页面
 */
class MerchantInfoAuthCallback(
    private val outer: MerchantInfoClickListener
) : NetCallback<XG_M_MerchantInfoV2_Model>() {

    override fun onSuccess(model: XG_M_MerchantInfoV2_Model) {
        val merchantInfo = model.data

        // 如果不为直营不能修改资料
        if (!merchantInfo.isTerminalBindPermission) {
            CustomToast.showToast("无法为非直营商户更新资料")
            return
        }
        outer.adapter.jumpToAuth(outer.mgr, false)
    }

    override fun onError(error: EXNetError) {
    }
}
