/*
 * Shows direct-merchant statistics: a block of count figures plus a tabbed pager of
 * merchant-category lists. initView wires the click, refresh and app-bar listeners, registers for
 * bus events, then calls refreshData. refreshData fetches the counts over HTTP and, through
 * updateDirect, either builds the pager on the first call or refreshes only the visible tab
 * afterwards. A TokenEvent whose token matches this class's simple name triggers the same refresh.
 * The bus registration made in initView is removed in onDestroy.
 */
package com.caldemex.xlzg.agent.function.data.fragment.count

import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.androidkun.xtablayout.XTabLayout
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

import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class XG_A_DirectMerchantCountFragment: XG_Base_Frag() {


    override fun getLayoutResourceId(): Int {
        return R.layout.xg_fragment_a_direct_merchant_count
    }

    override fun initView(view: View) {
        DebouncedEventBus.getInstance().register(this)

        mRootView.findViewById<TextView>(R.id.tv_more).setOnClickListener {
            startActivity(XG_A_IncreaseActivity.newIntent(context, true))
        }

        mRootView.findViewById<TextView>(R.id.tv_remark).text = "仅含直营商户"
        mRootView.findViewById<SwipeRefreshLayout>(R.id.swRefresh).setOnRefreshListener {
            refreshData()
        }

        // Pull-to-refresh only while the app bar is fully expanded
        mRootView.findViewById<AppBarLayout>(R.id.appbar).addOnOffsetChangedListener { appBarLayout, i ->
            mRootView.findViewById<SwipeRefreshLayout>(R.id.swRefresh).isEnabled= i >= 0
        }
        mRootView.findViewById<TextView>(R.id.tv_staticsTitle).text = "直营商户"
        // The first load runs as soon as the view is wired; because fragments is still empty here,
        // this call also builds the pager.
        this.refreshData()
    }

    override fun init() {
    }

    override fun initData() {
    }

    override fun initEvent() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        DebouncedEventBus.getInstance().unregister(this)
        super.onDestroy()
    }



    private fun loadItemData(){
        val req = XG_A_MerchantCount_Req()
        // The date is taken anew on every call, so a refresh after midnight asks for the new day
        // rather than the day the fragment was created.
        req.queryDate = DateUtils.formatDashDate(Date(System.currentTimeMillis()))
        // tradeType is a public var defaulting to the RETAIL_TRADE name, so any change made before
        // a refresh is sent with the next request.
        req.tradeDataType = tradeType

        XG_HttpService.a_merchantCount(req,this,object : NetCallback<XG_A_MerchantCount_Model>(){
            override fun onSuccess(model: XG_A_MerchantCount_Model?) {
                // If model or its data is null, every TextView below gets null text and shows
                // empty rather than throwing.
                val data = model?.data
                mRootView.findViewById<TextView>(R.id.tv_merchantCount).text = data?.allCount
                mRootView.findViewById<TextView>(R.id.tv_todayIncrease).text = data?.todayAddCount
                mRootView.findViewById<TextView>(R.id.tv_monthIncrease).text = data?.monthAddCount
                mRootView.findViewById<TextView>(R.id.tv_todayActive).text = data?.todayActiveCount
                mRootView.findViewById<TextView>(R.id.tv_monthActive).text = data?.monthActiveCount
                mRootView.findViewById<TextView>(R.id.tv_yesterdayIncrease).text = data?.yesterdayAddCount
                mRootView.findViewById<TextView>(R.id.tv_lastMonthIncrease).text = data?.lastMonthAddCount
                mRootView.findViewById<TextView>(R.id.tv_yesterdayActive).text = data?.yesterdayActiveCount
                mRootView.findViewById<TextView>(R.id.tv_lastMonthActive).text = data?.lastMonthActiveCount

                // Within this method, only the success path clears the refresh spinner; the error
                // path hands the error to onNetError.
                mRootView.findViewById<SwipeRefreshLayout>(R.id.swRefresh).isRefreshing = false
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    var tradeType = XG_Constant.TradeDateEnum.RETAIL_TRADE.name


    /**
     * The list doubles as a built-once flag: empty means the pager has not been created yet.
     */
    val fragments: MutableList<XG_AgentBaseTopMenuFragment> = mutableListOf()
    lateinit var adapter : TabAdapter
    /**
     * On the first call, five sub-fragments are created in the same order as the tab titles in
     * TabAdapter. On later calls, only the sub-fragment on the currently shown page is refreshed.
     */
    private fun updateDirect(){
        if (fragments.isEmpty()){
            fragments.add(XG_A_LikeLossFragment.newInstance(XG_Constant.DirectMerchantEnum.SUSPECTEDLOST_HIGH.name))
            fragments.add(XG_A_LikeLossFragment.newInstance(XG_Constant.DirectMerchantEnum.SUSPECTEDLOST_ORDINARY.name))
            fragments.add(XG_A_LikeLossFragment.newInstance(XG_Constant.DirectMerchantEnum.SILENCE.name))
            fragments.add(XG_A_LikeLossFragment.newInstance(XG_Constant.DirectMerchantEnum.EXCEPTION.name))
            fragments.add(XG_A_LikeLossFragment.newInstance(XG_Constant.DirectMerchantEnum.AUDITSUBMITTING.name))
            adapter = TabAdapter(childFragmentManager,fragments)
            mRootView.findViewById<ViewPager>(R.id.vpMerchant).adapter = adapter
            mRootView.findViewById<XTabLayout>(R.id.tab_layout).setupWithViewPager(mRootView.findViewById<ViewPager>(R.id.vpMerchant))
            mRootView.findViewById<ViewPager>(R.id.vpMerchant).currentItem = 0

        }else{
            // If the view is already gone, view is null, the chain stops, and nothing is
            // refreshed; otherwise the pager's current index selects the matching entry in
            // fragments.
            view?.findViewById<ViewPager>(R.id.vpMerchant)?.currentItem?.let { fragments[it].refreshData() }
        }
    }

    /**
     * getCount comes from titles (5 entries), while getItem indexes fragments. Both lists must
     * therefore keep the same length and order, or a position could fall outside fragments.
     */
    inner class TabAdapter(fm: FragmentManager, val fragments: List<XG_AgentBaseTopMenuFragment>): FragmentPagerAdapter(fm){
        val titles = listOf("疑似流失（优质）","疑似流失(普通)","沉默商户","异常商户","待提交商户")
        override fun getCount(): Int {
            return titles.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

    }


    /**
     * The counts request and the pager update run independently, so the pager refresh does not
     * wait for the counts response.
     */
    fun refreshData(){
        loadItemData()
        updateDirect()
    }


    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun eventBus(event: TokenEvent) {
        // Only a token equal to this class's simple name, "XG_A_DirectMerchantCountFragment",
        // triggers a refresh; any other token is ignored. MAIN_ORDERED queues delivery on the main
        // thread.
        if (event.token == XG_A_DirectMerchantCountFragment::class.java.simpleName) {
            this.refreshData()
        }
    }
}
