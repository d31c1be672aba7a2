/*
 * Requests a fapiao QR code for one template ID covering a list of order numbers.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

/**
 * Description: 微信电子发票二维码REQUEST
 */
class XG_M_WxFapiaoQrcode_Req : XG_Base_Req() {
    var templateId:Long? = null
    var orderNoList:List<String>? = null
}
