/*
 * Confirm-button handler that only dismisses its dialog; the SMS login screen uses it for an
 * unknown login status.
 */
package com.caldemex.xlzg.merchant.func.store

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

object DismissFailDialogListener : CommonRemindDialogUtil.ClickListener {
    override fun onClick(util: CommonRemindDialogUtil) {
        util.dismiss()
    }
}
