/*
 * Request class built on XG_Base_Req with proof-material and merchant strings. Only clientType
 * starts as APP rather than null.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_OpenGuobu_Req : XG_Base_Req() {
    var jsonProofMaterial: String? = null
    var merchantNo: String? = null
    var clientType: String = "APP"

}
