package com.caldemex.xlzg.agent.bean

/**
 * One row of the trade overview (day, week or month). The constructor order is the one
 * XG_A_TradeDetailFragment passes: period label, trade amount, trade count, active merchants,
 * the previous period's amount, count and active merchants, then the three change ratios
 * (amount, count, active). The property names follow how the row reads them, so `active` holds
 * the period label and `date` the active merchant count. Every value is a nullable String.
 */
data class TradeBean(
        /**统计周期*/
        val active: String?,
        /**交易金额*/
        val amount: String?,
        /**交易笔数*/
        val count: String?,
        /**活跃商户*/
        val date: String?,
        /**上期交易金额*/
        val lastCount: String?,
        /**上期交易笔数*/
        val lastActive: String?,
        /**上期活跃商户*/
        val lastAmount: String?,
        /**交易金额比例*/
        val ratioCount: String?,
        /**交易笔数比例*/
        val ratioActive: String?,
        /**活跃商户比例*/
        val ratioAmount: String?
)
