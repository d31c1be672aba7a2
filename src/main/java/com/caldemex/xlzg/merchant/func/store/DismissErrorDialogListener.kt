/*
 * Confirm-button handler that only dismisses its dialog; the SMS login screen uses it when the
 * login request fails.
 */
package com.caldemex.xlzg.merchant.func.store

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

object DismissErrorDialogListener : CommonRemindDialogUtil.ClickListener {
    override fun onClick(util: CommonRemindDialogUtil) {
        util.dismiss()
    }
}
