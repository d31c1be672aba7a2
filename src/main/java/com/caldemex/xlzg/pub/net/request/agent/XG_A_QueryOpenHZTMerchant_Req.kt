/*
 * Paged merchant query request with one optional queryKey search string.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req

class XG_A_QueryOpenHZTMerchant_Req : XG_BasePage_Req() {
    var queryKey: String? = null
}
