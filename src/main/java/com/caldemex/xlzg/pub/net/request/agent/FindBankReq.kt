/*
 * Request that looks up a bank from a nullable card number string.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class FindBankReq(
        val cardNo: String?    // (银行卡号)
) : XG_Base_Req()
