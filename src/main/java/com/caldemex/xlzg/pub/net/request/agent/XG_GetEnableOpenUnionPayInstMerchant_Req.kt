/*
 * Paged request built on XG_BasePage_Req that adds one nullable query string.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req

/**
 * 列表
 */
class XG_GetEnableOpenUnionPayInstMerchant_Req : XG_BasePage_Req() {
    var queryParam: String? = null
}
