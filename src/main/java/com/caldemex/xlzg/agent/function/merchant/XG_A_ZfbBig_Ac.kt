/*
 * Hosts one AgentZfbBigFragment in the content container under a search box. Tapping query passes
 * the typed text to that fragment's refreshData.
 */
package com.caldemex.xlzg.agent.function.merchant

import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.merchant.fragment.AgentZfbBigFragment
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import kotlinx.android.synthetic.main.activity_agent_zfb_big.*

class XG_A_ZfbBig_Ac : XG_Base_Ac() {

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_agent_zfb_big
    }

    override fun init() {

    }

    override fun initData() {

    }

    override fun initEvent() {

    }

    override fun initView() {
        val fragment = AgentZfbBigFragment()
        showFragment(R.id.content, fragment, "")

        // The closure keeps the same fragment instance that was shown, so each query reaches the
        // visible list.
        tvQuery.setOnClickListener {
            fragment.refreshData(etFindStr.text.toString())
        }
    }
}
