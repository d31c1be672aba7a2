package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

/**
 * All four fields are required and stay null until set.
 */
class XG_A_QueryInvoice_Req : XG_Base_Req() {
    /**
     * invoiceNo (必填) : 发票编号
     * agentNo (必填) : 代理商商户编号
     * taxType (必填) : 发票类型
     * taxRate (必填) : 发票税率
     */
    var invoiceNo: String? = null
    var agentNo: String? = null
    var taxType: String? = null
    var taxRate: String? = null
}
