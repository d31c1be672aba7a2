/*
 * Provides a shared click listener that closes whichever reminder dialog invoked it.
 */
package com.caldemex.xlzg.agent.function.account

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

object DismissDialogListener :CommonRemindDialogUtil.ClickListener{
    override fun onClick(util: CommonRemindDialogUtil?) {
        util?.dismiss()
    }
}
