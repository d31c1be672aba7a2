/*
 * Request carrying only a nullable card id on top of the base request.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class BankcardRefreshStatusReq(
        val id: String?
) : XG_Base_Req()
