/*
 * Searches a merchant's order history by an order number the user types, filtered by the date
 * range, clerk and terminal numbers carried in the launching Intent. The search button and
 * pull-to-refresh clear the list and request page 0. Scrolling to the end requests the next page
 * while the last response reported more pages, and each successful page is appended to orderList.
 * The inner adapter renders orderList through LoadMoreWrapper. Tapping a row opens trade detail
 * directly when no merchant number was passed; otherwise merchant info is fetched first to choose
 * the detail arguments.
 */
package com.caldemex.xlzg.merchant.func.store

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.manager.LoadMoreWrapper
import com.caldemex.xlzg.merchant.func.trade.XG_M_TradeDetail_Ac
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant.AccountIOEnum
import com.caldemex.xlzg.pub.common.XG_Constant.BooleanTypeEnum
import com.caldemex.xlzg.pub.common.XG_Constant.PayOrderRefundEnum
import com.caldemex.xlzg.pub.common.XG_Constant.PayOrderStatusShowEnum
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HistoryList_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HistoryList_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model
import com.caldemex.xlzg.pub.widget.EndlessRecyclerOnScrollListener
import kotlinx.android.synthetic.main.xg_merchant_search_ac.*

class XG_M_AccountSearch_Ac : XG_Base_Ac() {

    companion object {
        const val STARTDATE = "startdate"
        const val ENDDATE = "enddate"
        const val CLERKNO = "clerkNo"
        const val SNNO = "snNo"

        /**
         * Packs each argument under the key that the lazy fields below read back; a null argument
         * reads back as null.
         */
        fun createIntent(ctx: Context, merchantNo: String?,
                         startdate: String?, enddate: String?,
                         clerkNo: String?, snNo: String?,
                         extra: String?): Intent {
            val intent = Intent(ctx, XG_M_AccountSearch_Ac::class.java)
            intent.putExtra("intent_merchant_no", merchantNo)
            intent.putExtra(STARTDATE, startdate)
            intent.putExtra(ENDDATE, enddate)
            intent.putExtra(CLERKNO, clerkNo)
            intent.putExtra(SNNO, snNo)
            intent.putExtra("intent_extra", extra)
            return intent
        }
    }

    // Each value is read from the Intent on first use, so it must not be touched before the
    // Activity has its Intent.
    private val merchantNo by lazy { intent.getStringExtra("intent_merchant_no") }
    private val startdate by lazy { intent.getStringExtra(STARTDATE) }
    private val enddate by lazy { intent.getStringExtra(ENDDATE) }
    private val clerkNo by lazy { intent.getStringExtra(CLERKNO) }
    private val snNo by lazy { intent.getStringExtra(SNNO) }
    private val extra by lazy { intent.getStringExtra("intent_extra") }

    // Starts at 0, is raised only by the scroll listener and is set back to 0 by resetData; after
    // two scroll loads it is 2, and a new search returns it to 0.
    private var pageIndex = 0
    private val pageSize = 20
    // Stops overlapping next-page requests: it is set true only when a scroll load starts and is
    // cleared on every response, error and empty search text.
    private var isLoading = false
    // Only an explicit true lets the scroll listener fetch again; null and false both show the end
    // state.
    var hasNext: Boolean? = false
    // Accumulates rows across pages and is the same list the adapter is given through setNewData,
    // so the positions in both match.
    private var orderList = mutableListOf<XG_M_HistoryList_Model.Item>()

    var loadMoreWrapper: LoadMoreWrapper? = null
    var adapter = Adapter()


    //<editor-fold desc="初始化布局/控件">
    override fun getLayoutResourceId() = R.layout.xg_merchant_search_ac

    override fun init() {
    }

