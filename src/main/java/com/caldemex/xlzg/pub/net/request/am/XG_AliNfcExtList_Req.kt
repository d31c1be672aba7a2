/*
 * Extends XG_BasePage_Req with nullable snNo and merchantNo, both null until the caller sets them.
 */
package com.caldemex.xlzg.pub.net.request.am

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req

class XG_AliNfcExtList_Req : XG_BasePage_Req(){

    var snNo: String? = null
    var merchantNo: String? = null

}
