/*
 * Holds merchantNo and snNo over XG_Base_Req, each starting as null.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_M_AlinfcDBList_Req :XG_Base_Req(){

    var merchantNo: String? = null
    var snNo: String? = null
}
