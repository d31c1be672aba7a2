/*
 * Handles the merchant-info response started by MerchantInfoEditClickListener. It matches
 * MerchantInfoAuthCallback except that jumpToAuth receives true, so the two paths differ only in
 * that flag.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model

/**
 * M_merchantInfoV2 回调：判断是否直营，然后跳转认证页面
 */
class MerchantInfoEditCallback(
    private val outer: MerchantInfoEditClickListener
) : NetCallback<XG_M_MerchantInfoV2_Model>() {

    override fun onSuccess(model: XG_M_MerchantInfoV2_Model) {
        val merchantInfo = model.data

        // 如果不为直营不能修改资料
        if (!merchantInfo.isTerminalBindPermission) {
            CustomToast.showToast("无法为非直营商户更新资料")
            return
        }

        // This is reached only when the merchant has terminal-bind permission.
        outer.adapter.jumpToAuth(outer.mgr, true)
    }

    override fun onError(error: EXNetError?) {
    }
}
