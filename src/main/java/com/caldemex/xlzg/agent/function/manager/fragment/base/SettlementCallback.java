/*
 * Receives the result of the settlement change request sent by setData. Both outcomes show a
 * result dialog through ResultDialogUtils. Success shows no message and passes a listener that
 * resets and moves on; failure shows the error text and passes a listener that can send the same
 * period again using the stored fragment and period.
 */
package com.caldemex.xlzg.agent.function.manager.fragment.base;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ChangeSettle_Model;
import com.caldemex.xlzg.pub.utils.ResultDialogUtils;

public class SettlementCallback extends NetCallback<XG_A_ChangeSettle_Model> {
    public final AgentBaseSettlementInfo_Frag frag;
    public final String period;

    public SettlementCallback(AgentBaseSettlementInfo_Frag frag, String period) {
        this.frag = frag;
        this.period = period;
    }

    @Override
    public void onSuccess(XG_A_ChangeSettle_Model o) {
        ResultDialogUtils.showConfirmDialog(frag.getContext(), true, "", new SettlementSuccessListener(this));
    }

    @Override
    public void onError(EXNetError netError) {
        ResultDialogUtils.showConfirmDialog(frag.getContext(), false, netError.getInfo(), new SettlementRetryListener(this));
    }
}