    override fun initEvent() {
        iv_back.setOnClickListener { finish() }
        // Resetting first makes a new search start at page 0 with an empty list, so rows from an
        // earlier query are not mixed in.
        tv_search.setOnClickListener { resetData();loadData() }

        swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        swipeRefreshLayout.setOnRefreshListener { refresh() }

        recyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // LOADING is shown at once and replaced by LOADING_END when no further page
                // exists.
                loadMoreWrapper!!.setLoadState(loadMoreWrapper!!.LOADING)
                if (hasNext == true) {
                    if (!isLoading) {
                        isLoading = true
                        ++pageIndex
                        loadData()
                    }
                } else {
                    loadMoreWrapper!!.setLoadState(loadMoreWrapper!!.LOADING_END)
                }
            }
        })

        // The position i is used as an index into orderList, the list the adapter displays.
        adapter.setOnItemChildClickListener { _, _, i ->
            val item = orderList[i]
            if (merchantNo.isNullOrEmpty()) {
                // Unpaid-tagged rows pass their refund order number; pay-tagged rows pass null in
                // its place.
                if (!item.isPayTag) {
                    startActivity(XG_M_TradeDetail_Ac.getInstance(this, item.orderNo, item.refundOrderNo, item.isPayTag))
                } else {
                    startActivity(XG_M_TradeDetail_Ac.getInstance(this, item.orderNo, null, item.isPayTag))
                }
            } else {
                // With a merchant number, the detail screen needs merchant data from the server,
                // so opening it waits on that request.
                queryBranchMerchant(item)
            }
        }
    }

    override fun initView() {
        //延迟300ms弹出键盘
        et.postDelayed(Runnable {
            // The field must hold focus before showSoftInput, because the input method shows the
            // keyboard for a focused view.
            et.requestFocus()
            //调用系统输入法
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
        }, 300)

        // A missing date is concatenated as the text "null".
        tvDate.setText(startdate + " ~ " + enddate)
        if (!extra.isNullOrEmpty()) {
            tv_extra.visibility = View.VISIBLE
            tv_extra.setText(extra)
        }

        // The wrapper is created here, so the non-null assertions in the scroll listener depend on
        // initView running before any scroll.
        loadMoreWrapper = LoadMoreWrapper(adapter)
        // A span count of 1 lays the rows out in one column.
        recyclerView.layoutManager = GridLayoutManager(this, 1)
        recyclerView.adapter = loadMoreWrapper
    }

    override fun initData() {
    }
    //</editor-fold>

    //<editor-fold desc="请求数据">
    /**
     * 加载数据
     */
    fun loadData() {
        // The typed text is the only required input; an empty field shows a toast and clears
        // isLoading so a later scroll is not blocked.
        val orderNo = et.text.toString()
        if (orderNo.isEmpty()) {
            CustomToast.showToast("请输入商户单号/交易单号")
            isLoading = false
            return
        }

        val req = XG_M_HistoryList_Req()

        req.merchantNo = merchantNo
        req.startDate = startdate
        req.endDate = enddate
        req.pageIndex = pageIndex
        req.pageSize = pageSize
        // Clerk and terminal filters are set only when present, leaving the request's own values
        // otherwise.
        if (!clerkNo.isNullOrEmpty()) {
            req.clerkNo = clerkNo
        }
        if (!snNo.isNullOrEmpty()) {
            req.snNo = snNo
        }
        req.orderNo = orderNo

        XG_HttpService.a_payOrderListV3(req, this, object : NetCallback<XG_M_HistoryList_Model>() {
            override fun onSuccess(model: XG_M_HistoryList_Model?) {
                isLoading = false
                // If the model or its data is null, the list, count and hasNext are left
                // unchanged.
                model?.data?.let { data ->
                    data.dailySummaryDetail?.orderCount?.let {
                        tv_totalCount.visibility = View.VISIBLE
                        tv_totalCount.setText("共 $it 笔")
                    }

                    // After a reset this page is the whole list; on later pages it is appended to
                    // the earlier rows.
                    data.list?.let { orderList.addAll(it) }
                    // An empty list at this point means the search found nothing at all, so the
                    // no-data state is shown instead of rebinding.
                    if (orderList.isEmpty()) {
                        loadMoreWrapper?.setLoadState(loadMoreWrapper!!.LOADING_NODATA)
                    } else {
                        adapter.setNewData(orderList)
                        loadMoreWrapper?.notifyDataSetChanged()
                        loadMoreWrapper?.setLoadState(loadMoreWrapper!!.LOADING_COMPLETE)
                    }

                    // Taken from each response; the next scroll to the end reads it.
                    hasNext = data.getHasNext()
                    isLoading = false
                }
            }

            override fun onError(e: EXNetError?) {
                isLoading = false
                onNetError(e)
            }
        })
    }

    /**
     * 账户详情和交易（历史）详情传参不一样
     */
    private fun queryBranchMerchant(b: XG_M_HistoryList_Model.Item) {
        // Only the merchant number is sent; the row's own fields are used once the reply arrives.
        val req1 = XG_M_MerchantInfoV2_Req()
        req1.merchantNo = merchantNo
        XG_HttpService.m_merchantInfoV2(req1, this, object : NetCallback<XG_M_MerchantInfoV2_Model>() {
            override fun onSuccess(model: XG_M_MerchantInfoV2_Model?) {
                // Three outcomes: branch info whose alonePhone equals the YES name forces the pay
                // tag to false, other branch info keeps the row's tag, and missing branch info
                // also keeps it. A null model or data opens nothing.
                model?.data?.let { data ->
                    data.branchMerchantInfo?.let { branchMerchantInfo ->
                        if (BooleanTypeEnum.YES.name == branchMerchantInfo.alonePhone) {
                            startActivity(XG_M_TradeDetail_Ac.getInstance(this@XG_M_AccountSearch_Ac,
                                    data.merchantNo, b.orderNo, b.refundOrderNo, false))
                        } else {
                            startActivity(XG_M_TradeDetail_Ac.getInstance(this@XG_M_AccountSearch_Ac,
                                    data.merchantNo, b.orderNo, b.refundOrderNo, b.isPayTag))
                        }
                    } ?: startActivity(XG_M_TradeDetail_Ac.getInstance(this@XG_M_AccountSearch_Ac,
                            data.merchantNo, b.orderNo, b.refundOrderNo, b.isPayTag))
                }
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }
    //</editor-fold>

    //<editor-fold desc="一些网络请求方法">
    fun refresh() {
        // Refresh reuses the search path, so with an empty search field it only shows the toast.
        resetData()
        loadData()

        loadMoreWrapper?.let { loadMoreWrapper?.notifyDataSetChanged() }
        // 1000毫秒后结束刷新动画
        swipeRefreshLayout.postDelayed(Runnable {
            if (null != swipeRefreshLayout) {
                if (swipeRefreshLayout.isRefreshing) {
                    swipeRefreshLayout.isRefreshing = false
                }
            }
        }, 1000)
    }

    // Only the list and page number are reset; hasNext and isLoading keep their values.
    fun resetData() {
        orderList.clear()
        adapter.setNewData(orderList)
        loadMoreWrapper?.let { loadMoreWrapper?.notifyDataSetChanged() }
        pageIndex = 0
    }
    //</editor-fold>

    inner class Adapter : BaseQuickAdapter<XG_M_HistoryList_Model.Item, BaseViewHolder>(R.layout.xg_merchant_account_item) {
        override fun convert(helper: BaseViewHolder, b: XG_M_HistoryList_Model.Item) {
            // Each enum value whose name occurs inside appPayTypeShow sets the icon, so with
            // several matches the last in enum order wins; with none, no icon is set for this row.
            for (y in AccountIOEnum.values()) {
                if (b.appPayTypeShow.contains(y.name)) helper.setImageResource(R.id.ivType, y.resId)
            }

            helper.setText(R.id.tv_title, b.typeDesc)

            // Only the DOING, SUCCESS and FAILED statuses set an icon; any other value leaves
            // iv_status as it was.
            if (b.orderStatusShow == PayOrderStatusShowEnum.DOING.name) helper.setImageDrawable(R.id.iv_status, getDrawable(R.drawable.icon_showstate_doing))
            else if (b.orderStatusShow == PayOrderStatusShowEnum.SUCCESS.name) helper.setImageDrawable(R.id.iv_status, getDrawable(R.drawable.icon_showstate_success))
            else if (b.orderStatusShow == PayOrderStatusShowEnum.FAILED.name) helper.setImageDrawable(R.id.iv_status, getDrawable(R.drawable.icon_showstate_failed))

            helper.setText(R.id.tv_money, b.amount)
            helper.setText(R.id.tv_time, b.returnDate)
            // NONE clears the label; UNDO and RETURNS show their labels, and RETURNS adds
            // refundedAmount, so a refund of 5.00 is shown with "-5.00" inside the brackets.
            if (b.refundTypeShow == PayOrderRefundEnum.NONE.name) helper.setText(R.id.tv_withdraw, "")
            else if (b.refundTypeShow == PayOrderRefundEnum.UNDO.name) helper.setText(R.id.tv_withdraw, "已撤销")
            else if (b.refundTypeShow == PayOrderRefundEnum.RETURNS.name) helper.setText(R.id.tv_withdraw, "已退款（-" + b.refundedAmount + "元）")
            helper.setText(R.id.tv_thirdOrderId, b.channelOrderNo)
            helper.setText(R.id.tv_orderId, b.orderNo)


            // Registering the root as a child view is what makes the item child click listener set
            // in initEvent fire when a row is tapped.
            helper.addOnClickListener(R.id.root)
        }
    }
}
