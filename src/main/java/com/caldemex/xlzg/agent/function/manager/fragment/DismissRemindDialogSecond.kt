/*
 * A singleton listener for remind dialogs whose only effect on click is to dismiss the passed
 * dialog.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

internal object DismissRemindDialogSecond : CommonRemindDialogUtil.ClickListener {

    override fun onClick(util: CommonRemindDialogUtil) {
        util.dismiss()
    }
}
