/*
 * Hosts XG_A_AssistanceProfitDetailFragment in a container layout supplied by the base class.
 * newIntent puts the agent number, profit type, trade type and date into extras. initView reads
 * them back under the same keys and passes them to the fragment factory in that order, then shows
 * the fragment through showFragment.
 */
package com.caldemex.xlzg.agent.function.data

import android.content.Context
import android.content.Intent

import com.caldemex.xlzg.agent.function.data.fragment.XG_A_AssistanceProfitDetailFragment
import com.caldemex.xlzg.pub.base.XG_Base_Ac

class XG_A_AssistanceProfitDetail_Ac : XG_Base_Ac() {
    override fun getLayoutResourceId(): Int {
        // There is no own layout; the base's fragment container is used.
        return mFragmentLayoutResourceId
    }

    override fun init() {
    }

    override fun initData() {
    }

    override fun initView() {
        // The argument order must match newInstance's parameters, and a missing extra arrives as
        // null.
        val fragment = XG_A_AssistanceProfitDetailFragment.newInstance(
                intent.getStringExtra("intent_agent_no"),
                intent.getStringExtra("intent_profit_type"),
                intent.getStringExtra("intent_trade_type"),
                intent.getStringExtra("date"))
        showFragment(fragment)
    }

    override fun initEvent() {
    }

    companion object{
        /**
         * These keys must match the ones initView reads.
         */
        fun newIntent(context: Context?, agentNo : String? , proFitType : String? , tradeType : String?, date : String?) : Intent{
            val intent = Intent(context,XG_A_AssistanceProfitDetail_Ac::class.java)
            intent.putExtra("intent_agent_no",agentNo)
            intent.putExtra("intent_profit_type",proFitType)
            intent.putExtra("intent_trade_type",tradeType)
            intent.putExtra("date",date)
            return intent
        }
    }
}
