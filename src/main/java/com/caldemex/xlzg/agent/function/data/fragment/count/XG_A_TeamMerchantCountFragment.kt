/*
 * Shows team merchant statistics: it fetches counts for today and the current trade type, writes
 * them into text views, and hosts a two-page pager of child list fragments below them. refreshData
 * drives both parts. It runs once when the view is set up, on pull-to-refresh, and when a
 * TokenEvent carrying this class's simple name arrives on the main thread. The first refresh
 * builds the pager; later refreshes only reload the visible child page.
 */
package com.caldemex.xlzg.agent.function.data.fragment.count

import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.google.android.material.appbar.AppBarLayout
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.agent.function.data.XG_A_IncreaseActivity
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.TokenEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantCount_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantCount_Model
import com.caldemex.xlzg.pub.utils.DateUtils

import java.util.ArrayList
import java.util.Date

import kotlinx.android.synthetic.main.xg_a_count_layout.*
import kotlinx.android.synthetic.main.xg_a_count_layout.view.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class XG_A_TeamMerchantCountFragment : XG_Base_Frag() {
    override fun getLayoutResourceId(): Int {
        return R.layout.xg_a_count_layout
    }

    override fun init() {
    }

    /**
     * Sent as tradeDataType with every count request.
     */
    var tradeType = XG_Constant.TradeDateEnum.TEAM_TRADE.name

    override fun initView(view: View) {
        // Paired with the unregister call in onDestroy.
        DebouncedEventBus.getInstance().register(this)
        mRootView.tv_more.setOnClickListener {
            startActivity(XG_A_IncreaseActivity.newIntent(context, false))
        }
        mRootView.tv_remark.text = "仅含团队商户"
        mRootView.swRefresh.setOnRefreshListener {
            refreshData()
        }
        // Swipe-to-refresh is enabled only while the app bar is fully expanded (offset 0); once it
        // collapses the offset goes negative, so a downward scroll is not taken as a refresh.
        mRootView.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            mRootView.swRefresh.isEnabled = offset >= 0
        })
        mRootView.tab_layout.setxTabDisplayNum(2)
        // fixed tab mode
        mRootView.tab_layout.tabMode = 1
        mRootView.tv_staticsTitle.text = "团队商户"
        refreshData()
    }

    override fun initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public fun eventBus(event: TokenEvent) {
        // The view check skips the refresh when no view exists, since refreshData writes into
        // mRootView; matching on the simple name lets a sender target this fragment alone.
        if (view != null && event.token == XG_A_TeamMerchantCountFragment::class.java.simpleName) {
            refreshData()
        }
    }

    private fun loadItemData() {
        XG_HttpService.a_merchantCount(
            XG_A_MerchantCount_Req().also {
                // The query date is the device's current date, formatted by
                // DateUtils.formatDashDate.
                it.queryDate = DateUtils.formatDashDate(Date(System.currentTimeMillis()))
                it.tradeDataType = tradeType
            },
            this,
            object : NetCallback<XG_A_MerchantCount_Model>() {
                override fun onSuccess(model: XG_A_MerchantCount_Model?) {
                    // If the model or its data is null, every field gets null text, which a
                    // TextView shows as empty.
                    val data = model?.data
                    mRootView.tv_merchantCount.text = data?.allCount
                    mRootView.tv_todayIncrease.text = data?.todayAddCount
                    mRootView.tv_monthIncrease.text = data?.monthAddCount
                    mRootView.tv_todayActive.text = data?.todayActiveCount
                    mRootView.tv_monthActive.text = data?.monthActiveCount

                    mRootView.tv_yesterdayIncrease.text = data?.yesterdayAddCount
                    mRootView.tv_lastMonthIncrease.text = data?.lastMonthAddCount
                    mRootView.tv_yesterdayActive.text = data?.yesterdayActiveCount
                    mRootView.tv_lastMonthActive.text = data?.lastMonthActiveCount

                    // The spinner is stopped here only on success; the error path hands off to
                    // onNetError.
                    mRootView.swRefresh.isRefreshing = false
                }

                override fun onError(e: EXNetError) {
                    onNetError(e)
                }

            })
    }

    fun refreshData(){
        // The count request and the team page refresh are started one after the other without
        // waiting for each other.
        loadItemData()
        updateTeam()
    }

    override fun initEvent() {
    }

    /**
     * An empty list means the pager is not built yet, and updateTeam uses that as its first-run
     * check.
     */
    val fragments  = ArrayList<XG_AgentBaseTopMenuFragment>()
    lateinit var adapter: TabAdapter
    private fun updateTeam() {
        if (fragments.isEmpty()) {
            // The order must match the titles in TabAdapter: index 0 is the suspected-lost page
            // and index 1 is the exception-team page.
            fragments.add(XG_A_TeamLikeLossFragment.newInstance(XG_Constant.TeamMerchantEnum.SUSPECTEDLOST.name))
            fragments.add(XG_A_TeamLikeLossFragment.newInstance(XG_Constant.TeamMerchantEnum.EXCEPTION_TEAM.name))
            adapter = TabAdapter(childFragmentManager, fragments)
            mRootView.vpMerchant.adapter = adapter
            mRootView.tab_layout.setupWithViewPager(mRootView.vpMerchant)
            mRootView.vpMerchant.currentItem = 0
        }else{
            // Only the visible page reloads. For example, with the second tab selected,
            // fragments[1] refreshes and the first page keeps its old data.
            fragments[vpMerchant.currentItem].refreshData()
        }
    }

    override fun onDestroy() {
        DebouncedEventBus.getInstance().unregister(this)
        super.onDestroy()
    }


    /**
     * getCount comes from titles, which has two entries, so the fragments list passed in must hold
     * at least two pages.
     */
    inner class TabAdapter internal constructor(
        fm: FragmentManager,
        private val fragments: List<com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment>
    ) : FragmentPagerAdapter(fm) {

        private val titles: List<String>

        init {
            titles = listOf<String>( "疑似流失", "异常团队")
        }

        override fun getCount(): Int {
            return titles.size
        }

        override fun getItem(position: Int): androidx.fragment.app.Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
