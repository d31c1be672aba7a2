/*
 * Shared dialog cancel handler that only dismisses the dialog passed to it.
 */
package com.caldemex.xlzg.agent.function.productopen.visa

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

internal object CancelListener : CommonRemindDialogUtil.ClickListener {
    override fun onClick(dialog: CommonRemindDialogUtil) {
        dialog.dismiss()
    }
}
