/*
 * Sets branch authorization for a merchant; the content list reuses the AuthContent type nested in
 * the response model XG_M_BranchMerchantAuthorization_Model.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchMerchantAuthorization_Model

/**
 * Description: 분점설정 요청 클래스
 */
class XG_M_SetBranchMerchantAuthorization_Req: XG_Base_Req() {

    var authorizationMerchantNo:String? = null
    var authContentList: List<XG_M_BranchMerchantAuthorization_Model.AuthContent>? = null//该总部商户现有的授权内容
}
