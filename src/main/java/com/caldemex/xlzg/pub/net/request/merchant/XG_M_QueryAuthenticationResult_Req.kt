/*
 * Looks up an authentication result by serial and merchant number; the cache flag is a String, not
 * a Boolean.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_M_QueryAuthenticationResult_Req : XG_Base_Req() {
    var serialNumber :String? = null       //序列号
    var merchantNo :String? = null        //商户号
    var whetherQueryCache :String? = null     //是否查询缓存  true:查缓存;false:不查缓存
}
