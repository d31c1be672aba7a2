/*
 * Handles the reply to an identity change for a row of the agent manager list. On success it shows
 * a message dialog whose confirm button reloads the row's fragment, and on error it hands the
 * failure to that fragment.
 */
package com.caldemex.xlzg.agent.function.manager.fragment;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ChangeIdentity_Model;
import com.caldemex.xlzg.pub.utils.MessageDialog;

public class IdentityChangeCallback extends NetCallback<XG_A_ChangeIdentity_Model> {
    public final AgentManagerInfoFragment.ItemViewHolder holder;

    public IdentityChangeCallback(AgentManagerInfoFragment.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(XG_A_ChangeIdentity_Model model) {
        MessageDialog messageDialog = new MessageDialog(holder.fragment.getContext(), true, "恭喜，操作成功\n业务员确认后D1生效");
        messageDialog.setConfirmButton((dialog, which) -> {
                // The list reloads only when the user confirms, not when the dialog first appears.
                holder.fragment.refreshData();
            dialog.dismiss();
        });
        messageDialog.show2();
    }

    @Override
    public void onError(EXNetError netError) {
        holder.fragment.onNetError(netError);
    }
}
