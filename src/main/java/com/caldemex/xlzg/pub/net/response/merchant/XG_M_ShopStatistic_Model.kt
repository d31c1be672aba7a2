/*
 * Holds branch transaction statistics for the period from startDate to endDate. Data gives totals
 * for the whole period: order count, amount and fee. It also holds three lists of RankShop
 * entries: one ranked by amount, one ranked by count and one detail list. Amounts and fees are
 * kept as strings, counts as Int and dates as Long.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

import java.io.Serializable

/**
 * 分店交易统计
 */
class XG_M_ShopStatistic_Model : XG_Base_Model<XG_M_ShopStatistic_Model.Data>() {

    /**
     * The three RankShop lists have a non-null type and start as empty mutable lists, unlike the
     * nullable lists in the other models.
     */
    class Data {
        /**
         * 结束时间
         */
        var endDate: Long = 0
        /**
         * 总交易笔数
         */
        var orderCount: Int = 0
        /**
         * 开始时间
         */
        var startDate: Long = 0
        /**
         * 总交易金额
         */
        var totalRealAmount: String? = null
        /**
         * 总交易费用
         */
        var totalRealFee: String? = null
        /**
         * 交易金额排行
         */
        var shopTradeListOrderByAmount = mutableListOf<RankShop>()
        /**
         * 交易笔数排行
         */
        var shopTradeListOrderByCount = mutableListOf<RankShop>()
        /**
         * 明细
         */
        var shopTradeDetailList = mutableListOf<RankShop>()
    }

    /**
     * RankShop implements java.io.Serializable, so a single branch entry can be passed wherever a
     * Serializable value is required.
     */
    class RankShop : Serializable {
        /**
         * 交易退款
         */
        var refundAmount: String? = null
        /**
         * 分店商户编号
         */
        var merchantNo: String? = null
        /**
         * 分店商户名称
         */
        var shopName: String? = null
        /**
         * 交易笔数
         */
        var orderCount: Int = 0
        /**
         * 交易金额
         */
        var tradeAmount: String? = null
        /**
         * 总交易金额
         */
        var totalRealAmount: String? = null
        /**
         * 总交易费用
         */
        var totalRealFee: String? = null

        /**
         * 业务类型
         */
        var businessType: String? = null
    }
}
