/*
 * A singleton remind-dialog listener that dismisses the given dialog when clicked and keeps no
 * state.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

internal object DismissRemindDialogThird : CommonRemindDialogUtil.ClickListener {
    override fun onClick(util: CommonRemindDialogUtil) {
        util.dismiss()
    }
}
