/*
 * Holds a merchant's settlement date and period, business type, clerk data permission, clerk flag
 * and branch count, all in one Data payload.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 * 商户的清算日期，店员状态详请
 */
class XG_M_QueryReportInfoBefore_Model : XG_Base_Model<XG_M_QueryReportInfoBefore_Model.Data>() {
    /**
     * Every field except shopNum is a nullable String; shopNum is an Int that stays 0 until set.
     */
    class Data {
        /**
         * 业务类型
         */
        var businessType: String? = null
        /**
         * 店员数据权限
         */
        var clerkDataPermission: String? = null
        /**
         * 清算日期
         */
        var settlementDate: String? = null
        /**
         * 清算周期
         */
        var settlementPeriod: String? = null
        /**
         * 分店数量
         */
        var shopNum: Int = 0
        /**
         * 是否是店员
         */
        var whetherClerk: String? = null
    }
}
