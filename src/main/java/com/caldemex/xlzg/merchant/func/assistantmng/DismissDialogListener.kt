/*
 * Shared, stateless confirm listener that closes the SMS dialog and ignores the entered code.
 */
package com.caldemex.xlzg.merchant.func.assistantmng

import com.caldemex.xlzg.pub.utils.CommonSmsDialogUtil

object DismissDialogListener : CommonSmsDialogUtil.SmsConfirmListener {
    override fun onResult(dialog: CommonSmsDialogUtil, code: String) {
        dialog.dismiss()
    }

}
