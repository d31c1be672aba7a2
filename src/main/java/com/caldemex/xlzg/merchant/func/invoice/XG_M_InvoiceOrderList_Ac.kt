/*
 * Shows a paged, filterable list of one merchant's orders and returns the order the user picks to
 * the caller. The caller starts it with createIntent, which carries merchantNo. The pay-type radio
 * group and the search button call refresh, which clears the list, resets pageIndex to 0 and
 * reloads; dates chosen in the date popup are sent with the next load. loadData sends the current
 * filters and page and appends the results to orderList, the list the adapter shows; scrolling to
 * the end loads the next page while hasNext is "1". Tapping a row marks it through
 * selectedPosition, and confirm returns that order's number and amount with RESULT_OK.
 */
package com.caldemex.xlzg.merchant.func.invoice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant.AppPayType
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_FapiaoOrderList_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_FapiaoOrderList_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.widget.EndlessRecyclerOnScrollListener
import com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow5
import kotlinx.android.synthetic.main.xg_ac_m_invoice_order_list.*
import java.util.Date

class XG_M_InvoiceOrderList_Ac : XG_Base_Ac() {
    /**
     * Read lazily because the intent is only usable once the activity exists; it is null when the
     * activity is started without createIntent.
     */
    private val merchantNo by lazy { intent.getStringExtra("merchantNo") }

    override fun getLayoutResourceId(): Int =
        R.layout.xg_ac_m_invoice_order_list

    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * Sent with every request; it is also the fallback when a checked radio id is missing from
     * typeMap.
     */
    private var appPayTypeShow = AppPayType.WXPAY.name
    private var timeDialog: TimeSelectPopupWindow5? = null
    private val typeMap = mapOf(R.id.rbWechat to AppPayType.WXPAY.name, R.id.rbAlipay to AppPayType.ALIPAY.name)
    private var orderList = mutableListOf<XG_M_FapiaoOrderList_Model.OrderInfo>()
    private var adapter = Adapter()
    /**
     * Set only by onLoadMore and cleared by callbacks of the current request, so a second page is
     * not requested while one is still in flight.
     */
    private var isLoading = false
    private var pageIndex = 0
    private val pageSize = 20
    /**
     * Each request captures ++requestSeq, and callbacks whose value no longer matches are dropped.
     * For example, if page 2 is in flight as seq 3 and the user refreshes (seq 4), the late reply
     * for seq 3 cannot append to the cleared list.
     */
    private var requestSeq = 0
    /**
     * Only the exact string "1" allows further pages; it is null until the first successful
     * response.
     */
    var hasNext: String? = null
    /**
     * -1 means no row is selected.
     */
    private var selectedPosition = -1

    override fun init() {}

    override fun initData() {
        loadData()
    }

