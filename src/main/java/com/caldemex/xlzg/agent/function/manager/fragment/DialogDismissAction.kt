/*
 * A shared dialog button action that only dismisses the dialog it is given.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

// Dialog dismiss action
object DialogDismissAction : CommonRemindDialogUtil.ClickListener {
    override fun onClick(rewardDialog: CommonRemindDialogUtil?) {
        rewardDialog!!.dismiss()
    }
}
