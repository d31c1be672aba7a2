/*
 * Stateless singleton callback that dismisses the CommonRemindDialogUtil passed in when its button
 * is clicked.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

object DismissCallback : CommonRemindDialogUtil.ClickListener {
    override fun onClick(dialog: CommonRemindDialogUtil) {
        dialog.dismiss()
    }
}
