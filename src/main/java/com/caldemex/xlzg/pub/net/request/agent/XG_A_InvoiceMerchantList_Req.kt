/*
 * Paged merchant list request with one optional queryParam filter string.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req

class XG_A_InvoiceMerchantList_Req : XG_BasePage_Req() {
    var queryParam: String? = null
}
