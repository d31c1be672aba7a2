/*
 * Extends XG_BasePage_Req with merchantNo, orderNo, a finish-date range and appPayTypeShow.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req

class XG_M_FapiaoOrderList_Req : XG_BasePage_Req(){

    var merchantNo: String? = null
    var orderNo: String? = null
    /**
     * The start and end dates are plain Strings, so their format is whatever the caller puts in.
     */
    var finishDateStart: String? = null
    var finishDateEnd: String? = null
    var appPayTypeShow: String? = null
}
