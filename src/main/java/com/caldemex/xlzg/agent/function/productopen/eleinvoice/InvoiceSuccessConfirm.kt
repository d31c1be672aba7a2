/*
 * Dismisses the remind dialog when its confirm button is clicked after a successful invoice
 * opening.
 */
package com.caldemex.xlzg.agent.function.productopen.eleinvoice

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

class InvoiceSuccessConfirm:CommonRemindDialogUtil.ClickListener{
    override fun onClick(dialog: CommonRemindDialogUtil) {
        dialog.dismiss()
    }

}
