/*
 * Stateless shared click listener that dismisses the clicked dialog, whatever button was pressed.
 */
package com.caldemex.xlzg.merchant.func.terminal

import android.content.DialogInterface

object DialogDismissListener : DialogInterface.OnClickListener
{
    override fun onClick(dialog: DialogInterface?, which: Int)
    {
        dialog?.dismiss()
    }
}
