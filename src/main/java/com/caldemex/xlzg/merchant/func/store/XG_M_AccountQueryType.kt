/*
 * Shows one merchant's paged order history for a date range, narrowed by optional clerk, device
 * serial, pay-type and trade-type filters, and opens a detail screen when an item is clicked.
 * Launch parameters come from the extras written by createIntent and are read lazily on first use.
 * initView attaches the LoadMoreWrapper and loads page 0. Scrolling to the end advances pageIndex,
 * while pull-to-refresh and filter confirmation go through refresh, which empties orderList and
 * starts again at page 0. Each response appends to orderList, and requestSeq discards callbacks
 * from any request that a later one has superseded.
 */
package com.caldemex.xlzg.merchant.func.store

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.manager.LoadMoreWrapper
import com.caldemex.xlzg.merchant.dialog.TradeHistoryScreenDialog
import com.caldemex.xlzg.merchant.func.trade.XG_M_TradeDetailRefund_Ac
import com.caldemex.xlzg.merchant.func.trade.XG_M_TradeDetail_Ac
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.common.XG_Constant.PayOrderRefundEnum
import com.caldemex.xlzg.pub.common.XG_Constant.PayOrderTypeEnum
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HistoryList_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HistoryList_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model
import com.caldemex.xlzg.pub.widget.EndlessRecyclerOnScrollListener
import kotlinx.android.synthetic.main.ac_m_history.*

class XG_M_AccountQueryType : XG_Base_Ac() {

    override fun getLayoutResourceId(): Int = R.layout.ac_m_history

    override fun init() {}

    // Each value is read from the launch intent on first access, using the keys createIntent
    // writes; a missing extra gives null.
    private val merchantNo by lazy { intent.getStringExtra("intent_merchant_no") }
    private val startdate by lazy { intent.getStringExtra(STARTDATE) }
    private val enddate by lazy { intent.getStringExtra(ENDDATE) }
    private val clerkNo by lazy { intent.getStringExtra(CLERKNO) }
    private val snNo by lazy { intent.getStringExtra(SNNO) }
    private val extra by lazy { intent.getStringExtra("intent_extra") }
    // type sets the title, the query type sent to the server, the total label, the amount color
    // and which detail screen an item click opens; the click and total branches handle only REFUND
    // and NO_SUCCESS_ORDER.
    private val type by lazy { intent.getStringExtra("intent_trade_type") }

    var loadMoreWrapper: LoadMoreWrapper? = null
    // Zero-based page sent with each request; onLoadMore increments it before loading, and onError
    // rolls it back when a load-more fails.
    private var pageIndex = 0
    // Copied from the last response that had data; while false, scrolling to the end shows the
    // end-of-list state instead of sending a request.
    var hasNext = false
    private var isLoading = false
    // Incremented by every loadData call. Each callback keeps the value current when its request
    // started and returns early if a newer request has been made since, so a page that arrives
    // after a refresh is not appended to the reset list.
    private var requestSeq = 0
    // Accumulates every page; the same list object is handed to the adapter, so clearing or
    // appending here changes what the adapter holds.
    private var orderList = mutableListOf<XG_M_HistoryList_Model.Item>()
    var adapter = Adapter()
    private val pageSize = 20

    // Filter selections from the screen dialog; loadData puts these same list objects into the
    // request, so they must be filled before refresh is called.
    private var payTypeList = mutableListOf<String>()
    private var tradeTypeList = mutableListOf<String>()
    // Created on the first click of the filter bar and built once here; on confirm it replaces
    // both filter lists, leaving a list empty for a null or empty selection, and reloads from page
    // 0.
    private val dialog by lazy {
        TradeHistoryScreenDialog(this, object : TradeHistoryScreenDialog.TradeScreenListener {
            override fun onScreenConfirm(_list1: List<String>?, _list2: List<String>?) {
                payTypeList.clear()
                if (!_list1.isNullOrEmpty()) payTypeList.addAll(_list1)
                tradeTypeList.clear()
                if (!_list2.isNullOrEmpty()) tradeTypeList.addAll(_list2)

                refresh()
            }

        }).apply { build() }
    }


