/*
 * Gives SMS dialogs a shared listener that only closes the dialog and ignores the entered code.
 */
package com.caldemex.xlzg.merchant.func.branch

import com.caldemex.xlzg.pub.utils.CommonSmsDialogUtil

/**
 * 仅关闭短信验证码弹窗
 */
object DismissListener : CommonSmsDialogUtil.SmsConfirmListener {

    override fun onResult(dialog: CommonSmsDialogUtil, code: String) {
        dialog.dismiss()
    }
}
