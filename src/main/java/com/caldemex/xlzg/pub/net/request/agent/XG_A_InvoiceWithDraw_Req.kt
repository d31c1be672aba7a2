package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

/**
 * skipCheck is a nullable Boolean that defaults to false, so the invoice and proof check applies
 * unless it is set to true.
 */
class XG_A_InvoiceWithDraw_Req : XG_Base_Req() {

    /**
     * accountType 钱包类型
     * taxRate (必填) : 发票税率
     * taxType (必填) : 发票类型
     * userWithdrawAmount (必填) : 提现金额
     * invoiceNo (必填) : 发票编号 为空即为开票失败提现
     * invoiceOssKey (必填) : 发票凭证
     * incomeAmount (必填) : 收入金额
     * password (必填) : 提现密码加密串
     */

    var accountType: String? = null
    var taxRate: String? = null
    var taxType: String? = null
    var userWithdrawAmount: String? = null
    /**
     * Per the note above, an empty invoiceNo marks a withdrawal made after invoicing failed.
     */
    var invoiceNo: String? = null
    var invoiceOssKey: String? = null
    var incomeAmount: String? = null
    var password: String? = null


    var reviewRecordId: String? = null

    var withdrawalMethodType: String? = null
    var agentWithdrawType: String? = null

    /**
     * 用户自由阶梯费率提现  跳过提现必须开票并提供凭证的校验
     */
    var skipCheck: Boolean? = false
}
