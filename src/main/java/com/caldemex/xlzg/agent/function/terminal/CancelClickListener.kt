/*
 * Cancel-button listener for CommonRemindDialogUtil dialogs that only dismisses the dialog.
 */
package com.caldemex.xlzg.agent.function.terminal

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

internal object CancelClickListener : CommonRemindDialogUtil.ClickListener {
    override fun onClick(dialogUtil: CommonRemindDialogUtil) {
        dialogUtil.dismiss()
    }
}
