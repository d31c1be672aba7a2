package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

/**
 * Description: 查询前是否可启用总部授权
 */
class XG_M_QueryEnableBranchAuthorization_Req : XG_Base_Req() {

    /**
     * The only field this check sends; it stays null until the caller sets it.
     */
    var authorizationMerchantNo:String? = null //요청 상호번호
}
