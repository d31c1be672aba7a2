/*
 * A singleton remind-dialog listener whose click does nothing except dismiss the dialog passed to
 * it.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

internal object DismissRemindDialogFirst : CommonRemindDialogUtil.ClickListener {
    override fun onClick(util: CommonRemindDialogUtil) {
        util.dismiss()
    }
}
