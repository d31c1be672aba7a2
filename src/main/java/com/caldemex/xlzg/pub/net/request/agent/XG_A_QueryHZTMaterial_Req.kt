/*
 * Request with a single useScene code that selects which material to query.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_A_QueryHZTMaterial_Req : XG_Base_Req() {

    /**
     * useScene 场景编码（收银台实名认证）
     */

    var useScene: String? = null
}
