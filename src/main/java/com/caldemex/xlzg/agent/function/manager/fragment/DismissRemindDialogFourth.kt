/*
 * A stateless CommonRemindDialogUtil click listener that closes the dialog it is given and does
 * nothing else.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

internal object DismissRemindDialogFourth : CommonRemindDialogUtil.ClickListener {

    override fun onClick(util: CommonRemindDialogUtil) {
        util.dismiss()
    }
}
