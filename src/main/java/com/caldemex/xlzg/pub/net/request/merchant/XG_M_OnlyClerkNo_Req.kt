/*
 * Request carrying a single clerk number, null until the caller sets it.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_M_OnlyClerkNo_Req : XG_Base_Req(){

    var clerkNo:String? = null //收款员编号
}
