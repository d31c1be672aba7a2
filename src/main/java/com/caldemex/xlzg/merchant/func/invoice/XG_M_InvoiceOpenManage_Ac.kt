/*
 * Shows a paged list of invoice records filtered by a status radio group and an optional date
 * range, and lets the user start opening a new invoice. initData loads page 0, and the radio
 * group, search button and swipe refresh all go through refresh, which resets state before loading
 * again. Scrolling to the end asks for the next page of 20. resetData bumps loadGeneration so that
 * responses to older requests are dropped. The open button shows a popup whose callback requests a
 * QR code URL and starts the QR activity, and activity results are passed on to that popup.
 */
package com.caldemex.xlzg.merchant.func.invoice

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.invoice.widget.PopupInvoiceOpen
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_WxFapiaoList_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_WxFapiaoQrcode_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_WxFapiaoQrcode_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_WxFapiaoRecordList_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_WxFapiaoRecordList_Model.WxFapiao
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.widget.EndlessRecyclerOnScrollListener
import com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow5
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.xg_m_ac_invoice_open_manage.*
import java.util.ArrayList
import java.util.Date

class XG_M_InvoiceOpenManage_Ac : XG_Base_Ac() {

    override fun getLayoutResourceId(): Int = R.layout.xg_m_ac_invoice_open_manage

    override fun init() {}

    private var pageIndex: Int = 0
    private var startDate: String? = null//开始日期
    private var endDate: String? = null //结束日期
    /**
     * Only the string "1" lets onLoadMore fetch another page; null or any other value stops
     * paging.
     */
    var hasNext: String? = null
    private var status: String = XG_Constant.WxFapiaoStatus.SUCCESS.name
    /**
     * Maps each radio button id to the status name sent in the request; an unknown id falls back
     * to SUCCESS in the change listener.
     */
    private val statusMap = mapOf(R.id.rbSuccess to XG_Constant.WxFapiaoStatus.SUCCESS.name,
            R.id.rbDoing to XG_Constant.WxFapiaoStatus.DOING.name,
            R.id.rbFail to XG_Constant.WxFapiaoStatus.FAIL.name)

    private var timeDialog: TimeSelectPopupWindow5? = null
    private var popOpen: PopupInvoiceOpen? = null
    /**
     * Set only in onLoadMore and cleared by a current response or by resetData, so a second
     * next-page request cannot start while one is pending.
     */
    private var isLoading = false
    /**
     * Each request captures this value. Example: a page 1 request captures 3, the user pulls to
     * refresh and it becomes 4, and the late page 1 response sees 3 != 4 and does not append.
     */
    private var loadGeneration = 0
    /**
     * The single backing list handed to the adapter; item clicks index into it by adapter
     * position.
     */
    private var fapiaoList = mutableListOf<WxFapiao>()
    private var adapter = Adapter()

    private val pageSize = 20

    inner class Adapter : BaseQuickAdapter<WxFapiao, BaseViewHolder>(R.layout.xg_m_item_invoice_open_manage) {

        fun setEmptyView() {
            setEmptyView(R.layout.xg_item_no_data)
        }

        override fun convert(holder: BaseViewHolder, item: WxFapiao) {
            holder.setText(R.id.tvBuyerName, "购货方名称：${item.buyerName}")
            // A status outside the three known values sets no colour.
            when (item.fapiaoStatus) {
                XG_Constant.WxFapiaoStatus.SUCCESS.name -> {
                    holder.setTextColor(R.id.tvStatus, resources.getColor(R.color.ThemeGreen))
                }
                XG_Constant.WxFapiaoStatus.DOING.name -> {
                    holder.setTextColor(R.id.tvStatus, resources.getColor(R.color.ThemeBlue))
                }
                XG_Constant.WxFapiaoStatus.FAIL.name -> {
                    holder.setTextColor(R.id.tvStatus, resources.getColor(R.color.ThemeRed))
                }
            }
            holder.setText(R.id.tvStatus, item.fapiaoStatusDesc)

            // The reverse label appears only for REVERSE_SUCCESS.
            if (XG_Constant.WxFapiaoReverseStatus.REVERSE_SUCCESS.name == item.reverseStatus) {
                holder.setVisible(R.id.tvCancel, true)
                holder.setText(R.id.tvCancel, item.reverseStatusDesc)
            } else {
                holder.setGone(R.id.tvCancel, false)
            }

            holder.setText(R.id.tvAmount, item.invoiceAmount)
            // finishDate is read as epoch milliseconds, since Date(Long) takes milliseconds; a
            // null finishDate gives null time text.
            val date = item.finishDate?.toLong()
            holder.setText(R.id.tvTime, if (date != null) DateUtils.formatDate(Date(date)) else null)

            holder.addOnClickListener(R.id.llItem)
        }

    }

