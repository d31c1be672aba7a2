/*
 * Holds nullable merchantNo and snNo over XG_Base_Req and has no logic of its own.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_M_AlinfcActivityInfoRefresh_Req :XG_Base_Req(){

    var merchantNo: String? = null
    var snNo: String? = null
}
