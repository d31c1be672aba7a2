/*
 * Page model base; its empty nested type serves as the subclasses' record-page field type.
 */
package com.caldemex.zhanyetong.netservice.response.stat;

import com.caldemex.zhanyetong.netservice.response.YTBasePageModel;

public class YTMerchantOrTeamTradeStatModel extends YTBasePageModel {

    public static class PosSumTrxRecordPage {

    }
}
