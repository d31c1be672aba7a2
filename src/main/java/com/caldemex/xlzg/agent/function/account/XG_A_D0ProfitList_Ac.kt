/*
 * Hosts a fragment that lists D0 profit for a single date. createIntent stores the date under
 * "date", and initView reads it back and shows the fragment for it.
 */
package com.caldemex.xlzg.agent.function.account

import android.content.Context
import android.content.Intent
import com.caldemex.xlzg.agent.function.data.fragment.AgentDirectD0ProfitListFrag
import com.caldemex.xlzg.pub.base.XG_Base_Ac

/** 直接交易数据 D0收益日列表  */
class XG_A_D0ProfitList_Ac : XG_Base_Ac() {

    override fun init() {

    }

    override fun getLayoutResourceId(): Int {
        // Uses the base class's fragment layout, which serves as the container for showFragment.
        return mFragmentLayoutResourceId
    }

    override fun initData() {

    }

    override fun initView() {
        // The !! throws if the screen is started without a "date" extra, so it must be launched
        // through createIntent.
        val date = intent.getStringExtra("date")!!
        showFragment(AgentDirectD0ProfitListFrag.newInstance(date))
    }

    override fun initEvent() {

    }

    companion object {

        fun createIntent(context: Context?, date: String): Intent {
            val intent = Intent(context, XG_A_D0ProfitList_Ac::class.java)
            intent.putExtra("date", date)
            return intent
        }
    }
}
