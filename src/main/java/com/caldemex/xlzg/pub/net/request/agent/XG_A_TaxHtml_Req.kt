/*
 * Request class built on XG_Base_Req that carries only a channel code, null by default.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_A_TaxHtml_Req : XG_Base_Req() {
    var channelCode: String? = null                    //渠道代码
}
