/*
 * Handles the failure dialog: its cancel action sends the change again through the fragment's
 * setData with the stored period, while confirm does nothing.
 */
package com.caldemex.xlzg.agent.function.manager.fragment.base;

import com.caldemex.xlzg.pub.utils.ResultDialogUtils;

public class SettlementRetryListener implements ResultDialogUtils.DialogCallback {
    public final SettlementCallback callback;

    public SettlementRetryListener(SettlementCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel() {
        callback.frag.setData(callback.period);
    }

    @Override
    public void onConfirm() {
        // 不需要实现
    }
}