    override fun initEvent() {
        swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.color_theme))
        swipeRefreshLayout.setOnRefreshListener { refresh() }
        recyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                if ("1" != hasNext || isLoading)
                    return
                isLoading = true
                // The page is advanced before the request, and onError rolls it back.
                pageIndex++
                loadData()
            }
        })
        llDate.setOnClickListener {
            if (timeDialog != null && !timeDialog!!.isShowing)
                timeDialog!!.show(window.decorView)
        }
        tvSearch.setOnClickListener { refresh() }
        adapter.setOnItemClickListener { _, _, p ->
            val o = selectedPosition
            selectedPosition = p
            // After a refresh the old index can lie past the new list's end, so that row is
            // redrawn only while it is still in range.
            if (o >= 0 && o < orderList.size) {
                adapter.notifyItemChanged(o)
            }
            adapter.notifyItemChanged(p)
        }
        tvConfirm.setOnClickListener {
            // Catches both the unselected state and a stale index left over after the list shrank.
            if (selectedPosition < 0 || selectedPosition >= orderList.size) {
                CustomToast.showToast("请选择订单")
                return@setOnClickListener
            }
            val order = orderList[selectedPosition]
            val intent = Intent()
            intent.putExtra(EXTRA_ORDER_NO, order.orderNo)
            intent.putExtra(EXTRA_ORDER_AMOUNT, order.orderAmount)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        initTypeRadioGroup()
        initTimeSelectDialog()
    }

    private fun initTimeSelectDialog() {
        timeDialog = TimeSelectPopupWindow5(this)
        timeDialog?.setListener(object : TimeSelectPopupWindow5.DateSelectListener {
            override fun onConfirm(start: Date, end: Date) {
                startDate = DateUtils.formatDate(start)
                endDate = DateUtils.formatDate(end)
                tvDate.text = "$startDate-$endDate"
            }

            override fun onReset() {
                startDate = null
                endDate = null
                tvDate.text = ""
            }
        })
    }

    private fun initTypeRadioGroup() {
        rgType.setOnCheckedChangeListener { _, rbId ->
            appPayTypeShow = typeMap[rbId] ?: AppPayType.WXPAY.name
            refresh()
        }
    }

    private fun loadData() {
        val payload = XG_M_FapiaoOrderList_Req()
        payload.merchantNo = merchantNo
        payload.appPayTypeShow = appPayTypeShow
        payload.pageIndex = pageIndex
        payload.pageSize = pageSize
        // The date filters are sent only after a range is confirmed; onReset sets them back to
        // null.
        if (null != startDate) {
            payload.finishDateStart = startDate
        }
        if (null != endDate) {
            payload.finishDateEnd = endDate
        }
        val seq = ++requestSeq
        // The page is captured so that onError can roll back to the page this request asked for,
        // even if pageIndex has changed since.
        val page = pageIndex
        XG_HttpService.a_fapiaoOrderList(payload, this, object : NetCallback<XG_M_FapiaoOrderList_Model>() {
            override fun onSuccess(result: XG_M_FapiaoOrderList_Model?) {
                if (seq != requestSeq) return
                isLoading = false
                // A null result still clears isLoading but leaves the list and hasNext unchanged.
                if (result == null) return
                val l = result.data?.list
                if (l != null) {
                    // Appends to the same list the adapter holds, so pages accumulate in order:
                    // page 0, then 1, and so on.
                    orderList.addAll(l)
                    hasNext = result.data?.hasNext
                    adapter.setNewData(orderList)
                }
            }

            override fun onError(exError: EXNetError?) {
                if (seq != requestSeq) return
                isLoading = false
                // If page 3 fails, pageIndex returns to 2 so the next scroll asks for page 3
                // again; a failed page 0 leaves pageIndex at 0.
                if (page > 0) pageIndex = page - 1
                onNetError(exError)
            }
        })
    }

    private fun refresh() {
        resetData()
        loadData()
        // Stop the refresh indicator after a second
        swipeRefreshLayout.postDelayed({
            // This runs one second after the refresh, whether or not the response has arrived.
            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing) {
                swipeRefreshLayout.isRefreshing = false
            }
        }, 1000)
    }

    private fun resetData() {
        orderList.clear()
        // Rebinds the adapter to the now-empty shared list so that stale rows disappear before the
        // new data arrives.
        adapter.setNewData(orderList)
        pageIndex = 0
    }

    inner class Adapter :
        BaseQuickAdapter<XG_M_FapiaoOrderList_Model.OrderInfo, BaseViewHolder>(R.layout.xg_item_invoice_order) {
        override fun convert(holder: BaseViewHolder, item: XG_M_FapiaoOrderList_Model.OrderInfo) {
            val llContainer = holder.getView<LinearLayout>(R.id.llContainer)
            // Highlights the row whose position matches selectedPosition; the click handler
            // redraws the old and new rows so that this check runs again.
            if (holder.adapterPosition == selectedPosition) {
                llContainer.setBackgroundResource(R.drawable.bg_shape_fa_round)
            } else {
                llContainer.setBackgroundResource(R.drawable.bg_shape_w_round)
            }
            holder.setText(R.id.tvType, item.appPayTypeShowDesc)
            // finishDate is parsed with toLong as milliseconds since the epoch; when it is null,
            // the time text is set to null.
            val date = if (item.finishDate == null) null else DateUtils.formatDateTime(Date(item.finishDate!!.toLong()))
            holder.setText(R.id.tvTime, date)
            holder.setText(R.id.tvAmount, item.orderAmount)
            val orderNo = item.orderNo
            holder.setText(R.id.tvOrderNo, orderNo)
        }
    }

    companion object {
        const val EXTRA_ORDER_NO = "orderNo"
        const val EXTRA_ORDER_AMOUNT = "orderAmount"

        /**
         * The extra key must match the one read by merchantNo above.
         */
        fun createIntent(ctx: Context, merchantNo: String) = Intent(ctx, XG_M_InvoiceOrderList_Ac::class.java).apply {
            putExtra("merchantNo", merchantNo)
        }
    }
}
