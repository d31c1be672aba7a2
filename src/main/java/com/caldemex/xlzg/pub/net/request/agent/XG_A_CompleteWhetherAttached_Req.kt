/*
 * Request that sends a branch merchant number with its local attachment state; whetherAttached is
 * a String, not a Boolean.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_A_CompleteWhetherAttached_Req : XG_Base_Req() {
    /**
     * branchMerchantNo (必填) : 点击的商户商户号
     * whetherAttached (必填) : 本地是否关联的情况
     */
    var branchMerchantNo: String? = null
    var whetherAttached: String? = null
}
