/*
 * Extends XG_BasePage_Req with one nullable queryKey.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req

class XG_M_HztBalanceQueryKeyList_Req : XG_BasePage_Req(){

    var queryKey: String? = null
}
