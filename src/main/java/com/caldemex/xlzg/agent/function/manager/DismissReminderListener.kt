/*
 * A stateless singleton, so one shared instance can serve as the click listener for any reminder
 * dialog.
 */
package com.caldemex.xlzg.agent.function.manager

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

/**
 * 关闭提醒弹窗的监听
 */
object DismissReminderListener : CommonRemindDialogUtil.ClickListener {
    override fun onClick(dialog: CommonRemindDialogUtil) {
        dialog.dismiss()
    }
}
