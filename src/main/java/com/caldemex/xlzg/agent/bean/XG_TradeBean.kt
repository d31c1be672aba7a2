/*
 * Holds one period's trade figures as nullable strings: amount, count and active merchants, the
 * same three for the previous period, and a ratio for each of the three.
 */
package com.caldemex.xlzg.agent.bean

/**
 * Every field is a nullable String, so the class does no arithmetic and readers must handle null
 * and any number parsing themselves.
 */
data class XG_TradeBean(val date: String?,


                        /**交易金额*/
                        val amount: String?,

                        /**交易笔数*/
                        val count: String?,

                        /**活跃商户*/
                        val active: String?,

                        /**上期交易金额*/
                        val lastAmount: String?,

                        /**上期交易笔数*/
                        val lastCount: String?,

                        /**上期活跃商户*/
                        val lastActive: String?,

                        /**交易金额比例*/
                        val ratioAmount: String?,

                        /**交易笔数比例*/
                        val ratioCount: String?,

                        /**活跃商户比例*/
                        val ratioActive: String?
)
