/*
 * Paged fapiao list query filtered by apply ID, order number, status and a creation date range
 * given as strings.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req

/**
 * Description: 微인보이스목록REQUEST
 */
class XG_M_WxFapiaoList_Req : XG_BasePage_Req(){

    var fapiaoApplyId:String? = null
    var orderNo:String? = null
    var fapiaoStatus:String? = null
    var createDateStart:String? = null
    var createDateEnd:String? = null


}
