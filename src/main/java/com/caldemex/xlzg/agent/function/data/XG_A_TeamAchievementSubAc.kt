/*
 * Hosts a single fragment for team sub-merchant achievement and passes it the activity number,
 * date and agent number from the launch intent. newIntent writes these three extras, and initView
 * reads them back under the same keys in the order the fragment's newInstance expects. The other
 * lifecycle hooks are empty, and the layout is the base class's fragment container.
 */
package com.caldemex.xlzg.agent.function.data

import android.content.Context
import android.content.Intent

import com.caldemex.xlzg.agent.function.data.fragment.trade.XG_A_TeamSubmerchantAchievementFrag
import com.caldemex.xlzg.pub.base.XG_Base_Ac

class XG_A_TeamAchievementSubAc : XG_Base_Ac() {

    override fun initView() {
        showFragment(XG_A_TeamSubmerchantAchievementFrag.newInstance(intent.getStringExtra("intent_activity_msg"), intent.getStringExtra("date"), intent.getStringExtra("intent_agent_no")))
    }

    override fun init() {

    }

    override fun getLayoutResourceId(): Int {
        return mFragmentLayoutResourceId
    }

    override fun initData() {
    }

    override fun initEvent() {
    }

    companion object {

        /**
         * beginEndDate is stored under "date", the key initView passes to the fragment as its
         * second argument.
         */
        fun newIntent(context: Context?, activityNo: String?, beginEndDate: String?, agentNo: String?): Intent? {
            val intent = Intent(context, XG_A_TeamAchievementSubAc::class.java)
            intent.putExtra("intent_activity_msg", activityNo)
            intent.putExtra("date", beginEndDate)
            intent.putExtra("intent_agent_no", agentNo)
            return intent
        }
    }
}
