/*
 * Request carrying one nullable electronic account number on top of the base request.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class BankCardReadReq(
        val  virtualAccountNo: String?   //  是	Y	 电子账号
) : XG_Base_Req()
