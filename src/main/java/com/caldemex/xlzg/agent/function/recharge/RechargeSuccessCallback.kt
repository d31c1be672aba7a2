/*
 * Dialog callback whose confirm and cancel both do nothing.
 */
package com.caldemex.xlzg.agent.function.recharge

import com.caldemex.xlzg.pub.utils.MessageDialog

class RechargeSuccessCallback:MessageDialog.DialogCallback {
    override fun onConfirm() {
    }

    override fun onCancel() {

    }

}
