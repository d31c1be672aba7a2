/*
 * Closes the delete confirmation dialog when its cancel button is tapped, then returns the owning
 * row to its normal state by hiding that row's delete button.
 */
package com.caldemex.xlzg.merchant.func.branch.frag;

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil;

public class CancelDeleteCallback implements CommonRemindDialogUtil.ClickListener {
    public final DeleteConfirmClickListener listener;

    public CancelDeleteCallback(DeleteConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(CommonRemindDialogUtil dialogUtil) {
        dialogUtil.dismiss();
        listener.holder.hideDeleteButton();
    }
}
