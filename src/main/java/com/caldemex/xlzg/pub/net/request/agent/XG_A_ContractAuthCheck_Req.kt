package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

/**
 * All four fields are required and describe the same legal representative.
 */
class XG_A_ContractAuthCheck_Req : XG_Base_Req() {
    /**
     * name (必填) : 法人身份证姓名
     * idCardNo (必填) : 法人身份证号
     * accountNo (必填) : 法人银行卡号
     * phone (必填) : 法人预留手机号
     */

    var name: String? = null
    var idCardNo: String? = null
    var accountNo: String? = null
    var phone: String? = null
}
