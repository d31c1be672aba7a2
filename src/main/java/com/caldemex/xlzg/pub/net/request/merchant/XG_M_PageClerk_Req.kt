/*
 * Paged clerk search within one merchant, narrowed by the clerk's bound phone number.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req

/**
 * Description: 根据收银员电话查询收银员
 */
class XG_M_PageClerk_Req : XG_BasePage_Req(){


    var merchantNo:String? = null //商户号
    var bindPhoneLike:String? = null //收银员的电话
}
