/*
 * Shows one merchant's payment orders for a date range, page by page, with summary totals above
 * the list. The list can be narrowed by clerk, terminal serial and the filters from the screening
 * dialog. initView binds the adapter and calls refreshData, which resets pageIndex and itemList
 * and then calls loadItem. Each successful response replaces the summary views, appends its rows
 * and advances pageIndex while more pages exist; the scroll listener calls loadItem again only
 * when isLoadComplete and isHasNext are both true. Tapping a row opens the trade detail screen,
 * either directly or after a merchant-info query.
 */
package com.caldemex.xlzg.merchant.func.store

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.dialog.CycleTipPopup
import com.caldemex.xlzg.merchant.dialog.TradeHistoryScreenDialog
import com.caldemex.xlzg.merchant.func.trade.XG_M_TradeDetail_Ac
import com.caldemex.xlzg.pub.adapter.CommonAdapter
import com.caldemex.xlzg.pub.adapter.ViewHolder
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HistoryList_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HistoryList_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model
import com.caldemex.zhanyetong.config.AppConfig
import kotlinx.android.synthetic.main.activity_account_history_v3.*

class XG_M_AccountHistoryV3_Ac : XG_Base_Ac() {
    // Page number sent with the next request. It starts at AppConfig's mode value, refreshData
    // resets it to that same value, and the success handler increments it only when the response
    // reports another page.
    private var pageIndex: Int = AppConfig.getInstance().mode
    // Page size sent with every request; the scroll listener compares against the same AppConfig
    // timeout value.
    private val pageSize: Int = AppConfig.getInstance().timeout
    // Backing list shared with mAdapter. refreshData empties it and each successful load appends
    // to it, so it holds every page loaded since the last refresh.
    private val itemList: MutableList<XG_M_HistoryList_Model.Item> = mutableListOf()
    // Starts false and becomes true only when a history request returns with success or error.
    // Because the scroll listener requires it, no page is requested from scrolling before the
    // first response.
    private var isLoadComplete: Boolean = false
    // Copy of getHasNext() from the latest successful response; it stays false until one arrives,
    // which also blocks paging.
    private var isHasNext: Boolean = false
    // Both filter lists are replaced wholesale by the screening dialog and sent with every
    // request; an empty list means the dialog chose nothing.
    private var payTypeList = mutableListOf<String>()//支付类型
    private var tradeTypeList = mutableListOf<String>()//交易类型
    // The intent extras below are read once, on first use, under the keys that createIntent
    // writes; any of them can be null.
    private val merchantNo by lazy {
        intent.getStringExtra("intent_merchant_no")
    }
    private val startdate by lazy {
        intent.getStringExtra(STARTDATE)
    }
    private val enddate by lazy {
        intent.getStringExtra(ENDDATE)
    }
    private val clerkNo by lazy {
        intent.getStringExtra(CLERKNO)
    }
    private val snNo by lazy {
        intent.getStringExtra(SNNO)
    }
    private val extra by lazy {
        intent.getStringExtra("intent_extra")
    }
    // Built on first use. On confirm it replaces both filter lists, where a null or empty
    // selection leaves that list empty, then calls refreshData so loading restarts from the first
    // page with the new filters.
    private val dialog: TradeHistoryScreenDialog by lazy {
        TradeHistoryScreenDialog(this, object : TradeHistoryScreenDialog.TradeScreenListener {
            override fun onScreenConfirm(payType: List<String>?, tradeType: List<String>?) {
                payTypeList.clear()
                if (payType != null && !payType.isEmpty()) {
                    payTypeList.addAll(payType)
                }
                tradeTypeList.clear()
                if (tradeType != null && !tradeType.isEmpty()) {
                    tradeTypeList.addAll(tradeType)
                }
                refreshData()
            }
        }).apply { build() }
    }
    // Lazy, so the adapter is only created once the activity and itemList exist; it reads itemList
    // directly, so every change to that list needs a notify call.
    private val mAdapter by lazy {


        object : CommonAdapter<XG_M_HistoryList_Model.Item>(this, itemList, R.layout.item_account_history_new) {
            override fun convert(holder: ViewHolder?, item: XG_M_HistoryList_Model.Item) {

                if (holder != null) {
                    //支付方式
                    val accountIOEnums = XG_Constant.AccountIOEnum.values()
                    // Runs once per AccountIOEnum value. If appPayTypeShow is null or empty, each
                    // pass sets the fallback icon. Otherwise each enum whose name it contains sets
                    // its own icon, so the last match in values() order wins. If nothing matches,
                    // the icon is not set in this call.
                    accountIOEnums.forEach {
                        if (null == item.appPayTypeShow || item.appPayTypeShow.isEmpty()) {
                            val view = holder.getView<ImageView>(R.id.iv_payType)
                            view.setImageDrawable(getDrawable(R.mipmap.hq_new_icon_other))
                        } else {
                            if (item.appPayTypeShow.contains(it.name))
                                holder.getView<ImageView>(R.id.iv_payType).setImageResource(it.resId)

                        }
                    }
                    //交易类型
                    val view1 = holder.getView<TextView>(R.id.tv_typeDesc)
                    view1.text = item.typeDesc
                    //状态
                    if (XG_Constant.PayOrderStatusShowEnum.DOING.name == item.orderStatusShow) {
                        holder.getView<ImageView>(R.id.iv_state).setImageDrawable(getDrawable(R.mipmap.hq_new_icon_doing))
                    } else if (XG_Constant.PayOrderStatusShowEnum.SUCCESS.name == item.orderStatusShow) {
                        holder.getView<ImageView>(R.id.iv_state).setImageDrawable(getDrawable(R.mipmap.hq_new_icon_success))
                    } else if (XG_Constant.PayOrderStatusShowEnum.FAILED.name == item.orderStatusShow) {
                        holder.getView<ImageView>(R.id.iv_state).setImageDrawable(getDrawable(R.mipmap.hq_new_icon_failed))
                    }
                    //金额
                    val view2 = holder.getView<TextView>(R.id.tv_amount)
                    // This default text is overwritten by every branch below. Sign and colour
                    // follow item.type: PRE_AUTHO is blue with plus, the two PRE_COMP_UNDO types
                    // are FC896C with minus, the two PRE_UNDO types are blue with minus, and any
                    // other type is FC896C with plus. For example, type "PRE_UNDO" with amount
                    // "10.00" shows a blue "-10.00".
                    view2.text = "+${item.amount}"

                    if (XG_Constant.ScreenType.PRE_AUTHO.name == item.type) {
                        view2.setTextColor(getResources().getColor(R.color.Bule_408EFB))
                        view2.text = "+${item.amount}"
                    } else if (XG_Constant.ScreenType.PRE_COMP_UNDO.name == item.type || XG_Constant.ScreenType.POS_PASSIVE_PRE_COMP_UNDO.name == item.type) {
                        view2.setTextColor(getResources().getColor(R.color.color_FC896C))
                        view2.text = "-${item.amount}"
                    } else if (XG_Constant.ScreenType.PRE_UNDO.name == item.type || XG_Constant.ScreenType.POS_PASSIVE_PRE_UNDO.name == item.type) {
                        view2.setTextColor(getResources().getColor(R.color.Bule_408EFB))
                        view2.text = "-${item.amount}"
                    } else {
                        view2.setTextColor(getResources().getColor(R.color.color_FC896C))
                        view2.text = "+${item.amount}"
                    }

                    //交易时间
                    val view3 = holder.getView<TextView>(R.id.tv_returnDate)
                    view3.text = item.returnDate
                    //退款状态
                    if (XG_Constant.PayOrderRefundEnum.NONE.name == item.refundTypeShow) {
                        holder.getView<TextView>(R.id.tv_refundedAmount).text = ""
                    } else if (XG_Constant.PayOrderRefundEnum.UNDO.name == item.refundTypeShow) {
                        holder.getView<TextView>(R.id.tv_refundedAmount).text = "已撤销"
                    } else if (XG_Constant.PayOrderRefundEnum.RETURNS.name == item.refundTypeShow) {
                        holder.getView<TextView>(R.id.tv_refundedAmount).text = "已退款（-${item.refundedAmount}元）"
                    }


                    //点击事件
                    holder.itemView.setOnClickListener({

                        // If the logged-in merchant is a HEAD business type and a merchant number
                        // came with the intent, the merchant info is queried first so the detail
                        // screen gets that merchant's number and pay tag. Otherwise the detail
                        // opens at once with the item's own order numbers and isPayTag.
                        if (XG_Constant.MerchantBusinessTypeEnum.HEAD.name == XG_Login_Cache.INSTANCE.loginMerchantInfo.businessType && !merchantNo.isNullOrEmpty()) {
                            queryBranchMerchant(item)
                        } else {
                            val intent = XG_M_TradeDetail_Ac.getInstance(this@XG_M_AccountHistoryV3_Ac, item.orderNo, item.refundOrderNo, item.isPayTag)
                            startActivity(intent)
                        }
                    })
                }

            }


        }
    }

