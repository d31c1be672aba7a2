/*
 * Dialog button listener that simply dismisses the dialog it is attached to; save attaches it to
 * the error message.
 */
package com.caldemex.xlzg.merchant.func.store.frag

import android.content.DialogInterface

object ErrorDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
