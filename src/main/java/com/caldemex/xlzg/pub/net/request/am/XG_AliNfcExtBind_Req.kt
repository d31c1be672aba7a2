/*
 * Holds snNo and extSnNo, both nullable and null until set, on top of XG_Base_Req.
 */
package com.caldemex.xlzg.pub.net.request.am

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_AliNfcExtBind_Req : XG_Base_Req(){

    var snNo: String? = null
    var extSnNo: String? = null

}
