/*
 * Defines a shared dialog click listener that only dismisses its dialog, used for the
 * refuse-authorization cancel button.
 */
package com.caldemex.xlzg.agent.function.attach

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

val DismissOnCancelAuth = object : CommonRemindDialogUtil.ClickListener {
    override fun onClick(foolView: CommonRemindDialogUtil) {
        foolView.dismiss()
    }
}
