/*
 * Shared click listener that only dismisses the dialog it is attached to, reused through one
 * companion instance.
 */
package com.caldemex.xlzg.merchant.func.terminal

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

class CloseRemindDialogListener : CommonRemindDialogUtil.ClickListener{
    override fun onClick(dialog: CommonRemindDialogUtil?) {
        dialog!!.dismiss()
    }

    companion object {
        val instance = CloseRemindDialogListener()
    }
}
