/*
 * Paged query request with three optional filters, queryKey, snNo and period, each null by
 * default.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req

class XG_A_AlinfcDBList_Req : XG_BasePage_Req() {
    var queryKey: String? = null
    var snNo: String? = null
    var period: String? = null
}
