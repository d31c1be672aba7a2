/*
 * Shared click listener that only dismisses the reminder dialog it receives.
 */
package com.caldemex.xlzg.agent.function.manager

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

object DialogDismissListener : CommonRemindDialogUtil.ClickListener{
    override fun onClick(dialog: CommonRemindDialogUtil) {
        dialog.dismiss()
    }
}
