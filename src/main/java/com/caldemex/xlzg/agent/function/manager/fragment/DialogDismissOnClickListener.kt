/*
 * Singleton DialogInterface button handler that dismisses the dialog whatever the clicked button's
 * which value.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.content.DialogInterface

object DialogDismissOnClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

}
