/*
 * A stateless dialog button listener whose only action is to dismiss the dialog that was clicked.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

/**
 * 关闭对话框回调
 */
object DialogDismissCallback : CommonRemindDialogUtil.ClickListener {
    override fun onClick(dialog: CommonRemindDialogUtil) {
        dialog.dismiss()
    }
}
