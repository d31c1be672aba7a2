/*
 * Parameters for refusing a branch's authorization, naming the branch, the logged-in merchant, an
 * agency contract number and a temporary online order number.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_M_RefuseAuth_Req : XG_Base_Req() {
    /**
     * 거부할 상호번호
     */
    var branchMerchantNo : String? = null
    /**
     * 대리점계약번호
     */
    var contractNo : String? = null
    /**
     * 로그인한 상호번호
     */
    var merchantNo : String ? = null
    /**
     * 온라인임시계약번호
     */
    var tempOrderNo : String? = null    
					
}
