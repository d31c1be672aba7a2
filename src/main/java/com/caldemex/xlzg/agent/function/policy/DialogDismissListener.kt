/*
 * One stateless button listener that dismisses its dialog, whichever button was pressed; a null
 * dialog is ignored.
 */
package com.caldemex.xlzg.agent.function.policy

import android.content.DialogInterface

object DialogDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