    // The tip explains how each summary figure is derived. Its content is measured in initEvent so
    // the popup can be centred under iv_question.
    private val popupWindowTradeTips: CycleTipPopup by lazy {
        val content = "数据说明：\n" +
                "1.实收金额=交易金额-已退款金额\n" +
                "2.收款笔数=成功交易笔数\n" +
                "3.实扣手续费=成功交易手续费-已退款手续费\n" +
                "4.已退款金额=成功退款金额\n" +
                "5.交易金额=成功交易金额\n" +
                "6.未成功交易=失败交易金额+处理中交易金额"
        CycleTipPopup(this, content, R.mipmap.hq_new_icon_prompt)
    }
    public override fun init() {

    }

    public override fun initData() {
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_account_history_v3
    }

    // Shows the "start ~ end" range and, when non-empty, the extra text, then starts the first
    // load through refreshData.
    public override fun initView() {
        rvHistoryDetail.layoutManager = LinearLayoutManager(this)
        rvHistoryDetail.adapter = mAdapter


        tvDate.text = "$startdate ~ $enddate"
        if (!extra.isNullOrEmpty()) {
            tv_extra.visibility = View.VISIBLE
            tv_extra.text = extra
        }
        refreshData()
    }

    public override fun initEvent() {
        iv_back.setOnClickListener {
            finish()
        }
        iv_search.setOnClickListener {
            startActivity(XG_M_AccountSearch_Ac.createIntent(mActivity, merchantNo, startdate, enddate, clerkNo, snNo, extra))
        }
        ll_screen.setOnClickListener {

            // build() runs on every open, in addition to the call in the lazy initializer.
            dialog.build()
            dialog.showAsDropDown(window.decorView)
        }
        // Swipe refresh is allowed only while the app bar is fully expanded, which is offset 0. A
        // negative offset means it is collapsed, so a pull expands the bar instead of triggering a
        // reload.
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                srAccountHistory.setEnabled(verticalOffset >= 0)
            }
        })

        srAccountHistory.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {

                refreshData()
            }
        })
        rvHistoryDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

