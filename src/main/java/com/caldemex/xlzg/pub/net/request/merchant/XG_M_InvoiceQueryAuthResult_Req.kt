/*
 * Holds the merchant number, channel and product code for querying an invoice authorization
 * result.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_M_InvoiceQueryAuthResult_Req : XG_Base_Req() {

    var merchantNo: String? = null
    var byChannel: String? = null
    var zfbFapiaoProductCode: String? = null
}
