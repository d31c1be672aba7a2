/*
 * Holds merchantNo and snNo as nullable Strings on top of the XG_Base_Req fields.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_M_AlinfcActivityStatus_Req :XG_Base_Req(){

    var merchantNo: String? = null
    var snNo: String? = null
}
