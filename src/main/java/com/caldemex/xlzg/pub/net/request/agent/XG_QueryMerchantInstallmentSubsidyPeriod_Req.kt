/*
 * Request class built on XG_Base_Req that carries a merchant number and a bank code, both null
 * until set.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_QueryMerchantInstallmentSubsidyPeriod_Req : XG_Base_Req() {
    var merchantNo: String? = null
    var bankCode: String? = null

}
