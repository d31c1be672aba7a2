/*
 * Holds nullable merchantNo and snNo over XG_Base_Req, with no behaviour of its own.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_M_AlinfcSolutions_Req : XG_Base_Req(){

    var merchantNo: String? = null
    var snNo: String? = null

}