    private fun loadData() {
        val request = XG_M_WxFapiaoList_Req()
        val generation = loadGeneration
        request.fapiaoStatus = status
        request.pageIndex = pageIndex
        request.pageSize = pageSize

        // A date bound is added only when one has been confirmed in the picker.
        startDate?.let {
            request.createDateStart = it
        }
        endDate?.let {
            request.createDateEnd = it
        }
        XG_HttpService.a_fapiaoList(request, this,
                object : NetCallback<XG_M_WxFapiaoRecordList_Model>() {
                    override fun onSuccess(model: XG_M_WxFapiaoRecordList_Model?) {
                        // Stale response from before a reset: ignored entirely, including
                        // isLoading.
                        if (generation != loadGeneration) return
                        isLoading = false
                        // Pages are appended, not replaced; a null list leaves hasNext and the
                        // adapter unchanged.
                        model?.data?.list?.let {
                            fapiaoList.addAll(it)
                            hasNext = model.data.hasNext
                            adapter.setNewData(fapiaoList)
                        }

                    }

                    override fun onError(error: EXNetError) {
                        if (generation == loadGeneration) {
                            isLoading = false
                            // Rolls back the increment from onLoadMore so the next scroll retries
                            // the same page, e.g. 2 fails, becomes 1, then the next scroll sends 2
                            // again. Page 0 never goes negative.
                            if (pageIndex > 0) pageIndex -= 1
                        }
                        // Runs even for stale responses, so errors are still reported.
                        onNetError(error)
                    }

                })

    }

    private fun refresh() {
        // The reset must come first so the new request captures the incremented generation.
        resetData()
        loadData()
        // Hides the spinner after one second whether or not the response has arrived.
        swipeRefreshLayout.postDelayed({ if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing) swipeRefreshLayout.isRefreshing = false }, 1000)
    }

    private fun resetData() {
        fapiaoList.clear()
        adapter.setNewData(fapiaoList)
        pageIndex = 0
        // Cleared so paging works again after a reset that interrupted a pending next-page
        // request.
        isLoading = false
        loadGeneration += 1
    }

    override fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // The empty view is inflated against the bound RecyclerView, so binding comes before
        // setEmptyView.
        adapter.bindToRecyclerView(recyclerView)
        adapter.setEmptyView()

        initStatusRadioGroup()
        initTimeSelectDialog()
        initTemplateDialog()

    }

    private fun initStatusRadioGroup() {
        rgStatus.setOnCheckedChangeListener { radioGroup, i ->
            status = statusMap[i] ?: XG_Constant.WxFapiaoStatus.SUCCESS.name
            refresh()
        }
    }

    private fun initTemplateDialog() {
        // The popup supplies a template id, one order number and an amount; the order number is
        // sent as a one-item list.
        popOpen = PopupInvoiceOpen(this) { templateId, orderNo, amount ->
            val list = ArrayList<String>()
            list.add(orderNo)
            val req = XG_M_WxFapiaoQrcode_Req()
            req.templateId = templateId
            req.orderNoList = list
            XG_HttpService.a_fapiaoQrcode(req, this, object : NetCallback<XG_M_WxFapiaoQrcode_Model>() {
                override fun onSuccess(model: XG_M_WxFapiaoQrcode_Model?) {
                    model?.data?.url?.let {
                        // Nothing opens when the response has no URL.
                        startActivity(XG_M_InvoiceOpenQrcode_Ac.createIntent(mActivity, amount, it))
                    }
                }

                override fun onError(error: EXNetError) {
                    onNetError(error)
                }
            })
        }
    }

    private fun initTimeSelectDialog() {
        timeDialog = TimeSelectPopupWindow5(this)
        timeDialog?.setListener(object : TimeSelectPopupWindow5.DateSelectListener {
            // Confirming only stores the range and updates the label; the list reloads on search
            // or refresh.
            override fun onConfirm(startTime: Date, endTime: Date) {
                startDate = DateUtils.formatDate(startTime)
                endDate = DateUtils.formatDate(endTime)
                tvDate.text = "$startDate-$endDate"
            }

            override fun onReset() {
                startDate = null
                endDate = null
                tvDate.text = ""
            }

        })
    }

    override fun initEvent() {
        swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.ThemeBlue))
        swipeRefreshLayout.setOnRefreshListener { refresh() }
        recyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // Both checks are needed, since the scroll listener can fire repeatedly while a
                // page is in flight.
                if ("1" == hasNext && !isLoading) {
                    isLoading = true
                    pageIndex += 1
                    loadData()
                }
            }
        })
        llDate.setOnClickListener {
            // Opens the picker only when it is not already showing.
            if (timeDialog != null && !timeDialog!!.isShowing) {
                timeDialog!!.show(window.decorView)
            }
        }
        tvSearch.setOnClickListener {
            refresh()
        }
        tvOpen.setOnClickListener {
            if (popOpen != null) {
                popOpen!!.show(window.decorView)
            }
        }
        adapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, _, position ->
            fapiaoList[position].fapiaoApplyId?.let {
                startActivity(XG_M_InvoiceDetail_Ac.createIntent(this, it))
            }
        }
    }

    override fun initData() {
        // First load: page 0, default SUCCESS status, no date range.
        loadData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to the popup after the base handling.
        popOpen?.onActivityResult(requestCode, resultCode, data)
    }
}
