/*
 * Shows the trade statistics list for either direct-merchant or team trade data. Each factory puts
 * its serializable request under "intent_extra" and a boolean under "intent_common_boolean".
 * initView uses that boolean to choose which request type to cast the extra back to and which
 * newInstance overload to call.
 */
package com.caldemex.xlzg.agent.function.data

import android.content.Context
import android.content.Intent
import com.caldemex.xlzg.agent.function.data.fragment.XG_A_TradeStatisticsListFragment
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectMerchantTrade_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamTradeChart_Req

/**
 * Description:交易统计列表
 */
class AgentTradeStatisticsListActivity : XG_Base_Ac() {
    override fun getLayoutResourceId(): Int {
        return mFragmentLayoutResourceId
    }

    override fun init() {

    }

    override fun initView() {

        // The default of true means an intent without the flag is treated as a direct-merchant
        // request. The cast must match what was stored, and a missing extra casts to null.
        if (intent.getBooleanExtra("intent_common_boolean",true)){
            showFragment(
                XG_A_TradeStatisticsListFragment
                    .newInstance(
                        intent.getSerializableExtra("intent_extra") as XG_A_DirectMerchantTrade_Req?))
        }else{
            showFragment(
                XG_A_TradeStatisticsListFragment
                    .newInstance(
                        intent.getSerializableExtra("intent_extra") as XG_A_TeamTradeChart_Req?))
        }
    }

    override fun initData() {

    }
    companion object {

        fun createDirectMerchantTradeIntent(context: Context?, request: XG_A_DirectMerchantTrade_Req): Intent {
            val intent = Intent(context, AgentTradeStatisticsListActivity::class.java)
            intent.putExtra("intent_extra",request)
            intent.putExtra("intent_common_boolean",true)
            return intent
        }

        fun createTeamTradeChartIntent(context: Context?,request:XG_A_TeamTradeChart_Req): Intent {
            val intent = Intent(context, AgentTradeStatisticsListActivity::class.java)
            intent.putExtra("intent_extra",request)
            intent.putExtra("intent_common_boolean",false)
            return intent
        }


    }
    override fun initEvent() {

    }


}
