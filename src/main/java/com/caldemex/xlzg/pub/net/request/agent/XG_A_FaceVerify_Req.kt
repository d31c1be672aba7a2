/*
 * Request that pairs an agent number with a channel code; both stay null until assigned.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_A_FaceVerify_Req : XG_Base_Req() {

    /**
     * agentNo 代理商商户编号
     * channelCode 通道编码
     */

    var agentNo: String? = null
    var channelCode: String? = null
}
