/*
 * A stateless remind-dialog listener that only dismisses the dialog, used as the cancel action in
 * AgentSettingInformationFragment.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

internal object DismissDialogCallback : CommonRemindDialogUtil.ClickListener {
    override fun onClick(util: CommonRemindDialogUtil) {
        util.dismiss()
    }
}
