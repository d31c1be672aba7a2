/*
 * Singleton dialog button listener whose only action is to dismiss the dialog that was clicked.
 */
package com.caldemex.xlzg.pub.func.settings

import android.content.DialogInterface

object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