//                最后一个可见的item位置
                val lastVisibleItemPosition = (rvHistoryDetail.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                // Exits while the last fully visible position is below pageSize - 1; with a page
                // size of 20, positions 0 to 18 never trigger a load. A list shorter than one page
                // therefore never pages.
                if (lastVisibleItemPosition < (AppConfig.getInstance().timeout - 1)) {
                    return
                }
                val visibleItemCount = mAdapter.itemCount
                // Requests the next page only when the final adapter row is fully visible, no
                // swipe refresh is running, the previous request has returned, and the server
                // reported more pages.
                if ((rvHistoryDetail.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() == visibleItemCount - 1 && !srAccountHistory.isRefreshing && isLoadComplete && isHasNext) {
                    loadItem()
                }
            }
        })

        // Measures the popup content once with no constraints, so its natural width is known
        // before it is ever shown.
        popupWindowTradeTips.contentView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val measuredWidth = popupWindowTradeTips.contentView.measuredWidth

        iv_question.setOnClickListener {
            // Centres the popup under the icon; for example, a 60px icon and a 300px popup give an
            // offset of 30 - 150 = -120. The vertical gap is 4dp converted to pixels.
            val offsetX = iv_question.width / 2 - measuredWidth / 2
            if (!popupWindowTradeTips.isShowing) {
                popupWindowTradeTips.showAsDropDown(iv_question, offsetX, (4 * resources.displayMetrics.density).toInt())
            }
        }
        // Both summary rows open the query-type screen with the same intent values plus a
        // PayOrderTypeEnum name, REFUND or NO_SUCCESS_ORDER.
        llRefundAmount.setOnClickListener {
            jump2Refund()
        }
        llFailAmount.setOnClickListener {
            jump2NoSuccess()
        }
    }

    // Builds the history request from the intent values, the current filters and pageIndex, so a
    // request sent after refreshData asks for the first page again.
    private fun loadItem() {
        // Cleared before the request and set again when it returns, so scrolling cannot fire a
        // second request for the same page while this one is in flight.
        isLoadComplete = false
        val req = XG_M_HistoryList_Req().apply {
            setMerchantNo(this@XG_M_AccountHistoryV3_Ac.merchantNo)
            setStartDate(startdate)
            setEndDate(enddate)
            setAppPayTypeShowList(payTypeList)
            setProductCodeShowList(tradeTypeList)//产品线类型
            setPageIndex(pageIndex)
            setPageSize(pageSize)
            // Clerk and serial numbers are sent only when non-empty; merchant number and dates are
            // always set, even when null.
            if (!this@XG_M_AccountHistoryV3_Ac.clerkNo.isNullOrEmpty())
                setClerkNo(this@XG_M_AccountHistoryV3_Ac.clerkNo)
            if (!this@XG_M_AccountHistoryV3_Ac.snNo.isNullOrEmpty())
                setSnNo(this@XG_M_AccountHistoryV3_Ac.snNo)
        }

        XG_HttpService.a_payOrderListV3(req, this, object : NetCallback<XG_M_HistoryList_Model>() {
            override fun onSuccess(resp: XG_M_HistoryList_Model?) {
                isLoadComplete = true
                resp?.let {
                    it.data?.apply {
                        // Every successful page overwrites these summary views, so they show the
                        // latest response's figures and are not summed across pages.
                        tvTotalAmount.text = dailySummaryDetail.totalRealAmount
                        tvCount.text = dailySummaryDetail.orderCount
                        tvFee.text = dailySummaryDetail.totalRealFee
                        tvRefundAmount.text = dailySummaryDetail.totalRefundAmount
                        tvTradeAmount.text = dailySummaryDetail.totalOrderAmount
                        tvFailAmount.text = dailySummaryDetail.totalNoSuccessOrderAmount
                        tv_totalCount.text = "共 ${listTotalCount} 笔"

                        rvHistoryDetail.visibility = View.VISIBLE
                        list?.let {
                            itemList.addAll(it)
                        }
                        // isHasNext and pageIndex move together. With pageIndex 1 and hasNext
                        // true, the next request asks for page 2; with hasNext false, pageIndex
                        // stays put and the scroll listener stops loading.
                        isHasNext = getHasNext()
                        if (getHasNext())
                            ++pageIndex
                        // The empty view depends on the whole accumulated list, so it can only
                        // appear when the first page after a refresh brings no rows.
                        if (itemList.isEmpty()) {
                            llEmpty.visibility = View.VISIBLE
                        } else {
                            llEmpty.visibility = View.GONE
                        }
                        mAdapter.notifyDataSetChanged()
                        srAccountHistory.isRefreshing = false
                    }

                }
            }

            // A failed request stops the refresh spinner and lets scrolling request again; the
            // list and summary keep their previous contents.
            override fun onError(error: EXNetError?) {
                isLoadComplete = true
                srAccountHistory.isRefreshing = false
            }
        })
    }

    // Used by initView, swipe refresh and the dialog's confirm. It resets the page and clears the
    // list, then notifies the adapter so old rows disappear before the new request is sent.
    private fun refreshData() {
        pageIndex = AppConfig.getInstance().mode
        itemList.clear()
        mAdapter.notifyDataSetChanged()
        loadItem()
    }

    fun jump2NoSuccess() {
        val intent = XG_M_AccountQueryType.createIntent(this, merchantNo, startdate, enddate, clerkNo, snNo, extra, XG_Constant.PayOrderTypeEnum.NO_SUCCESS_ORDER.name)
        startActivity(intent)
    }

    fun jump2Refund() {
        val intent = XG_M_AccountQueryType.createIntent(this, merchantNo, startdate, enddate, clerkNo, snNo, extra, XG_Constant.PayOrderTypeEnum.REFUND.name)
        startActivity(intent)
    }


    // Fetches merchant info for the intent's merchant number and opens the detail with the
    // returned merchantNo. With no branch info it passes the item's isPayTag; with branch info
    // whose alonePhone is YES it passes false; otherwise it passes the item's isPayTag. A null
    // response or null data opens nothing, and errors go to the base class's onNetError.
    private fun queryBranchMerchant(item: XG_M_HistoryList_Model.Item) {
        val req = XG_M_MerchantInfoV2_Req().apply {
            setMerchantNo(this@XG_M_AccountHistoryV3_Ac.merchantNo)
        }
        XG_HttpService.m_merchantInfoV2(req, this, object : NetCallback<XG_M_MerchantInfoV2_Model>() {

            override fun onSuccess(resp: XG_M_MerchantInfoV2_Model?) {
                resp?.let {
                    it.data?.let {
                        //门店
                        var intent: Intent? = null
                        if (it.branchMerchantInfo == null) {
                            intent = XG_M_TradeDetail_Ac.getInstance(this@XG_M_AccountHistoryV3_Ac, it.merchantNo, item.orderNo, item.refundOrderNo, item.isPayTag)
                        } else {
                            if (XG_Constant.BooleanTypeEnum.YES.name == it.branchMerchantInfo.alonePhone) {
                                intent = XG_M_TradeDetail_Ac.getInstance(this@XG_M_AccountHistoryV3_Ac, it.merchantNo, item.orderNo, item.refundOrderNo, false)
                            } else {
                                intent = XG_M_TradeDetail_Ac.getInstance(this@XG_M_AccountHistoryV3_Ac, it.merchantNo, item.orderNo, item.refundOrderNo, item.isPayTag)
                            }
                        }
                        startActivity(intent)
                    }
                }
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    // Back closes the screening dialog first when it is showing. Reading dialog here creates it
    // through the lazy if it was never opened.
    override fun onBackPressed() {
        if (dialog.isShowing()) {
            dialog.dismiss2()
        } else {
            super.onBackPressed()
        }
    }

    // These keys are shared by createIntent and the lazy readers above; the merchant-number and
    // extra keys are written as literals in both places and must stay identical.
    companion object {
        const val STARTDATE = "startdate"
        const val ENDDATE = "enddate"
        const val CLERKNO = "clerkNo"
        const val SNNO = "snNo"

        /**
         * Writes every extra, including nulls, so the lazy properties read back exactly what the
         * caller passed.
         */
        fun createIntent(context: Context?, merchant: String?, startdate: String?, enddate: String?, clerkNo: String?, snNo: String?, extra: String?): Intent {
            val intent = Intent(context, XG_M_AccountHistoryV3_Ac::class.java)
            intent.putExtra("intent_merchant_no", merchant)
            intent.putExtra(STARTDATE, startdate)
            intent.putExtra(ENDDATE, enddate)
            intent.putExtra(CLERKNO, clerkNo)
            intent.putExtra(SNNO, snNo)
            intent.putExtra("intent_extra", extra)
            return intent
        }
    }
}
