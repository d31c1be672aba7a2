/*
 * Stateless shared listener that just dismisses whichever CommonRemindDialogUtil invokes it.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

/**
 *  取消
 */
object CancelDialogClick : CommonRemindDialogUtil.ClickListener {
    override fun onClick(obj: CommonRemindDialogUtil) {
        obj.dismiss()
    }
}
