/*
 * Adds a single nullable orderNo to the fields inherited from XG_Base_Req.
 */
package com.caldemex.xlzg.pub.net.request.am

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_ComplainDetail_Req : XG_Base_Req(){

    var orderNo: String? = null

}
