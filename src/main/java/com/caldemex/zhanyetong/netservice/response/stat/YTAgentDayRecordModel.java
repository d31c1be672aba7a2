/*
 * Extends the trade-stat page model with one PosSumTrxRecordPage field, a type nested in the
 * parent. The field stays null until it is set.
 */
package com.caldemex.zhanyetong.netservice.response.stat;

public class YTAgentDayRecordModel extends YTMerchantOrTeamTradeStatModel {

    public PosSumTrxRecordPage posAgentSumTrxRecordVOPage;

    public PosSumTrxRecordPage getPosAgentSumTrxRecordVOPage() {
        return posAgentSumTrxRecordVOPage;
    }

    public void setPosAgentSumTrxRecordVOPage(PosSumTrxRecordPage posAgentSumTrxRecordVOPage) {
        this.posAgentSumTrxRecordVOPage = posAgentSumTrxRecordVOPage;
    }
}
