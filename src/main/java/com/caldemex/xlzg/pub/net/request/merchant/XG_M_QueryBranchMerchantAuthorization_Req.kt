/*
 * Request naming the headquarters merchant whose branch authorizations are queried.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_M_QueryBranchMerchantAuthorization_Req : XG_Base_Req() {

    var mainMerchantNo:String? = null //总部商户号
}
