/*
 * Routes to one data-detail screen using the module string stored under "intent_trade_data_type".
 * createIntent sets only that string, while createIntentWithMerchantNo also adds a merchant number
 * that the team, team-loss and direct-loss fragments receive. initView picks the branch: the trade
 * branch and the team sub-merchant list take no arguments, and the merchant branch opens
 * XG_A_MerchantCountActivity and closes this activity instead of showing a fragment. The module
 * strings are exposed both as @JvmField constants and as getter properties that return the same
 * values.
 */
package com.caldemex.xlzg.agent.function.data

import android.content.Context
import android.content.Intent
import com.caldemex.xlzg.agent.function.XG_AgentBaseActivity
import com.caldemex.xlzg.agent.function.data.fragment.XG_A_TradeDetailFragment
import com.caldemex.xlzg.agent.function.data.fragment.count.XG_A_AbnormalMerchantCountFragment
import com.caldemex.xlzg.agent.function.data.fragment.count.XG_A_DirectAbnormalDetailFragment
import com.caldemex.xlzg.agent.function.data.fragment.count.XG_A_LossMerchantCountFragment
import com.caldemex.xlzg.agent.function.data.fragment.count.XG_A_TeamMerchantCountDetailFragment

/**
 * Description:数据详情
 */
class AgentDataDetailActivity : XG_AgentBaseActivity() {

    companion object {


        /**
         * No merchant number is added, so fragments that read "intent_merchant_no" get null when
         * started through this intent.
         */
        fun createIntent(context: Context?, modular: String): Intent {
            val intent = Intent(context, AgentDataDetailActivity::class.java)
            intent.putExtra("intent_trade_data_type", modular)
            return intent
        }


        /**
         * 数据详情跳转需要根据 交易数据 和 商户数据 区分
         */
        @JvmField val DATA_MODULAR_TRADE = "trade"
        @JvmField val DATA_MODULAR_MERCHANT = "merchant"
        @JvmField val DATA_TEAM_MERCHANT = "team"  //团队
        @JvmField val DATA_TEAM_LOSS = "team_loss" //团队流失
        @JvmField val DATA_TEAM_SUB_MERCHANT = "team_sub_merchant"  //团队流失名单
        @JvmField val DATA_DIRECT_LOSS = "direct_loss"  //直属流失


        /**
         * Each getter returns the matching constant above, giving property-style access to the
         * same six strings.
         */
        val modularTradeType get() = DATA_MODULAR_TRADE
        val modularMerchantType get() = DATA_MODULAR_MERCHANT
        val teamMerchantType get() = DATA_TEAM_MERCHANT
        val teamLossType get() = DATA_TEAM_LOSS
        val teamSubMerchantType get() = DATA_TEAM_SUB_MERCHANT
        val directLossType get() = DATA_DIRECT_LOSS
        //团队流失是通过商户号查看流失详情
        fun createIntentWithMerchantNo(
            context: Context?,
            modular: String,
            merchantNo: String?
        ):Intent {
            val intent = Intent(context, AgentDataDetailActivity::class.java)
            intent.putExtra("intent_trade_data_type", modular)
            intent.putExtra("intent_merchant_no", merchantNo)
            return intent
        }
    }


    override fun getLayoutResourceId(): Int = mFragmentLayoutResourceId

    override fun init() {
    }

    override fun initView() {

        // A null or unrecognised module matches no branch, so nothing is shown.
        when (intent.getStringExtra("intent_trade_data_type")) {
            DATA_MODULAR_TRADE ->            //交易数据详情
            {
                this.showFragment(XG_A_TradeDetailFragment())
            }
            DATA_MODULAR_MERCHANT ->         //商户数据详情 转交易
            {

                // Calling finish() right after startActivity removes this activity from the back
                // stack, so pressing back on the merchant screen skips it.
                startActivity(XG_A_MerchantCountActivity::class.java)
                finish()
            }
            DATA_TEAM_MERCHANT->  //团队id
            {
                showFragment(
                    XG_A_AbnormalMerchantCountFragment.newInstance(
                        intent.getStringExtra(
                            "intent_merchant_no"
                        )
                    )
                )
            }
            DATA_TEAM_LOSS->  //团队流失
            {
                showFragment(
                    XG_A_LossMerchantCountFragment.newInstance(
                        intent.getStringExtra(
                            "intent_merchant_no"
                        )
                    )
                )
            }
            // Unlike the neighbouring team branches, this branch does not pass the merchant number
            // on.
            DATA_TEAM_SUB_MERCHANT->  //团队流失名单
            {
                showFragment(
                    XG_A_TeamMerchantCountDetailFragment()
                )
            }
            DATA_DIRECT_LOSS->  //直属流失
            {
                showFragment(
                    XG_A_DirectAbnormalDetailFragment.newInstance(
                        intent.getStringExtra(
                            "intent_merchant_no"
                        )
                    )
                )
            }
        }
    }

    override fun initData() {
    }

    override fun initEvent() {
    }

}
