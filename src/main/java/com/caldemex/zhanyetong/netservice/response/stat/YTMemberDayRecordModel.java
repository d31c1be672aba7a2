/*
 * Extends the trade-stat page model with one PosSumTrxRecordPage field, a type nested in the
 * parent. The field stays null until it is set.
 */
package com.caldemex.zhanyetong.netservice.response.stat;

public class YTMemberDayRecordModel extends YTMerchantOrTeamTradeStatModel {

    public PosSumTrxRecordPage posMemberSumTrxRecordVOPage;

    public PosSumTrxRecordPage getPosMemberSumTrxRecordVOPage() {
        return posMemberSumTrxRecordVOPage;
    }

    public void setPosMemberSumTrxRecordVOPage(PosSumTrxRecordPage posMemberSumTrxRecordVOPage) {
        this.posMemberSumTrxRecordVOPage = posMemberSumTrxRecordVOPage;
    }
}
