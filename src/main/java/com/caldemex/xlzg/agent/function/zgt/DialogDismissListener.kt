/*
 * Gives MessageDialog a callback whose confirm and cancel both do nothing.
 */
package com.caldemex.xlzg.agent.function.zgt

import com.caldemex.xlzg.pub.utils.MessageDialog

class DialogDismissListener : MessageDialog.DialogCallback {
    override fun onConfirm() {
    }

    override fun onCancel() {
    }
}
