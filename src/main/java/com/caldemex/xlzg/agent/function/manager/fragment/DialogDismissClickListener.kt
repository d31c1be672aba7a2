/*
 * A shared platform dialog click listener that dismisses the dialog, whichever button was pressed.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.content.DialogInterface

internal object DialogDismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
