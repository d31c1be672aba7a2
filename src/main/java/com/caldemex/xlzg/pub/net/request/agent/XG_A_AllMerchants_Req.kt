package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req

class XG_A_AllMerchants_Req : XG_BasePage_Req() {
    /**
     * queryParam (选填) : 查询条件，请根据demo内参数设置,其中除分页和时间外的参数置空，则为查所有（暂不支持按状态筛选）
     * posQuery (非必填) : 是否查询机具编号 true：查询 false:不查询
     */

    var queryParam: String? = null
    /**
     * This is a string flag, "true" or "false", not a Boolean.
     */
    var posQuery: String? = null
}
