/*
 * MessageDialog callback that ignores both confirm and cancel, for dialogs needing no follow-up.
 */
package com.caldemex.xlzg.agent.function.terminal

import com.caldemex.xlzg.pub.utils.MessageDialog

internal class EmptyDialogCallback : MessageDialog.DialogCallback {
    override fun onConfirm() {}

    override fun onCancel() {}
}
