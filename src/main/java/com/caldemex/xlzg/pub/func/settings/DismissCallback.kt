/*
 * Implements the dialog click listener so that a click closes the dialog.
 */
package com.caldemex.xlzg.pub.func.settings

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

class DismissCallback : CommonRemindDialogUtil.ClickListener {
    override fun onClick(dialog: CommonRemindDialogUtil) {
        dialog.dismiss()
    }

}
