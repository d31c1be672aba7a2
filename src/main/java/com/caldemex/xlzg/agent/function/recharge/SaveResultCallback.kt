/*
 * Handles the confirm and cancel actions of the save-success dialog, and both do nothing.
 */
package com.caldemex.xlzg.agent.function.recharge

import com.caldemex.xlzg.pub.utils.MessageDialog

class SaveResultCallback : MessageDialog.DialogCallback {

    override fun onConfirm() {
    }

    override fun onCancel() {
    }
}
