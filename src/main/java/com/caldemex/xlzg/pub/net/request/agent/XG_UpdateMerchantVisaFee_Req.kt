/*
 * This request has the same shape as the sub-agent fee request but is keyed by merchant number. It
 * holds a base rate plus a per-bank fee list that starts empty rather than null.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_BankInstallmentPeriods_Model

class XG_UpdateMerchantVisaFee_Req : XG_Base_Req() {
    var merchantNo: String? = null
    var installmentFeeBankList: MutableList<XG_BankInstallmentPeriods_Model.Data> = mutableListOf()
    var baseFeeRadio:String ?= null     //基础费率

}
