/*
 * Request that passes many ids as one nullable string rather than a list.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class BatchReq(
        val idStr: String?    // 批量绑定id集合，如：1,2,3
) : XG_Base_Req()
