/*
 * Hosts one chart or explanation screen, chosen by a mode string passed in the intent.
 * createIntent stores the trade data type, an extra value and the mode, and initView reads the
 * mode back and shows the matching fragment in the base activity's fragment layout. The week and
 * month modes pass the type and extra to their chart fragments, the direct mode turns the type
 * into a retail flag, and the rank mode takes no arguments. Back presses go to the tagged top-menu
 * fragment before the normal handling runs.
 */
package com.caldemex.xlzg.agent.function.data

import android.content.Context
import android.content.Intent
import com.caldemex.xlzg.agent.function.XG_AgentBaseActivity
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.agent.function.data.fragment.XG_A_MonthTradeChartFragment
import com.caldemex.xlzg.agent.function.data.fragment.XG_A_RankExplainFragment
import com.caldemex.xlzg.agent.function.data.fragment.XG_A_WeekTradeChartFragment
import com.caldemex.xlzg.agent.function.data.fragment.trade.XG_A_SubTradeDetailFragment
import com.caldemex.xlzg.pub.common.XG_Constant

/**
 * Description:图表
 */
class AgentDataChartActivity : XG_AgentBaseActivity() {
    private var tag: String? = null
    companion object {
        /**
         * The isWeek argument is stored under "intent_date" and is meant to be one of the four
         * mode constants below; any other value leaves the screen with no fragment.
         */
        fun createIntent(context: Context?, tradeDataType: String?, extra:String?, isWeek:String): Intent {
            val intent = Intent(context, AgentDataChartActivity ::class.java)
            intent.putExtra("intent_trade_data_type", tradeDataType)
            intent.putExtra("intent_extra", extra)
            intent.putExtra("intent_date",isWeek)
            return intent
        }

         const val IS_MONTH_DETAIL = "month_detail"  //月详情图表
         const val IS_WEEK_DETAIL = "week_detail"    //周详情图表
        const val IS_DIRECT_DETAIL="direct_detail"   //直属商户详情图表
        const val IS_RANK_EXPLAIN="rank_explain"  //等级说明
    }

    override fun getLayoutResourceId(): Int = mFragmentLayoutResourceId

    override fun init() {

    }

    override fun initView() {
        when {
            IS_WEEK_DETAIL == intent.getStringExtra("intent_date") -> {
                showFragment(XG_A_WeekTradeChartFragment
                    .newInstance(intent.getStringExtra("intent_trade_data_type"),
                        intent.getStringExtra("intent_extra")))
            }
            IS_MONTH_DETAIL == intent.getStringExtra("intent_date") -> {
                showFragment(XG_A_MonthTradeChartFragment
                    .newInstance(intent.getStringExtra("intent_trade_data_type"),
                        intent.getStringExtra("intent_extra")))
            }
            // The flag is true only when the type equals RETAIL_TRADE's enum name; any other type,
            // or null, gives false.
            IS_DIRECT_DETAIL == intent.getStringExtra("intent_date")->{
                val isRetail= intent.getStringExtra("intent_trade_data_type")
                showFragment(XG_A_SubTradeDetailFragment
                    .newInstance(intent.getStringExtra("intent_extra"),XG_Constant.TradeDateEnum.RETAIL_TRADE.name==isRetail))
            }
            IS_RANK_EXPLAIN == intent.getStringExtra("intent_date")->{
                showFragment(XG_A_RankExplainFragment())
            }
        }
    }

    override fun initData() {

    }

    override fun initEvent() {

    }

    /**
     * The fragment's own handler runs first, and super.onBackPressed() follows in every case, so
     * the standard back handling still happens after the fragment reacts.
     */
    override fun onBackPressed() {
        val fragmentByTag = this.getFragmentByTag(tag)
        if (fragmentByTag is XG_AgentBaseTopMenuFragment) {
            fragmentByTag.onBackPressed()
        }
        super.onBackPressed()
    }

}
