/*
 * Confirm callback for the remind dialog that only dismisses it, doing nothing when given null.
 */
package com.caldemex.xlzg.agent.function.auth

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

class RemindDismissCallback : CommonRemindDialogUtil.ClickListener {
    override fun onClick(util: CommonRemindDialogUtil?) {
        util?.dismiss()//隐藏dialog
    }
}
