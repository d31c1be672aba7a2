/*
 * Stateless shared button handler that closes the dialog, ignoring a null dialog.
 */
package com.caldemex.xlzg.agent.function.policy

import android.content.DialogInterface

object CrashBackDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
