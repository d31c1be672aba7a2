/*
 * Shows a paged list of salesmen and their installment profit for one date, with the date and
 * total amount taken from the launching intent. loadItemData fetches 20 rows per request and
 * appends them to agentList, which AgentAdapter shows through LoadMoreWrapper. Pull-to-refresh
 * starts again from page 0, and the scroll listener asks for the next page while the server
 * reports more. The scroll listener and the network callback share isLoading, pageIndex and
 * hasNext. Tapping a row opens XG_A_ProfitListActivity for that salesman.
 */
package com.caldemex.xlzg.agent.function.data

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.EXNavigationView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.account.XG_A_ProfitListActivity
import com.caldemex.xlzg.agent.function.manager.LoadMoreWrapper
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HztProfit_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SalesmanProfitVisaAgentList_Model
import com.caldemex.xlzg.pub.widget.EndlessRecyclerOnScrollListener
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView

/**
 *  业务员分润列表
 */
class XG_A_ProfitVisaListActivity : XG_Base_Ac() {

    /**
     * Read once, on first access; createIntent supplies both extras, and date is sent as the query
     * date with every page request.
     */
    private val date by lazy { intent.getStringExtra("date") }
    private val amount by lazy { intent.getStringExtra("amount") }
    var agentAdapter: AgentAdapter? = null
    var loadMoreWrapper: LoadMoreWrapper? = null // 加载更多的 Adapter
    /**
     * Only onLoadMore sets this, so onError can tell a failed next-page request apart from the
     * first load or a refresh.
     */
    private var isLoading = false //是否在加载中
    /**
     * The first request and every refresh use page 0; onLoadMore moves it forward and onError
     * moves it back.
     */
    private var pageIndex = 0 //页码
    var agentList = mutableListOf<XG_A_SalesmanProfitVisaAgentList_Model.AgentProfitList>()
    private val pageSize: Int = 20 //每页条数
    /**
     * Set after each successful response. Until the first response it stays false, so an early
     * scroll marks the list as ended.
     */
    var hasNext: Boolean? = false //是否有更多数据

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_activity_a_profit_visa_list
    }

    override fun init() {

    }

    override fun initData() {
        /**
         * 获取数据
         */
        loadItemData()
    }

    override fun initEvent() {
        /**
         * 顶部刷新
         */
        findViewById<SwipeRefreshLayout>(R.id.swiperefreshlayout).setOnRefreshListener {
            refresh()
        }

        /**
         * 滑动底部加载更多数据
         */
        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : EndlessRecyclerOnScrollListener() {

            override fun onLoadMore() {
                loadMoreWrapper!!.loadState =loadMoreWrapper!!.LOADING
                if (hasNext==true) {
                    // isLoading stops a second scroll event from requesting the same page twice;
                    // it is cleared when the request finishes, in onSuccess or onError.
                    if (!isLoading) {
                        isLoading = true
                        pageIndex++
                        loadItemData()
                    }
                } else {
                    loadMoreWrapper!!.loadState =loadMoreWrapper!!.LOADING_END
                }
            }
        })

        // agentAdapter!! throws unless initView has already created the adapter. Index i reads
        // agentList directly, which matches the rows because the adapter was handed this same
        // list.
        agentAdapter!!.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {

                startActivity(
                        XG_A_ProfitListActivity.getVisaInstance(
                                this@XG_A_ProfitVisaListActivity,
                                agentList[i].profitDate,
                                XG_Constant.TradeDateEnum.SALESMAN_PROFIT.name,
                                XG_Constant.ProfitEnum.INSTALLMENT_PROFIT.name,
                                agentList[i].salesmanAgentName,
                                agentList[i].salesmanAgentNo
                        )
                )
            }
        }
    }

    override fun initView() {
        findViewById<EXNavigationView>(R.id.xg_navigation_title).setTitle("业务员分润")
        findViewById<TextView>(R.id.tv_date).setText(date)
        findViewById<TextView>(R.id.tv_amount).setText(amount)
        findViewById<SwipeRefreshLayout>(R.id.swiperefreshlayout).setColorSchemeColors(resources.getColor(R.color.XG_C_Red))
        agentAdapter = AgentAdapter()
        // The RecyclerView gets this wrapper rather than agentAdapter, so refreshes and load
        // states go through loadMoreWrapper.
        loadMoreWrapper = LoadMoreWrapper(agentAdapter)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(this, 1)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = loadMoreWrapper
    }


    /**
     * Builds the request from date, pageIndex and pageSize, so with 20 rows per page the request
     * for page 1 should cover rows 20 to 39.
     */
    fun loadItemData() {
        val a_hztProfit_Req = XG_A_HztProfit_Req()
        a_hztProfit_Req.setQueryDate(date)
        a_hztProfit_Req.setPageIndex(pageIndex)
        a_hztProfit_Req.setPageSize(pageSize)

        XG_HttpService.a_installmentSalesmanProfitGroup(a_hztProfit_Req, this, object : NetCallback<XG_A_SalesmanProfitVisaAgentList_Model>() {
            override fun onSuccess(model: XG_A_SalesmanProfitVisaAgentList_Model?) {
                if (model?.data != null) {
                    val xG_A_profit_list_res_model_data = model.data
                    findViewById<TextView>(R.id.tv_status).setText(xG_A_profit_list_res_model_data!!.profitStatus)
                    val agentProfitList = xG_A_profit_list_res_model_data.salesmanProfitSummaryList

                    // Rows are appended, not replaced, so page 1 follows page 0. This is why
                    // refresh must clear the list first.
                    agentProfitList?.let { agentList.addAll(it) }
                }

                // Tests the whole accumulated list, not this page, so an empty later page keeps
                // the rows already shown.
                if (agentList.isEmpty()) {//处理暂无数据
                    if (loadMoreWrapper != null) {
                        loadMoreWrapper!!.loadState =loadMoreWrapper!!.LOADING_NODATA
                    }
                } else {
                    if (agentAdapter != null) {
                        agentAdapter!!.setNewData(agentList)
                    }
                    if (loadMoreWrapper != null) {
                        loadMoreWrapper!!.notifyDataSetChanged()
                        loadMoreWrapper!!.loadState =loadMoreWrapper!!.LOADING_COMPLETE
                    }
                }
                isLoading = false

                // The flag is a string. Only "1" means more pages; "0", another value or a missing
                // data block gives false, and the next scroll then ends the list.
                val hasNext = model?.data?.hasNext
                this@XG_A_ProfitVisaListActivity.hasNext = "1" == hasNext
            }

            override fun onError(e: EXNetError?) {
                // Undoes the pageIndex++ from onLoadMore, for example 2 back to 1, so the next
                // scroll asks for the same page again.
                if (isLoading) {
                    pageIndex--
                    isLoading = false
                }
                if (loadMoreWrapper != null) {
                    loadMoreWrapper!!.loadState =loadMoreWrapper!!.LOADING_COMPLETE
                }
            }

        })
    }

    /**
     * resetData runs before loadItemData so the new page 0 is not appended to the old rows.
     */
    fun refresh() {
        resetData()
        loadItemData()
        if (loadMoreWrapper == null) {
            return
        } else {
            loadMoreWrapper!!.notifyDataSetChanged()
            val runnable = Runnable {
                if (findViewById<SwipeRefreshLayout>(R.id.swiperefreshlayout) != null && findViewById<SwipeRefreshLayout>(R.id.swiperefreshlayout).isRefreshing) {
                    findViewById<SwipeRefreshLayout>(R.id.swiperefreshlayout).setRefreshing(false)
                }
            }
            // 1000 ms. The spinner is hidden by this timer, whether or not the response has
            // arrived.
            val duration = 1000 * 1.toLong()//单位毫秒
            findViewById<SwipeRefreshLayout>(R.id.swiperefreshlayout).postDelayed(runnable, duration)
        }
    }

    /**
     * Empties the shared list and hands it to the adapter again so the screen clears right away;
     * pageIndex goes back to 0 for the next request.
     */
    fun resetData() {
        agentList.clear()
        if (agentAdapter != null) {
            agentAdapter!!.setNewData(agentList)
        }
        if (loadMoreWrapper != null) {
            loadMoreWrapper!!.notifyDataSetChanged()
        }

        pageIndex = 0
    }

    inner class AgentAdapter : BaseQuickAdapter<XG_A_SalesmanProfitVisaAgentList_Model.AgentProfitList, BaseViewHolder>(R.layout.xg_layout_item_profit_group_agent_list) {

        /**
         * Fills one row with the salesman name and profit amount, and registers xg_agent_name as a
         * child click, which sends taps to the onItemChildClickListener set in initEvent.
         */
        override fun convert(holder: BaseViewHolder, item: XG_A_SalesmanProfitVisaAgentList_Model.AgentProfitList) {
            val viewGroup = holder.getView<XG_TitleTextureView>(R.id.xg_agent_name)
            viewGroup.setLeftTitle(item.salesmanAgentName)
            viewGroup.setContent(item.profitAmount)
            holder.addOnClickListener(R.id.xg_agent_name)
        }
    }

    companion object {
        /**
         * The only way shown to build the launch intent; the extra keys must match the ones read
         * by date and amount.
         */
        fun createIntent(ctx: Context, date: String, amount: String): Intent {
            return Intent(ctx, XG_A_ProfitVisaListActivity::class.java).apply {
                putExtra("date", date)
                putExtra("amount", amount)
            }
        }
    }
}
