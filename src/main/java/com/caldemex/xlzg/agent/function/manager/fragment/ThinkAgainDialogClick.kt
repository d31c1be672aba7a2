/*
 * Stateless shared listener that dismisses the fee confirmation dialog without sending anything.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

//我再想想
object ThinkAgainDialogClick : CommonRemindDialogUtil.ClickListener {
    override fun onClick(obj: CommonRemindDialogUtil) {
        obj.dismiss()
    }
}
