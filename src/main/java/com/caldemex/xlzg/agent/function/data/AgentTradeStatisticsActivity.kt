/*
 * Shows the trade statistics fragment for one merchant. newIntent stores the merchant number, a
 * date under "intent_extra" and a statistics category under "intent_trade_data_type", and initView
 * hands these three values to XG_A_TradeStatisticsFragment.newInstance in that order.
 */
package com.caldemex.xlzg.agent.function.data

import android.content.Context
import android.content.Intent
import com.caldemex.xlzg.agent.function.data.fragment.XG_A_TradeStatisticsFragment
import com.caldemex.xlzg.pub.base.XG_Base_Ac

/**
 * Description:交易统计
 */
class AgentTradeStatisticsActivity : XG_Base_Ac() {
override fun getLayoutResourceId(): Int {
    return mFragmentLayoutResourceId
}

    override fun init() {

    }

    override fun initView() {
        // Any extra missing from the intent is passed on as null.
        showFragment(
            XG_A_TradeStatisticsFragment
            .newInstance(
            intent.getStringExtra("intent_merchant_no"),
                intent.getStringExtra("intent_extra"),
                intent.getStringExtra("intent_trade_data_type")))
    }

    override fun initData() {

    }

    override fun initEvent() {

    }

    companion object {
        fun newIntent(context: Context?, merchantNo: String?, date:String?,staticsCategory:String): Intent {
            val intent = Intent(context, AgentTradeStatisticsActivity ::class.java)
            intent.putExtra("intent_merchant_no",merchantNo)
            intent.putExtra("intent_extra",date)
            intent.putExtra("intent_trade_data_type",staticsCategory)
            return intent
        }
    }

}
