/*
 * A dismiss listener that does nothing when a dialog closes.
 */
package com.caldemex.xlzg.merchant.func.eaccount

import android.content.DialogInterface

object EmptyDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
    }
}
