/*
 * Hosts one of two fragments, chosen by a boolean launch flag. A true or missing flag shows
 * XG_A_IncreaseFragment, and false shows XG_A_TeamIncreaseFragment.
 */
package com.caldemex.xlzg.agent.function.data

import android.content.Context
import android.content.Intent

import com.caldemex.xlzg.agent.function.data.fragment.count.XG_A_IncreaseFragment
import com.caldemex.xlzg.agent.function.data.fragment.count.XG_A_TeamIncreaseFragment
import com.caldemex.xlzg.pub.base.XG_Base_Ac

class XG_A_IncreaseActivity : XG_Base_Ac() {
    companion object {
        fun newIntent(context: Context?, isCommon: Boolean): Intent {
            val intent = Intent(context, XG_A_IncreaseActivity::class.java)
            intent.putExtra("intent_common_boolean", isCommon)

            return intent
        }
    }

    override fun init() {
    }

    override fun getLayoutResourceId(): Int {
        return mFragmentLayoutResourceId
    }

    override fun initData() {

    }

    override fun initView() {
        // Because the default is true, an intent without the extra shows XG_A_IncreaseFragment; in
        // this branch the flag passed to newInstance is always true.
        if (intent.getBooleanExtra("intent_common_boolean", true)){
            val agentIncreaseFragment = XG_A_IncreaseFragment.newInstance(intent.getBooleanExtra("intent_common_boolean",true))
            showFragment(agentIncreaseFragment)
        }else{
            val agentIncreaseFragment = XG_A_TeamIncreaseFragment()
            showFragment(agentIncreaseFragment)
        }
    }

    override fun initEvent() {
    }
}
