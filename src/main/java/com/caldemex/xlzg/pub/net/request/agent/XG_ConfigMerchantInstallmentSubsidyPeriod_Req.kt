/*
 * Request class built on XG_Base_Req that names a bank code and a merchant number.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_ConfigMerchantInstallmentSubsidyPeriod_Req : XG_Base_Req() {
    var bankCode: String? = null
    var merchantNo: String? = null
    /**
     * This starts as an empty mutable list, never null, so callers can add periods directly.
     */
    var selectedPeriods: MutableList<String> = mutableListOf()
}
