/*
 * Request class built on XG_Base_Req. It pairs a sub-agent number and a policy ID with a list of
 * policy beans reused from a response model.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SelfFeePolicyList_Model

class XG_A_UpdateCashBackAmount_Req : XG_Base_Req() {


    var subAgentNo: String? = null
    var policyId: String? = null
    /**
     * This list is nullable, unlike the list fields of some other requests, so it stays null
     * unless assigned.
     */
    var list: List<XG_A_SelfFeePolicyList_Model.selfFeePolicyBean>? = null


}
