/*
 * Dialog button listener that only dismisses its dialog, shared as one stateless object.
 */
package com.caldemex.xlzg.agent.function.auth

import android.content.DialogInterface

object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss();
    }
}
