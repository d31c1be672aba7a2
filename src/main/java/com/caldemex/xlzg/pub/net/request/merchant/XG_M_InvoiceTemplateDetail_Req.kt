/*
 * Request parameters for fetching one invoice template's details, keyed by merchant and template
 * ID.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_M_InvoiceTemplateDetail_Req: XG_Base_Req() {

    /**
     * 子商户号
     */
    var merchantNo: String? = null

    /**
     * 模版ID
     */
    var id: Long? = null
}
