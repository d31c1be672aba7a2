/*
 * Extends XG_BasePage_Req with orderNo, a creation-date range, status and accountName, all
 * nullable Strings.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req

class XG_M_HztBalancePayList_Req : XG_BasePage_Req(){

    //订单号
    var orderNo: String? = null
    //创建时间
    var createDateStart: String? = null
    /**
     * Like createDateStart, this is a free-form String that may stay null.
     */
    var createDateEnd: String? = null
    //提现状态
    var status: String? = null
    // 收款人户名
    var accountName: String? = null
}
