/*
 * Shows a paged, pull-to-refresh list of merchant binding records filtered by date range, type tab
 * and status tab. It passes the current filters and page to XG_HttpService.a_queryMerchantRecords
 * and appends each returned page to one list, which the adapter shows through a LoadMoreWrapper.
 * Changing a filter, the date or pulling to refresh calls resetData and then loadData. The shared
 * requestSeq counter lets responses from an older filter set be dropped. Scrolling to the end asks
 * for the next page only while the server's hasNext flag is "1".
 */
package com.caldemex.xlzg.agent.function.data

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.manager.LoadMoreWrapper
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_CountAgentStatByType_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BlueringDetail_Model
import com.caldemex.xlzg.pub.widget.EndlessRecyclerOnScrollListener
import com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow3
import kotlinx.android.synthetic.main.agent_data_datailaring.*

class AgentDataBlueringDetailActivity : XG_Base_Ac() {

    // Builds the launch intent; the extra keys here must match the ones read back in init and
    // initView. The date string goes straight into tv_date, which loadData later parses. It must
    // therefore be a month value when rangeType is MONTH, or "start ~ end" otherwise.
    companion object {
        fun createIntent(ctx: Context, date: String, type: String, rangeType: String, status: String): Intent {
            val intent = Intent(ctx, AgentDataBlueringDetailActivity::class.java)
            intent.putExtra("date", date)
            intent.putExtra("intent_trade_type", type)
            intent.putExtra("intent_date", rangeType)
            intent.putExtra("intent_order_status", status)
            return intent
        }
    }

    // Created in initView and only used after that, from the date row click handler.
    private lateinit var timeSelector: TimeSelectPopupWindow3

    //查询日期类型
    private var rangeType: String? = null
    //类型
    private var type: String? = null
    //绑定状态
    private var status: String? = null

    // Set to true only by the load-more path. It blocks a second page request while one is in
    // flight and tells onError to undo the pageIndex increment.
    private var isLoading = false
    //当前查询序号
    private var requestSeq = 0
    //是否有下一页标识
    var hasNext: String? = null
    //从0开始
    private var pageIndex = 0
    // Rows per request; pageIndex counts pages of this size from 0.
    private val pageSize = 20

    // The single backing list: the adapter is always given this same instance, and item clicks
    // index into it by position.
    var detailList = mutableListOf<XG_A_BlueringDetail_Model.BlueringDetail>()
    var adapter: Adapter = Adapter()
    // Wraps adapter to add the footer load state; it is assigned in initView before the first
    // loadData.
    lateinit var loadMoreWrapper: LoadMoreWrapper

    /** 下拉刷新 */
    private fun refresh() {
        // Clears the list and bumps requestSeq before reloading, so a late reply to an earlier
        // query cannot add rows.
        resetData()
        loadData()
        loadMoreWrapper.notifyDataSetChanged()
        // The spinner is hidden after a fixed one second, whether or not the request has finished;
        // the null check covers the view being gone by then.
        swipeRefreshLayout.postDelayed({
            if (swipeRefreshLayout != null) {
                if (swipeRefreshLayout.isRefreshing) {
                    swipeRefreshLayout.setRefreshing(false)
                }
            }
        }, 1000)
    }

    // Returns paging to the first page and invalidates in-flight requests. Every filter change
    // calls this before loadData so the new query starts from page 0 on an empty list.
    private fun resetData(){
        detailList.clear()
        adapter.setNewData(detailList)
        loadMoreWrapper.notifyDataSetChanged()
        pageIndex = 0
        // Any response captured with the old value is now ignored in onSuccess and onError.
        requestSeq++
        isLoading = false
        hasNext = null
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.agent_data_datailaring
    }

    // Reads the filter values passed by createIntent; they may be null if the extras were not
    // supplied.
    override fun init() {
        type = intent.getStringExtra("intent_trade_type")
        rangeType = intent.getStringExtra("intent_date")
        status = intent.getStringExtra("intent_order_status")
    }

    override fun initData() {

    }

