/*
 * Pairs the current snNo with newSnNo for one merchantNo, and all three start null.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_M_AlinfcDeviceTransfer_Req : XG_Base_Req(){

    var merchantNo: String? = null
    var snNo: String? = null
    var newSnNo: String? = null

}
