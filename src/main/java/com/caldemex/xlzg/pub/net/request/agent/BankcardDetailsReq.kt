/*
 * Request that identifies a bank card record by a nullable id string.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class BankcardDetailsReq(
        val id: String?
) : XG_Base_Req()
