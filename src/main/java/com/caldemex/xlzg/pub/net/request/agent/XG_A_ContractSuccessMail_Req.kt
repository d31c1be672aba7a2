/*
 * Request with a single mail address, which stays null until set.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_A_ContractSuccessMail_Req : XG_Base_Req() {

    /**
     * mail : 复印件用指定邮箱发送
     */

    var mail: String? = null
}
