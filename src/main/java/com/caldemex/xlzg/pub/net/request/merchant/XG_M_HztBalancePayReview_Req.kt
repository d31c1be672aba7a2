/*
 * Holds a mutable list of Int reviewIds plus status and operatorRemarks Strings, all null by
 * default.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_M_HztBalancePayReview_Req : XG_Base_Req(){

    //id
    var reviewIds: MutableList<Int>? = null
    //状态
    var status: String? = null
    //备注
    var operatorRemarks: String? = null
}
