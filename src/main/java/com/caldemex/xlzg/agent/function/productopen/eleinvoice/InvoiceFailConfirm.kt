/*
 * Dismisses the remind dialog when its confirm button is clicked after a failed invoice opening.
 */
package com.caldemex.xlzg.agent.function.productopen.eleinvoice

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

class InvoiceFailConfirm:CommonRemindDialogUtil.ClickListener{
    override fun onClick(dialog: CommonRemindDialogUtil) {
        dialog.dismiss()
    }

}
