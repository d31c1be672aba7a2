/*
 * Shows an agent's bank marketing activities in three parts: a paged list of activities, a row of
 * status tabs, and the base class's single-section list of merchant rows for the chosen activity
 * and status. queryEnableActivity responses are appended to marketingList, which feeds BankAdapter
 * through LoadMoreWrapper. The first response then triggers loadItemData. That call builds its
 * query from currentSelectPosition, currentStatus and the search text, and appends the results to
 * itemList, which the paging overrides read for counts and binding. Choosing an activity or a
 * status tab updates that shared state before the detail list is reloaded.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.manager.LoadMoreWrapper
import com.caldemex.xlzg.agent.function.manager.XG_A_PreferentialDetailAc
import com.caldemex.xlzg.agent.function.union.XG_A_FeeLimitDetailAc
import com.caldemex.xlzg.pub.base.XG_BasePageList_Frag
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryEnableActivity_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryJoinBankAc_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryEnableActivity_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryJoinBankAc_Model
import com.caldemex.xlzg.pub.widget.EndlessRecyclerOnScrollListener
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_bank_marketing.view.*

class AgentBankMarketingFrag : XG_BasePageList_Frag() {

    // Activities gathered across all loaded pages; later pages are appended, and the list is
    // emptied only by refreshBank.
    private val marketingList = mutableListOf<XG_A_QueryEnableActivity_Model.BankBean>()
    // Merchant rows shown in the detail list; each response is appended, and only refreshData
    // empties the list first.
    private val itemList = mutableListOf<XG_A_QueryJoinBankAc_Model.BankDetailBean>()
    // Zero-based page to request. onLoadMore raises it before sending, and onPageLoadFailed lowers
    // it again if that request fails.
    private var pageIndex = 0
    private val pageSize = 100
    // Name of the selected status enum constant, sent as joinState; it starts at OPEN and is
    // replaced by selectStatus.
    private var currentStatus = XG_Constant.BankMarketingStatusEnum.OPEN.name
    // Index into marketingList of the chosen activity, used both to highlight a row in BankAdapter
    // and to pick activityNo for the detail query.
    private var currentSelectPosition = 0
    // Only the string "1" lets onLoadMore fetch another page; null or any other value ends paging.
    var hasNext: String? = null
    lateinit var loadMoreWrapper: LoadMoreWrapper
    var bankAdapter = BankAdapter()
    // True while a load-more request is in flight, so repeated scroll callbacks don't request the
    // same next page twice.
    private var isLoading = false

    // loadMerchant is true only for the first load from initView; load-more and pull-to-refresh
    // load activities without refetching merchant rows.
    private fun loadBankData(loadMerchant: Boolean) {
        val params = XG_A_QueryEnableActivity_Req().apply {
            this.pageIndex = this@AgentBankMarketingFrag.pageIndex
            this.pageSize = this@AgentBankMarketingFrag.pageSize
            // Mode string stored by create() under "intent_extra"; it is null when the fragment
            // was built without arguments.
            this.mode = arguments?.getString("intent_extra")
        }
        XG_HttpService.queryEnableActivity(params, null, object :
            NetCallback<XG_A_QueryEnableActivity_Model>() {

            override fun onSuccess(model: XG_A_QueryEnableActivity_Model?) {
                val data = model?.data
                if (data == null) {
                    onPageLoadFailed()
                    return
                }
                // The flag is reset once a response arrives, so onLoadMore can start the
                // next page.
                isLoading = false
                hasNext = model?.data?.hasNext
                marketingList.addAll(data.list)
                // Since pages are appended, an empty list here means no page has returned any
                // activity at all.
                if (marketingList.isEmpty()) {
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_NODATA)
                } else {
                    bankAdapter.setNewData(marketingList)
                    loadMoreWrapper.notifyDataSetChanged()
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_COMPLETE)
                }
                // 没有可选的活动时不查询明细
                if (!loadMerchant || marketingList.isEmpty()) {
                    return
                }
                loadItemData()
            }

            override fun onError(e: EXNetError) {
                onPageLoadFailed()
                onNetError(e)
            }
        })
    }

    // Undoes a failed load-more only. For example, onLoadMore moves pageIndex from 2 to 3; if that
    // request fails, it goes back to 2 and the next scroll retries page 3. Initial and refresh
    // loads never set isLoading, so they change nothing here.
    private fun onPageLoadFailed() {
        if (isLoading) {
            isLoading = false
            if (pageIndex > 0) pageIndex -= 1
        }
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        loadBankData(true)

        loadMoreWrapper = LoadMoreWrapper(bankAdapter)
        rootView.findViewById<RecyclerView>(R.id.rvBankName).layoutManager = LinearLayoutManager(context)
        rootView.findViewById<RecyclerView>(R.id.rvBankName).adapter = loadMoreWrapper
        rootView.findViewById<TextView>(R.id.tvQuery).setOnClickListener { iWillRefreshData() }

        val inflater1 = LayoutInflater.from(context)
        // One tab is added per enum value in declaration order, so a tab's child index in llStatus
        // equals its enum index; selectStatus depends on this.
        XG_Constant.BankMarketingStatusEnum.values().forEachIndexed { index, it ->
            val inflate = inflater1.inflate(R.layout.layout_textview, rootView.findViewById(R.id.llStatus), false)
            inflate.findViewById<TextView>(R.id.tv_policy).text = it.desc
            inflate.findViewById<TextView>(R.id.tv_policy).isSelected = false
            inflate.findViewById<TextView>(R.id.tv_policy).setTextColor(resources.getColor(R.color.c_666666))
            inflate.setOnClickListener {
                selectStatus(rootView, index)
                iWillRefreshData()
            }
            rootView.findViewById<LinearLayout>(R.id.llStatus).addView(inflate)
        }
        // Selects the first enum value, so currentStatus matches the first tab before any detail
        // query is sent.
        selectStatus(rootView, 0)

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeColors(resources.getColor(R.color.c_FF6B3B))
        // Pull-to-refresh reloads only the activity list, starting again at page 0.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener { refreshBank() }
        requireView().findViewById<RecyclerView>(R.id.rvBankName).addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // The loading footer is shown first, then replaced with the end state when hasNext
                // is not "1".
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING) //正在加载
                if ("1" == hasNext) {
                    if (!isLoading) {
                        isLoading = true
                        pageIndex += 1
                        loadBankData(false)
                    } //有更多数据则加载下一页
                } else {
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END) //显示没有更多数据了
                }
            }
        })

        // Fires for taps on tvName, which BankAdapter registers as a child click. Both adapters
        // are redrawn so the new highlight shows before the details reload.
        bankAdapter.setOnItemChildClickListener { _, _, position ->
            currentSelectPosition = position
            loadMoreWrapper.notifyDataSetChanged()
            mMainAdapter.notifyDataSetChanged()
            iWillRefreshData()
        }
    }

    // Precondition: marketingList must contain currentSelectPosition, so callers check that the
    // list is non-empty first.
    override fun loadItemData() {
        val model = XG_A_QueryJoinBankAc_Req().apply {
            this.bankActivityNo = marketingList[currentSelectPosition].activityNo
            this.joinState = currentStatus
            // The keyword comes from the search box at the moment of the call; tvQuery is the
            // button that triggers a new query with it.
            this.keyword = requireView().findViewById<EditText>(R.id.etFindStr).text.toString()
        }

        XG_HttpService.queryJoinBankAc(model, this, object :
            NetCallback<XG_A_QueryJoinBankAc_Model>() {

            override fun onSuccess(mode: XG_A_QueryJoinBankAc_Model?) {
                val data = mode?.data
                if (data == null) {
                    return
                }
                itemList.addAll(data.list)
                // Empty after appending means this activity and status returned no rows at all, so
                // the base class is told to show its empty state.
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                }
                mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bank_marketing, parent, false))
    }

    // The detail list has one section whose rows map one-to-one onto itemList.
    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun getPagingSectionCount(): Int = 1

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        if (holder == null) {
            return
        }
        val viewHolder = holder as ItemViewHolder
        // indexPath.row indexes itemList directly, since there is only section 0.
        indexPath?.let { viewHolder.update(itemList[it.row]) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Clears the old rows before reloading so results for the new activity, status or keyword
    // replace the old ones rather than adding to them. It does nothing until at least one activity
    // is loaded.
    override fun refreshData() {
        if (marketingList.isEmpty()) {
            return
        }
        itemList.clear()
        loadItemData()
    }

    private fun refreshBank() {
        marketingList.clear()
        // Passing the now-empty list clears the rows on screen before page 0 arrives.
        bankAdapter.setNewData(marketingList)
        loadMoreWrapper.notifyDataSetChanged()
        pageIndex = 0
        loadBankData(false)

        // Stops the refresh spinner after 500 ms whether or not the response has come. The view is
        // checked first because the fragment's view may already be destroyed by then.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).postDelayed(object : Runnable {
            override fun run() {
                val refreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                if (refreshLayout != null) {
                    val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                    if (swipeRefreshLayout.isRefreshing) {
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                    }
                }
            }

        }, 500)
    }

    // Clears the highlight from the tab that matches the old currentStatus, then highlights the
    // tab at position and stores its enum name. Each tab root is cast to TextView, so
    // layout_textview's root must be the TextView.
    private fun selectStatus(rootView: View, position: Int) {
        var selectedStatus = ""
        XG_Constant.BankMarketingStatusEnum.values().forEachIndexed { index, status ->
            if (status.name == currentStatus) {
                rootView.findViewById<LinearLayout>(R.id.llStatus).getChildAt(index)?.isSelected = false
                (rootView.findViewById<LinearLayout>(R.id.llStatus).getChildAt(index) as TextView).setTextColor(resources.getColor(R.color.c_666666))
            }
            if (index == position) {
                selectedStatus = status.name
            }
        }
        currentStatus = selectedStatus
        rootView.findViewById<LinearLayout>(R.id.llStatus).getChildAt(position)?.isSelected = true
        (rootView.findViewById<LinearLayout>(R.id.llStatus).getChildAt(position) as TextView).setTextColor(resources.getColor(R.color.white))
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_bank_marketing
    }

    companion object {
        /**
         * The model string becomes the mode field of every activity request made by this fragment.
         */
        fun create(model: String): AgentBankMarketingFrag {
            val fragment = AgentBankMarketingFrag()
            val bundle = Bundle()
            bundle.putString("intent_extra", model)
            fragment.arguments = bundle
            return fragment
        }
    }

    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun update(marketingBean: XG_A_QueryJoinBankAc_Model.BankDetailBean) {
            with(itemView) {
                tvBankName?.text = marketingBean.bankActivity
                XG_Constant.BankMarketingStatusEnum.values().forEach {
                    // The status label is set only when accountOpenStatus matches an enum name;
                    // otherwise the text is left unchanged.
                    if (it.name == marketingBean.accountOpenStatus) {
                        tvMarketingStatus?.text = it.desc
                    }
                }
                tvMerchantInfo?.setContent("${marketingBean.merchantNo}-${marketingBean.merchantName}")
                // Shows remaining over total quota, e.g. remainQuota 30 and totalQuota 100 give
                // "30/100".
                tvLimit?.setContent("${marketingBean.remainQuota}/${marketingBean.totalQuota}")
                tvInvalidDate?.setContent(marketingBean.invalidDate)
                tvLimitDetail?.setOnClickListener { _: View -> startActivity(XG_A_FeeLimitDetailAc.createIntent(context, marketingBean.bankActivityNo, marketingBean.bankActivity, marketingBean.merchantNo)) }
                tvMerchantDetail?.setOnClickListener { startActivity(XG_A_PreferentialDetailAc.createIntent(context, marketingBean.merchantNo)) }
            }
        }
    }

    inner class BankAdapter : BaseQuickAdapter<XG_A_QueryEnableActivity_Model.BankBean, BaseViewHolder>(R.layout.item_bank_name) {

        override fun convert(helper: BaseViewHolder, item: XG_A_QueryEnableActivity_Model.BankBean) {
            helper.setText(R.id.tvName, item.activityName)
            // The row at currentSelectPosition is drawn in orange with its underline visible, and
            // every other row is drawn in blue with the underline set to GONE.
            if (helper.adapterPosition == currentSelectPosition) {
                helper.setTextColor(R.id.tvName, resources.getColor(R.color.c_FF6B3B))
                helper.setVisible(R.id.vUnder, true)
            } else {
                helper.setTextColor(R.id.tvName, resources.getColor(R.color.c_0077FF))
                helper.setGone(R.id.vUnder, false)
            }
            // Routes taps on tvName to the item-child listener set in initView, which changes the
            // selected activity.
            helper.addOnClickListener(R.id.tvName)
        }
    }
}
