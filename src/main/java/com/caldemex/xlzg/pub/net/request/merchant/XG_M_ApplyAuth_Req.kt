/*
 * Carries merchant and branch numbers and names plus remarks, each a nullable String that starts
 * null.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_M_ApplyAuth_Req : XG_Base_Req(){

    var merchantNo: String? = null
    var merchantName: String? = null
    var branchMerchantNo: String? = null
    var branchMerchantName: String? = null
    var remarks: String? = null
}
