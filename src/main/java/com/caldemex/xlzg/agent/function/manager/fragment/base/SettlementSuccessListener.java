/*
 * Handles the success dialog: confirming posts a ResetEvent on the debounced event bus, then opens
 * the merchant manager screen from the fragment. Cancelling does nothing and leaves the user where
 * they are.
 */
package com.caldemex.xlzg.agent.function.manager.fragment.base;

import com.caldemex.xlzg.agent.function.manager.AgentMerchantManagerNewAc;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.event.ResetEvent;
import com.caldemex.xlzg.pub.utils.ResultDialogUtils;

public class SettlementSuccessListener implements ResultDialogUtils.DialogCallback {
    public final SettlementCallback callback;

    public SettlementSuccessListener(SettlementCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {
        DebouncedEventBus.getInstance().postEvent(new ResetEvent());
        callback.frag.startActivity(AgentMerchantManagerNewAc.class);
    }

    @Override
    public void onCancel() {
        // 不需要实现
    }
}
