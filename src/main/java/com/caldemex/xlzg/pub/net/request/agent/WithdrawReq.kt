/*
 * Immutable withdrawal request: all five values are set once at construction and cannot be
 * reassigned.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class WithdrawReq(val virtualAccountNo: String?,
                  val amount: String?,
                  val password: String?,
                  val bankCardId: String?,
                  val destination: String?
) : XG_Base_Req() {

}
