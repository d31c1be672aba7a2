/*
 * Pairs a nullable orderNo with an Int id that defaults to 0.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_M_HztBalancePayDetail_Req : XG_Base_Req(){

    //订单号
    var orderNo: String? = null
    //id
    var id: Int = 0
}
