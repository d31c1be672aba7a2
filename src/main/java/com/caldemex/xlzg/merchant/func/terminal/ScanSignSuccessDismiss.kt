/*
 * Holds a stateless click listener that only dismisses the dialog it is given.
 */
package com.caldemex.xlzg.merchant.func.terminal

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

object ScanSignSuccessDismiss : CommonRemindDialogUtil.ClickListener {
    override fun onClick(util : CommonRemindDialogUtil) {
        util.dismiss()
    }
}
