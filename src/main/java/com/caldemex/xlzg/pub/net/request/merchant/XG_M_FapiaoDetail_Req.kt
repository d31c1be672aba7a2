/*
 * Holds a single nullable fapiaoApplyId on top of XG_Base_Req.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_M_FapiaoDetail_Req : XG_Base_Req(){

    var fapiaoApplyId: String? = null
}
