/*
 * A shared dialog click listener that only closes the dialog it is attached to.
 */
package com.caldemex.xlzg.agent.function.productopen.visa

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

object DismissDialogListener : CommonRemindDialogUtil.ClickListener {
    override fun onClick(dialog: CommonRemindDialogUtil) {
        dialog.dismiss()
    }
}
