/*
 * A single shared dialog listener whose click only dismisses the dialog it receives. The private
 * constructor leaves instance as the only object.
 */
package com.caldemex.xlzg.agent.function.merchant.fragment

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

class DismissRemindAction private constructor() : CommonRemindDialogUtil.ClickListener {
    companion object {
        @JvmField
        val instance: DismissRemindAction = DismissRemindAction()
    }

    override fun onClick(confirmDialog: CommonRemindDialogUtil) {
        confirmDialog.dismiss()
    }
}
