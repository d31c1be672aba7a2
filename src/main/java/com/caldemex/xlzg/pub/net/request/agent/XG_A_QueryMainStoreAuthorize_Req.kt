/*
 * Request that names the branch merchant whose main store authorization is being queried.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_A_QueryMainStoreAuthorize_Req : XG_Base_Req() {
    /**
     * branchMerchantNo (必填) : 请填写被授权的分店商户编号
     */
    var branchMerchantNo: String? = null
}
