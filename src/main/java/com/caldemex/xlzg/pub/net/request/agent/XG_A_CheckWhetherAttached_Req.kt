/*
 * Request that carries a parent and branch merchant number pair so the server can check whether
 * the two are attached.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_A_CheckWhetherAttached_Req : XG_Base_Req() {
    /**
     * parentMerchantNo (必填) : 请填写代理商商户编号
     * branchMerchantNo (必填) : 点击的商户商户号
     */
    var parentMerchantNo: String? = null
    var branchMerchantNo: String? = null
}
