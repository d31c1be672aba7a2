/*
 * Hosts one of two reward fragments in the base activity's fragment layout, chosen by a boolean
 * intent extra. Both fragments receive the same message and date extras. The companion's
 * createIntent writes the three extras under the keys that initView reads back. The init, initData
 * and initEvent hooks do nothing here.
 */
package com.caldemex.xlzg.agent.function.data

import android.content.Context
import android.content.Intent

import com.caldemex.xlzg.agent.function.data.fragment.XG_A_MarketingRewardFrag
import com.caldemex.xlzg.agent.function.data.fragment.trade.XG_A_TeamMarketingRewardFrag
import com.caldemex.xlzg.pub.base.XG_Base_Ac

class XG_A_ProfitAchievementAc : XG_Base_Ac() {

    override fun getLayoutResourceId(): Int {
        return mFragmentLayoutResourceId
    }

    override fun initView() {
        // A missing boolean extra defaults to true, so an intent not built by createIntent shows
        // XG_A_MarketingRewardFrag; only an explicit false selects the team variant.
        if (intent.getBooleanExtra("intent_common_boolean", true))
            showFragment(XG_A_MarketingRewardFrag.newInstance(intent.getStringExtra("intent_activity_msg"), intent.getStringExtra("date")))
        else
            showFragment(XG_A_TeamMarketingRewardFrag.newInstance(intent.getStringExtra("intent_activity_msg"), intent.getStringExtra("date")))
    }

    override fun init() {
    }

    override fun initData() {
    }

    override fun initEvent() {
    }


    companion object {
        /**
         * isCommon true selects the marketing-reward fragment and false the team one; the key
         * strings must stay identical to those read in initView.
         */
        fun createIntent(context: Context?, isCommon: Boolean, activityMsg: String?, date: String?): Intent {
            val intent = Intent(context, XG_A_ProfitAchievementAc::class.java)
            intent.putExtra("intent_activity_msg", activityMsg)
            intent.putExtra("date", date)
            intent.putExtra("intent_common_boolean", isCommon)
            return intent
        }
    }

}
