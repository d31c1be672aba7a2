/*
 * Carries one nullable id for a withdrawal details lookup.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class WithdrawDetailsReq(val id:String?) : XG_Base_Req()