    override fun initView() {
        tv_date.text = intent.getStringExtra("date")

        // A result with an end date becomes a BETWEEN range shown as "start ~ end", the same
        // format loadData splits on. A result without one is treated as a month.
        timeSelector = TimeSelectPopupWindow3(this, object :TimeSelectPopupWindow3.OnTimeSelectListener{
            override fun onSelected(startDate: String?, endDate: String?) {
                if (endDate != null) {
                    tv_date.text = "$startDate ~ $endDate"
                    rangeType = XG_Constant.BlueRingRangeType.BETWEEN.name
                } else {
                    tv_date.text = startDate
                    rangeType = XG_Constant.BlueRingRangeType.MONTH.name
                }
                resetData()
                loadData()
            }

            override fun onReset() {
            }
        })

        // Gives the picker the mode passed in the intent.
        timeSelector.setRangeType(rangeType)

        // Tabs are added in enum declaration order. Later code maps tabs to constants by comparing
        // each constant's index with the tab position, so those must agree.
        XG_Constant.BlueRingCountType.values().forEach {
            tab_type.addTab(tab_type.newTab().setText(it.desc))
        }

        XG_Constant.BlueRingStatusType.values().forEach {
            tab_status.addTab(tab_status.newTab().setText(it.desc))
        }

        // 手动设置 Tab 间距
        val tabCount = tab_status.tabCount
        // Each status tab's end margin is set to R.dimen.tab_item_spacing; tabs whose layout
        // params are not margin params are left unchanged.
        for (i in 0 until tabCount) {
            val tab = tab_status.getTabAt(i)
            tab?.view?.let { tabView ->
                (tabView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    marginEnd = resources.getDimensionPixelSize(R.dimen.tab_item_spacing)
                    tabView.layoutParams = this
                }
            }
        }

        // Preselects the tabs that match the type and status passed in the intent.
        XG_Constant.BlueRingCountType.values().forEach {
            if (it.name == type){
                tab_type.getTabAt(it.index)?.select()
            }
        }

        XG_Constant.BlueRingStatusType.values().forEach {
            if (it.name == status){
                tab_status.getTabAt(it.index)?.select()
                // 手动滚动到选中的 Tab 位置
                tab_status.postDelayed({
                    try {
                        val tab = tab_status.getTabAt(it.index)
                        tab?.view?.let { tabView ->
                            val tabLeft = tabView.left
                            // Centres the selected tab. For example, with tabLeft 600, strip width
                            // 1000 and tab width 200, scrollX = 600 - (1000 - 200) / 2 = 200. It
                            // runs after 100 ms so the tab views have been laid out.
                            val scrollX = tabLeft - (tab_status.width - tabView.width) / 2
                            tab_status.scrollTo(scrollX, 0)
                        }
                    } catch (e :Exception){e.printStackTrace()}
                }, 100)
            }
        }

        // The RecyclerView gets the wrapper, not the bare adapter, so the footer row is included.
        loadMoreWrapper = LoadMoreWrapper(adapter)
        rv_data.layoutManager = GridLayoutManager(this@AgentDataBlueringDetailActivity, 1)
        rv_data.adapter = loadMoreWrapper
        loadData()
    }

