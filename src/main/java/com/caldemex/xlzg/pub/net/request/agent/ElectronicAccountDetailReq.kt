/*
 * Request for account details, keyed only by a nullable electronic account number.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class ElectronicAccountDetailReq(
         val  virtualAccountNo :String?
) : XG_Base_Req()
