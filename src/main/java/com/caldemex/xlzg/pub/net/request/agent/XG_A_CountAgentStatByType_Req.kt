package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req

class XG_A_CountAgentStatByType_Req : XG_BasePage_Req() {
    /**
     * queryKey (选填) : 查询关键字，可查询商户编号，商户名称，商户手机号码，商户联系人
     * status (选填) : 商户状态
     * type (必填) : 商户已激活：2，商户已认证：1，商户未认证：0，已关联：5，未关联：4
     * rangeType (必填) : 商户绑定及绑定批次调用：ALL，选择时间段按日绑定：DAY，选择时间段按月绑定：MONTH
     * bindDateStart (选填) : 绑定开始日期 rangeType为DAY时必填
     * bindDateEnd (选填) : 绑定结束日期 rangeType为DAY时必填
     * bindDateMonthStr (选填) : 绑定月，格式：yyyy-MM rangeType为MONTH时必填
     */

    var queryKey: String? = null
    var status: String? = null
    var type: String? = null
    /**
     * rangeType decides the dates. DAY needs bindDateStart and bindDateEnd, MONTH needs
     * bindDateMonthStr as yyyy-MM, and ALL needs neither.
     */
    var rangeType: String? = null
    var bindDateStart: String? = null
    var bindDateEnd: String? = null
    var bindDateMonthStr: String? = null
}
