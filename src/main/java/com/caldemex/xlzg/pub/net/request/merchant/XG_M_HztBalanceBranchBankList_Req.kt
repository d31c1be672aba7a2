/*
 * Extends XG_BasePage_Req with a nullable bankName and queryKey.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req

class XG_M_HztBalanceBranchBankList_Req : XG_BasePage_Req(){
    
    var bankName: String? = null 
    var queryKey: String? = null
}
