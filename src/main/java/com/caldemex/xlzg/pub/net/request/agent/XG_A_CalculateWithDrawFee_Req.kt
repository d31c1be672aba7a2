package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_A_CalculateWithDrawFee_Req : XG_Base_Req() {
    /**
     * accountType (必填) : 钱包类型
     * taxRate (必填) : 发票税率
     * taxType (必填) : 发票类型
     * userWithdrawAmount (必填) : 提现金额
     */
    var accountType: String? = null
    var taxRate: String? = null
    var taxType: String? = null
    /**
     * The amount is a string, so the caller decides its formatting and precision.
     */
    var userWithdrawAmount: String? = null
}
