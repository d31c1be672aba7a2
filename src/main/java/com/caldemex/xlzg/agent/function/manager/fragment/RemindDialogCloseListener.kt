/*
 * Singleton ClickListener that closes the clicked CommonRemindDialogUtil through dismiss and can
 * be shared across dialogs.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

object RemindDialogCloseListener : CommonRemindDialogUtil.ClickListener {

    override fun onClick(dialog: CommonRemindDialogUtil) {
        dialog.dismiss()
    }

}
