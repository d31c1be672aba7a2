package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

/**
 * Description: 업무주기개조 해석
 */
class XG_M_UpdateBusinessCycle_Req : XG_Base_Req() {


    /**
     * alignBranch defaults to false and is never null, unlike the other fields.
     */
    var merchantNo: String? = null

    /**
     * 영업개시시간
     */
    var businessStartTime: String? = null

    /**
     * 분점 동기화 여부
     */
    var alignBranch: Boolean = false

}