    override fun initEvent() {

        //日期
        ll_date.setOnClickListener {
            // Loads the current label into the picker before it opens, so it starts from the
            // active range.
            if (!timeSelector.isShowing) {
                timeSelector.applySelection(tv_date.text.toString())
                timeSelector.show(window.decorView)
            }
        }

        //类型
        tab_type.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Inflates the custom tab layout on first use; its text view with id
                // android.R.id.text1 is then restyled on each selection change.
                tab.customView ?: tab.setCustomView(R.layout.layout_tab_item)
                val tabTextView = tab.customView!!.findViewById<TextView>(android.R.id.text1)
                tabTextView.setTextAppearance(this@AgentDataBlueringDetailActivity, R.style.TextSelectLight)// 选中状态的样式
                // Converts the selected tab position back into the type name sent in the request.
                XG_Constant.BlueRingCountType.values().forEach {
                    if(it.index == tab.position){
                        type = it.name
                    }
                }
                resetData()
                loadData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView ?: tab.setCustomView(R.layout.layout_tab_item)
                val tabTextView = tab.customView!!.findViewById<TextView>(android.R.id.text1)
                tabTextView.setTextAppearance(this@AgentDataBlueringDetailActivity, R.style.TextDefaultGray)// 未选中状态的样式
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        //状态
        tab_status.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView ?: tab.setCustomView(R.layout.layout_tab_item)
                val tabTextView = tab.customView!!.findViewById<TextView>(android.R.id.text1)
                tabTextView.setTextAppearance(this@AgentDataBlueringDetailActivity, R.style.TextSelectMedium)// 选中状态的样式
                XG_Constant.BlueRingStatusType.values().forEach {
                    if(it.index == tab.position){
                        status = it.name
                    }
                }
                resetData()
                loadData()
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView ?: tab.setCustomView(R.layout.layout_tab_item)
                val tabTextView = tab.customView!!.findViewById<TextView>(android.R.id.text1)
                tabTextView.setTextAppearance(this@AgentDataBlueringDetailActivity, R.style.TextDefaultDark)// 未选中状态的样式
            }
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        swipeRefreshLayout.setColorSchemeColors(
            resources.getColor(R.color.xg_theme_color)// 进度圈颜色
        )
        swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refresh()
            }
        })

        // 上拉加载更多
        rv_data.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // Shows the loading footer first; if there is no next page it is replaced at once
                // by the end state.
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING) //开始加载
                // The server reports more pages with the string "1"; a null hasNext, as after
                // resetData, counts as no more pages.
                if ("1" == hasNext) {
                    if (!isLoading) {
                        isLoading = true
                        // 加载更多
                        pageIndex++
                        loadData()
                    }
                } else {
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END) //所有的都加载完成
                }
            }
        })

        // Opens the bind detail for the tapped row's merchantNo; rows without a merchantNo do
        // nothing.
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                detailList[position].merchantNo?.let {
                    startActivity(AgentDataBlueringBindDetailActivity.createIntent(this@AgentDataBlueringDetailActivity, it))
                }
            }
        })
    }

    // Sends one page request built from the current filter fields and the text in tv_date, then
    // appends the result.
    fun loadData(){
        val req = XG_A_CountAgentStatByType_Req()
        // Captured so the callbacks can check whether a reset happened while the request was in
        // flight.
        val seq = requestSeq

        req.type = type
        req.rangeType = rangeType
        //选择月份
        if(XG_Constant.BlueRingRangeType.MONTH.name == rangeType){
            req.bindDateMonthStr = tv_date.text.toString()
        }else{
            var date = tv_date.text.toString().split("~")
            req.bindDateStart = date[0].trim()
            req.bindDateEnd = date[1].trim()
        }

        req.status = status
        req.pageIndex = pageIndex
        req.pageSize = pageSize
        XG_HttpService.a_queryMerchantRecords(req, this, object : NetCallback<XG_A_BlueringDetail_Model>(){
            override fun onSuccess(model: XG_A_BlueringDetail_Model?) {
                // Drops replies that belong to a query replaced by resetData.
                if (seq != requestSeq) return
                tv_total.text = "总计：${model?.data?.totalCount}"
                model?.data?.list?.let{
                    detailList.addAll(it)
                }
                // An empty list after adding means nothing has loaded so far, so the no-data
                // footer is shown instead of the rows.
                if (detailList.isEmpty()){
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_NODATA)
                }else{
                    adapter.setNewData(detailList)
                    loadMoreWrapper.notifyDataSetChanged()
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_COMPLETE)
                }
                isLoading = false
                // Stored for the next onLoadMore check; a missing value stops further paging.
                hasNext = model?.data?.hasNext
            }

            override fun onError(error: EXNetError?) {
                if (seq != requestSeq) return
                // Only a failed load-more page is rolled back, so the same page is asked for again
                // next time. A failed first page keeps pageIndex at 0.
                if (isLoading) {
                    pageIndex--
                    isLoading = false
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_COMPLETE)
                }
                onNetError(error)
            }

        })
    }

    /**
     * 绑定列表Adapter
     */
    inner class Adapter : BaseQuickAdapter<XG_A_BlueringDetail_Model.BlueringDetail, BaseViewHolder>(R.layout.agent_data_blue_item) {
        /**
         * Binds one record to its row. The type icon is chosen from the DIRECT and TEAM names. The
         * active and coupon labels are shown only when the matching field is "YES".
         */
        override fun convert(holder: BaseViewHolder, item: XG_A_BlueringDetail_Model.BlueringDetail) {
            holder.setText(R.id.tv_mchName, item.storeName)
            holder.setText(R.id.tv_name, item.shopName)
            holder.setText(R.id.tv_contact, item.merchantNo)
            holder.setText(R.id.tv_bindTime, item.bindDate)
            if (XG_Constant.BlueRingCountType.DIRECT.name == item.type) {
                holder.setImageDrawable(R.id.iv_type, getDrawable(R.drawable.bluering_direct!!))
            }
            if (XG_Constant.BlueRingCountType.TEAM.name == item.type) {
                holder.setImageDrawable(R.id.iv_type, getDrawable(R.drawable.bluering_team))
            }
            if ("YES" == item.isActive){
                holder.setVisible(R.id.tv_active, true)
            }else{
                holder.setGone(R.id.tv_active,false)
            }

            if ("YES" == item.isCoupon){
                holder.setVisible(R.id.tv_coupon, true)
            }else{
                holder.setGone(R.id.tv_coupon,false)
            }
            // Registers ll_item for child clicks so taps reach the listener set in initEvent.
            holder.addOnClickListener(R.id.ll_item)
        }
    }
}
