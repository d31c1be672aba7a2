/*
 * Extends XG_BasePage_Req with only a nullable clerkNo.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req

class XG_M_ClerkSignInlRecordList_Req : XG_BasePage_Req(){

    var clerkNo: String? = null
}
