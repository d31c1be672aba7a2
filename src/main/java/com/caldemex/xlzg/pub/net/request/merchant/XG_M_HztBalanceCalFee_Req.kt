/*
 * Holds only transferAmount, kept as a nullable String.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_M_HztBalanceCalFee_Req : XG_Base_Req(){

    var transferAmount: String? = null //提现金额
}