    override fun initEvent() {
        iv_back.setOnClickListener {
            finish()
        }

        ll_screen.setOnClickListener {
            // build is called again before every showing, and the dialog is anchored to the
            // window's decor view.
            val screenDialog = dialog
            screenDialog.build()
            screenDialog.showAsDropDown(window.decorView)
        }

        swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.colorAccent))
        swipeRefreshLayout.setOnRefreshListener {
            refresh()
        }

        recyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // The loading footer is shown before hasNext is checked, then replaced by the end
                // state when there is no further page.
                loadMoreWrapper!!.setLoadState(loadMoreWrapper!!.LOADING)
                if (hasNext) {
                    // isLoading stops a second scroll event from requesting the same page while
                    // one is in flight. A successful response with data, a failure or a refresh clears it.
                    if (!isLoading) {
                        isLoading = true
                        pageIndex++
                        loadData()
                    }
                } else {
                    loadMoreWrapper!!.setLoadState(loadMoreWrapper!!.LOADING_END)
                }
            }
        })


        // Clicks come from the iv_item child registered in convert, and position indexes
        // orderList, which the adapter shares; query types other than the two branches below open
        // nothing.
        adapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, _, position ->
            val item = orderList[position]
            when (type) {
                PayOrderTypeEnum.REFUND.name -> {
                    startActivity(XG_M_TradeDetailRefund_Ac.getInstance(this@XG_M_AccountQueryType, item.orderNo, item.refundOrderNo, type))
                }
                PayOrderTypeEnum.NO_SUCCESS_ORDER.name -> {
                    // With a merchant number the detail screen needs that merchant's info first,
                    // so it is opened from queryBranchMerchant's success callback.
                    if (!merchantNo.isNullOrEmpty()) {
                        queryBranchMerchant(item)
                    } else {
                        // A pay-tagged order opens without its refund order number; otherwise both
                        // numbers are passed.
                        if (item.isPayTag){
                            startActivity(XG_M_TradeDetail_Ac.getInstance(this@XG_M_AccountQueryType, item.orderNo, null, item.isPayTag))
                        }else{
                            startActivity(XG_M_TradeDetail_Ac.getInstance(this@XG_M_AccountQueryType, item.orderNo, item.refundOrderNo, item.isPayTag))
                        }

                    }
                }
            }
        }
    }

    override fun initData() {

    }

    override fun initView() {
        // The title is the desc of the enum constant whose name equals type; if none matches, the
        // layout's title is kept.
        for (o: XG_Constant.PayOrderTypeEnum in XG_Constant.PayOrderTypeEnum.values()) {
            if (o.name == type) {
                tv_title.text = o.desc
            }
        }


        // Shows the range as start ~ end; a missing extra is printed as null by the string
        // template.
        tvDate.text = "$startdate ~ $enddate"
        if (!extra.isNullOrEmpty()) {
            tv_extra.visibility = View.VISIBLE
            tv_extra.text = extra
        }

        loadMoreWrapper = LoadMoreWrapper(adapter)
        // A grid with one span lays the items out as a single column.
        recyclerView.layoutManager = GridLayoutManager(this, 1)
        recyclerView.adapter = loadMoreWrapper
        // First page load; pageIndex is still 0 and isLoading false, so an error here leaves the
        // page unchanged.
        loadData()
    }

    fun loadData() {
        // Taking the sequence number before sending ties both callbacks to this request.
        val seq = ++requestSeq
        val req = XG_M_HistoryList_Req()
        req.setMerchantNo(merchantNo)
        req.setStartDate(startdate)
        req.setEndDate(enddate)
        req.pageIndex = pageIndex
        req.pageSize = pageSize
        // The clerk and device filters are set only when present, so null or empty values leave
        // the request fields unset.
        if (!clerkNo.isNullOrEmpty()) {
            req.clerkNo = clerkNo
        }
        if (!snNo.isNullOrEmpty()) {
            req.snNo = snNo
        }
        req.appPayTypeShowList = payTypeList
        req.productCodeShowList = tradeTypeList
        req.queryType = type
        XG_HttpService.a_payOrderListV3(req, this, object : NetCallback<XG_M_HistoryList_Model>() {
            override fun onSuccess(model: XG_M_HistoryList_Model?) {
                // Stale response: a later loadData, for example one started by refresh, has
                // replaced this one.
                if (seq != requestSeq) return
                // When the response has no data nothing is updated, not even isLoading.
                model?.data?.let {
                    // Each summary label is hidden when the server omits its value; the total gets
                    // a minus sign for refunds, and for types other than the two below its text is
                    // left unchanged.
                    if (it.listTotalCount != null) {
                        tv_totalCount.visibility = View.VISIBLE
                        tv_totalCount.text = "共 ${it.listTotalCount} 笔"
                    } else {
                        tv_totalCount.visibility = View.GONE
                    }
                    if (it.listTotalAmount != null) {
                        tv_rightText.visibility = View.VISIBLE
                        if (type == PayOrderTypeEnum.REFUND.name) {
                            tv_rightText.text = "已退款金额(元)：-${it.listTotalAmount}"
                        } else if (type == PayOrderTypeEnum.NO_SUCCESS_ORDER.name) {
                            tv_rightText.text = "总金额(元)：${it.listTotalAmount}"
                        }
                    } else {
                        tv_rightText.visibility = View.GONE
                    }
                    it.list?.let {
                        // Pages are appended, so a second page of 20 items makes the list 40 long;
                        // only resetData clears it.
                        orderList.addAll(it)
                    }
                    // Empty only when no page so far held items, which shows the no-data footer.
                    if (orderList.isEmpty()) {
                        loadMoreWrapper?.setLoadState(loadMoreWrapper!!.LOADING_NODATA)
                    } else {
                        adapter.setNewData(orderList)
                        loadMoreWrapper?.notifyDataSetChanged()
                        loadMoreWrapper?.setLoadState(loadMoreWrapper!!.LOADING_COMPLETE)
                    }

                    // hasNext comes from the server's flag, not from comparing the page size.
                    hasNext = it.getHasNext()
                    isLoading = false
                }
            }

            override fun onError(e: EXNetError?) {
                if (seq != requestSeq) return
                // isLoading is true only for a load-more, so a failed first page or refresh keeps
                // pageIndex at 0, while a failed page 3 returns it to 2 and the next scroll asks
                // for page 3 again.
                if (isLoading) {
                    isLoading = false
                    pageIndex--
                    loadMoreWrapper?.setLoadState(loadMoreWrapper!!.LOADING_COMPLETE)
                }
                onNetError(e)
            }
        })
    }

    fun refresh() {
        // resetData clears the list and page before loadData, whose new sequence number makes any
        // earlier in-flight response ignored.
        resetData()
        loadData()
        loadMoreWrapper?.notifyDataSetChanged()
        // The refresh spinner is hidden after a fixed 1000 ms, whether or not the request has
        // finished; the null check confirms the view is still present.
        swipeRefreshLayout.postDelayed({
            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing) {
                swipeRefreshLayout.isRefreshing = false
            }
        }, 1000)
    }

    fun resetData() {
        // Passing the emptied shared list to the adapter makes it show nothing until the next page
        // arrives.
        orderList.clear()
        adapter.setNewData(orderList)
        loadMoreWrapper?.notifyDataSetChanged()
        pageIndex = 0
        isLoading = false
    }

    private fun queryBranchMerchant(item: XG_M_HistoryList_Model.Item) {
        val req = XG_M_MerchantInfoV2_Req()
        // Looks up the merchant from the launch intent; on success the detail screen opens with
        // the merchant number returned by the server.
        req.setMerchantNo(merchantNo)
        XG_HttpService.m_merchantInfoV2(req, this, object : NetCallback<XG_M_MerchantInfoV2_Model>() {
            override fun onSuccess(model: XG_M_MerchantInfoV2_Model?) {
                model?.data?.let { data ->
                    data.branchMerchantInfo?.let { branchMerchantInfo ->
                        if (XG_Constant.BooleanTypeEnum.YES.name == branchMerchantInfo.getAlonePhone()) {
                            startActivity(XG_M_TradeDetail_Ac.getInstance(this@XG_M_AccountQueryType, data.merchantNo, item.orderNo, item.refundOrderNo, false))
                        } else {
                            startActivity(XG_M_TradeDetail_Ac.getInstance(this@XG_M_AccountQueryType, data.merchantNo, item.orderNo, item.refundOrderNo, item.isPayTag))
                        }
                    } ?: run {
                        startActivity(XG_M_TradeDetail_Ac.getInstance(this@XG_M_AccountQueryType, data.merchantNo, item.orderNo, item.refundOrderNo, item.isPayTag))
                    }
                }
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }


    // Binds one order row, reading the outer activity's type and resources.
    inner class Adapter : BaseQuickAdapter<XG_M_HistoryList_Model.Item, BaseViewHolder>(R.layout.item_m_trade_prev) {
        override fun convert(helper: BaseViewHolder, item: XG_M_HistoryList_Model.Item) {
            // Every enum constant is checked: an empty pay type shows the card icon, otherwise
            // each constant whose name occurs in appPayTypeShow sets its own icon, so the last
            // match in enum order is the one left.
            for (e in XG_Constant.AccountIOEnum.values()) {
                if (item.appPayTypeShow.isNullOrEmpty()) {
                    helper.getView<ImageView>(R.id.iv_payType).setImageDrawable(getDrawable(R.drawable.hp_ic_card))
                } else {
                    if (item.appPayTypeShow.contains(e.name)) {
                        helper.getView<ImageView>(R.id.iv_payType).setImageResource(e.resId)
                    }
                }
            }
            helper.setText(R.id.tv_typeDesc, item.typeDesc)

            // DOING and SUCCESS hide the extra row and share one amount color; FAILED shows the
            // row and colors both texts red.
            when (item.orderStatusShow) {
                XG_Constant.PayOrderStatusShowEnum.DOING.name -> {
                    helper.setImageDrawable(R.id.iv_status, getDrawable(R.drawable.hp_ic_status_doing))
                    helper.setTextColor(R.id.tv_typeDesc, resources.getColor(R.color.alpha70_black))
                    helper.setTextColor(R.id.tv_amount, resources.getColor(R.color.doing))
                    helper.setGone(R.id.ll_expend, false)
                }
                XG_Constant.PayOrderStatusShowEnum.SUCCESS.name -> {
                    helper.setImageDrawable(R.id.iv_status, getDrawable(R.drawable.hp_ic_status_success))
                    helper.setTextColor(R.id.tv_typeDesc, resources.getColor(R.color.alpha70_black))
                    helper.setTextColor(R.id.tv_amount, resources.getColor(R.color.doing))
                    helper.setGone(R.id.ll_expend, false)
                }
                XG_Constant.PayOrderStatusShowEnum.FAILED.name -> {
                    helper.setImageDrawable(R.id.iv_status, getDrawable(R.drawable.hp_ic_status_failed))
                    helper.setTextColor(R.id.tv_typeDesc, resources.getColor(R.color.red))
                    helper.setTextColor(R.id.tv_amount, resources.getColor(R.color.red))
                    helper.setVisible(R.id.ll_expend, true)
                }
            }
            // For the not-successful query the amount is always red, overriding the status color
            // set above.
            if (PayOrderTypeEnum.NO_SUCCESS_ORDER.name == type) {
                helper.setTextColor(R.id.tv_amount, resources.getColor(R.color.red))
            }

            // The sign follows the order's oldType: REFUND orders show a minus, all others a plus.
            if (PayOrderTypeEnum.REFUND.name == item.oldType) {
                helper.setText(R.id.tv_amount, "-${item.amount}")
            } else {
                helper.setText(R.id.tv_amount, "+${item.amount}")
            }
            helper.setText(R.id.tv_date, item.returnDate)
            // The extra row's left text is blank for NONE; UNDO and RETURNS set fixed text, and
            // RETURNS also includes the refunded amount.
            when (item.refundTypeShow) {
                PayOrderRefundEnum.NONE.name -> {
                    helper.setText(R.id.tv_expendLeft, "")
                }
                PayOrderRefundEnum.UNDO.name -> {
                    helper.setText(R.id.tv_expendLeft, "已撤销")
                }
                PayOrderRefundEnum.RETURNS.name -> {
                    helper.setText(R.id.tv_expendLeft, "已退款（-${item.refundedAmount}元）")
                }
            }
            // Registers the child click that reaches onItemChildClickListener.
            helper.addOnClickListener(R.id.iv_item)
        }
    }


    companion object {
        /**
         * Extra keys shared by createIntent and the lazy fields; the other three keys are written
         * as literals in both places.
         */
        const val CLERKNO = "clerkNo"
        const val STARTDATE = "startdate"
        const val ENDDATE = "enddate"
        const val SNNO = "snNo"

        /**
         * Builds the launch intent; every argument except type may be null, and a null value is
         * read back as null.
         */
        fun createIntent(context: Context?, merchantNo: String?, startdate: String?, enddate: String?, clerkNo: String?, snNo: String?, extra:String?, type: String): Intent {
            val intent = Intent(context, XG_M_AccountQueryType::class.java)
            intent.putExtra("intent_merchant_no", merchantNo)
            intent.putExtra(STARTDATE, startdate)
            intent.putExtra(ENDDATE, enddate)
            intent.putExtra(CLERKNO, clerkNo)
            intent.putExtra(SNNO, snNo)
            intent.putExtra("intent_extra", extra)
            intent.putExtra("intent_trade_type", type)

            return intent
        }
    }
}
