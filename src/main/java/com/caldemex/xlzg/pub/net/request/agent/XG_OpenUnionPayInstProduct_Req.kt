/*
 * Request class built on XG_Base_Req. It combines merchant and proof-material strings and a base
 * rate with a bank fee list reused from the installment-periods response model.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_BankInstallmentPeriods_Model

class XG_OpenUnionPayInstProduct_Req: XG_Base_Req() {

    var jsonProofMaterial:String ?= null
    var merchantNo:String ?= null
    /**
     * This list starts empty and non-null, so entries can be appended without a null check.
     */
    var unionInstallmentFeeBankList:MutableList<XG_BankInstallmentPeriods_Model.Data> = mutableListOf()
    var clientType:String = "APP"
    var baseFeeRadio:String ?= null     //基础费率

}
