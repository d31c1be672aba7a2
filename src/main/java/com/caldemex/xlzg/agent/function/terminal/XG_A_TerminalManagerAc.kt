/*
 * Shows one tab per terminal type returned by the terminal-type request, each tab backed by an
 * AgentTerminalManagerFragment built from that type's item. initView attaches an empty pager and
 * tab strip first, then fills the shared fragments and titles lists when the reply arrives and
 * refreshes the adapter; the header's right button opens the terminal transfer screen.
 */
package com.caldemex.xlzg.agent.function.terminal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.terminal.fragment.AgentTerminalManagerFragment
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalType_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalType_Model
import kotlinx.android.synthetic.main.activity_agent_terminal_manager.*
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*

// 终端管理
class XG_A_TerminalManagerAc : XG_Base_Ac() {

    // Kept index-aligned with titles: entry n of each belongs to the same terminal type, because
    // both are appended together in onSuccess.
    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()

    override fun getLayoutResourceId(): Int = R.layout.activity_agent_terminal_manager

    override fun init() {
    }

    override fun initView() {

        // The adapter reads the activity's lists live, so it can be attached while they are still
        // empty and filled later.
        val tabAdapter = TabAdapter(supportFragmentManager)
        vpContainer.adapter = tabAdapter
        vpContainer.offscreenPageLimit = 0
        tabTerminalType.setupWithViewPager(vpContainer)

        XG_HttpService.a_terminalType(XG_A_TerminalType_Req(), this, object : NetCallback<XG_A_TerminalType_Model>() {
            override fun onSuccess(t: XG_A_TerminalType_Model?) {

                // A null reply or null data leaves both lists untouched, so the pager stays at
                // zero tabs.
                t?.data?.let { data ->
                    data.terminalList.forEach { item ->
                        titles.add(item.name)
                        val fragment = AgentTerminalManagerFragment.getInstance(item)
                        fragments.add(fragment)
                    }

                    // Needed because the adapter is already attached; without it the pager would
                    // not pick up the new page count.
                    tabAdapter.notifyDataSetChanged()
                }

            }

            override fun onError(e: EXNetError?) {

                onNetError(e)
            }
        })

    }


    override fun initData() {

    }

    override fun initEvent() {
        // 终端划拨
        exNavigation.ex_head_right_ll.setOnClickListener {

            startActivity(AgentTerminalTransformationActivity::class.java)
        }
    }


    // Count, pages and titles all come from the outer lists, so getPageTitle relies on titles
    // being at least as long as fragments.
    inner class TabAdapter(fm: FragmentManager) : androidx.fragment.app.FragmentPagerAdapter(fm) {

        override fun getCount(): Int {

            return fragments.size
        }

        override fun getItem(position: Int): Fragment {

            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {

            return titles[position]
        }
    }

}
