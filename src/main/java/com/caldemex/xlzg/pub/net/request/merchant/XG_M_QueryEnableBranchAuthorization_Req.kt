package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

/**
 * Description: 查询前是否可启用总部授权
 */
class XG_M_QueryEnableBranchAuthorization_Req : XG_Base_Req() {

    /**
     * Stays null until the caller sets it.
     */
    var authorizationMerchantNo:String? = null //요청 상호번호

    /**
     * 商户名称，模糊查询
     */
    var shopName:String? = null
}
