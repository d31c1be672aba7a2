/*
 * Requests reversal of one fapiao application record, identified by its ID, with a reason.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_M_WxFapiaoReverse_Req : XG_Base_Req() {

    /**
     * 微인보이스신청기록ID
     */
    var fapiaoApplyId:String? = null
    /**
     * 거꾸로사유
     */
    var reverseReason: String? = null
}
