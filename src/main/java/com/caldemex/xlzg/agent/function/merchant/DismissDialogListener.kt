/*
 * Shared SMS dialog listener that closes the dialog and ignores the entered code.
 */
package com.caldemex.xlzg.agent.function.merchant

import com.caldemex.xlzg.pub.utils.CommonSmsDialogUtil

object DismissDialogListener : CommonSmsDialogUtil.SmsConfirmListener {
    override fun onResult(dialog: CommonSmsDialogUtil, code: String) {
        dialog.dismiss()
    }

}
