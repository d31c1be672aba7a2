/*
 * Request class built on XG_Base_Req. It holds a merchant number, a proof-material string, an
 * application type, a rate kept as text and a list of mode strings.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_A_UpdateHZT_Req: XG_Base_Req() {

    var jsonProofMaterial: String? = null
    var applicationType: String? = null
    var maxSplitAccountRate: String? = null
    var merchantNo: String? = null
    var activationModeList: List<String>? = null

}
