/*
 * Carries merchantNo and complaintId, both null by default, on top of XG_Base_Req.
 */
package com.caldemex.xlzg.pub.net.request.am

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_ComplainRefresh_Req : XG_Base_Req(){

    var merchantNo: String? = null
    var complaintId: String? = null
}
