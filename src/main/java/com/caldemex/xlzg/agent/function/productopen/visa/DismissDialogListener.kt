/*
 * Shared click listener that only dismisses the reminder dialog that invoked it, used for cancel
 * buttons.
 */
package com.caldemex.xlzg.agent.function.productopen.visa

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

object DismissDialogListener : CommonRemindDialogUtil.ClickListener {
    override fun onClick(Dialog: CommonRemindDialogUtil) {
        Dialog.dismiss()
    }
}
