/*
 * Handles the status-check response for the account details screen. When the returned status
 * matches the success-without-settlement value, it schedules a popup on that screen's root view.
 * Errors are silently ignored.
 */
package com.caldemex.xlzg.merchant.func.eaccount.sushang

import android.view.View
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.merchant.func.addinfo.eaccount.EAccountPopupWindowUtil
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountStatusCheck_Model

class StatusCheckCallback(private val activity: ElectronicAccountDetailsSushangActivity) :
        NetCallback<XG_M_EAccountStatusCheck_Model>() {

    override fun onSuccess(resp: XG_M_EAccountStatusCheck_Model?) {
        val status = resp?.data?.status
        // Matches the enum constant's name ignoring case. A null status never matches, so no popup
        // is shown.
        if (XG_Constant.VirtualAccountAuthType.SUCCESS_NO_ELECTRONIC_SETTLEMENT.name.equals(status, true)) {
            // Posting to the decor view runs the popup later from its UI message queue rather than
            // inside this callback. The decor view also serves as the popup's parent.
            activity.window.decorView.post(PopupShowRunnable(activity, activity.window.decorView))
        }
    }

    override fun onError(e: EXNetError?) {}

    class PopupShowRunnable(private val activity: ElectronicAccountDetailsSushangActivity, private val parent: View) : Runnable {
        override fun run() {
            EAccountPopupWindowUtil.showOpenSuccessSettleDialog(activity, parent)
        }
    }

}
