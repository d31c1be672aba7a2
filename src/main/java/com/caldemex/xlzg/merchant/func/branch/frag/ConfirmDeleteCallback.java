/*
 * Handles the confirm button of the delete dialog: it closes the dialog, then asks the row's
 * holder to delete the branch whose merchant number is stored in the shared listener's bean.
 */
package com.caldemex.xlzg.merchant.func.branch.frag;

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil;

public class ConfirmDeleteCallback implements CommonRemindDialogUtil.ClickListener {
    public final DeleteConfirmClickListener listener;

    public ConfirmDeleteCallback(DeleteConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(CommonRemindDialogUtil dialogUtil) {
        dialogUtil.dismiss();
        listener.holder.deleteBranch(listener.bean.getBranchMerchantNo());
    }
}
