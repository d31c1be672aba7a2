package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

/**
 * Description: 店员业绩查询
 */
class XG_M_ShopStatistic_Req : XG_Base_Req() {

    /**
     * 开始日期
     */
    var startDate: String? = null

    /**
     * 结束日期
     */
    var endDate: String? = null

    /**
     * 日期类型
     */
    var dateType: String? = null
}
