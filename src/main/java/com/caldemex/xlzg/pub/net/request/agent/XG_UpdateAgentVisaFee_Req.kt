/*
 * Request class built on XG_Base_Req. It pairs a sub-agent number and a base rate with a per-bank
 * fee list of installment-periods model entries.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_BankInstallmentPeriods_Model

/**
 * 修改下级代理商用户 信用卡费率
 */
class XG_UpdateAgentVisaFee_Req : XG_Base_Req() {
    var subAgentNo: String? = null
    /**
     * This list is non-null and empty by default, so it can be filled in place.
     */
    var installmentFeeBankList: MutableList<XG_BankInstallmentPeriods_Model.Data> = mutableListOf()
    var baseFeeRadio:String ?= null     //基础费率

}
