/*
 * Minimal request that carries only an order number, null by default.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_A_OrderNo_Req : XG_Base_Req() {
    /**
     * orderNo (必填) : 订单号
     */
    var orderNo: String? = null
}
