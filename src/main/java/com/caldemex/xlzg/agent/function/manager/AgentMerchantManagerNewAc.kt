/*
 * Activity that lists merchants by audit status in a TabLayout and hands fragment display to the
 * MerchantFragmentSwitcher singleton. initEvent gives the switcher the support fragment manager
 * before any showFragment call, then builds one tab per status. Selecting a tab clears the search
 * box and shows that status with an empty query. The search button shows the current tab's status
 * again, filtered by the typed text.
 */
package com.caldemex.xlzg.agent.function.manager

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.caldemex.common.view.EXEditText
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_AM_Constant

/**
 * Shows one tab per AuditStatusNewEnum value, in declaration order, so a tab's position is also
 * its index in statuses.
 */
class AgentMerchantManagerNewAc : XG_Base_Ac(){
    /**
     * Index of the selected tab in statuses; set by onTabSelected and read by the search button.
     */
    var curPosition = 0
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_agent_merchant_manager_layout_new
    }

    override fun initView() {
    }

    override fun initEvent() {
        // Must run before the showFragment calls below, which depend on this manager.
        MerchantFragmentSwitcher.getInstance().setFragmentManager(supportFragmentManager)
        val statuses = ArrayList<XG_AM_Constant.AuditStatusNewEnum>()
        XG_AM_Constant.AuditStatusNewEnum.values().forEach {
            statuses.add(it)
        }
        for (i in 0 until statuses.size) findViewById<TabLayout>(R.id.topbar).addTab(findViewById<TabLayout>(R.id.topbar).newTab().setText(statuses[i].desc))
        findViewById<TabLayout>(R.id.topbar).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            // The custom tab layout is set lazily so its android.R.id.text1 TextView exists before
            // the unselected style is applied.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab!!.customView == null)
                    tab.setCustomView(R.layout.xgzg_layout_tab_item)
                val view = tab.customView!!
                view.findViewById<TextView>(android.R.id.text1).setTextAppearance(this@AgentMerchantManagerNewAc, R.style.AppTabTextStyle_unSelected)
            }

            // Same lazy custom view as in onTabUnselected, here given the selected style before
            // the status fragment is shown.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab!!.customView == null)
                    tab.setCustomView(R.layout.xgzg_layout_tab_item)
                val view = tab.customView!!
                view.findViewById<TextView>(android.R.id.text1).setTextAppearance(this@AgentMerchantManagerNewAc, R.style.AppTabTextStyle_Selected)
                //显示fragment
                curPosition = tab.position
                // Clears the box so a query from the previous tab is not kept in the search field.
                findViewById<EXEditText>(R.id.et_searchContent).setText("")
                MerchantFragmentSwitcher.getInstance().showFragment(statuses[tab.position].desc, "")
            }
        })

        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            val desc = statuses[curPosition].desc
            MerchantFragmentSwitcher.getInstance().showFragment(desc, findViewById<EXEditText>(R.id.et_searchContent).text.toString())
        }
        // The listener was added after the tabs, so it did not run for the first tab, which is
        // selected at start; this call shows the first status directly.
        MerchantFragmentSwitcher.getInstance().showFragment(statuses[0].desc, "")
    }

    override fun init() {
    }

    override fun initData() {

    }

}
