/*
 * Holds the parameters for querying a merchant's invoice application info, all as nullable
 * strings.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_M_InvoiceQueryApplyInfo_Req : XG_Base_Req() {

    var merchantNo: String? = null
    var needQrCodeUrl: String? = null
    var zfbFapiaoProductCode: String? = null
    var fapiaoType: String? = null
}
