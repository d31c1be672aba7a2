/*
 * Shows a paged list of a merchant's receipt summaries for a date range, with an optional pay-type
 * filter. createIntent passes the merchant number and a date, and initView uses that date as both
 * the start and the end of the range. The header's right text opens a full-screen filter popup,
 * and the time picker returns to that popup after each choice. Pressing the popup's apply button
 * stores the pay type and calls refreshData, which resets paging, clears itemList and fetches
 * again. Each successful page is appended to itemList, which the base class's section callbacks
 * turn into rows.
 */
package com.caldemex.xlzg.merchant.func.trade

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ReceiptDaySummary_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ReceiptDaySummary_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.xg_m_filter_receipt_ac.view.*
import kotlinx.android.synthetic.main.xg_m_item_receipt_summary.view.*
import kotlinx.android.synthetic.main.xg_m_receipt_summary_ac.*
import java.util.Date

/**
 * 收款汇总界面
 */
class XG_M_ReceiptSummary_Ac : XG_BasePageList_Ac() {

    companion object {
        /**
         * The extra keys must match the ones read in initView, and currentDate becomes the default
         * start and end of the range.
         */
        fun createIntent(context: Context, merchantTempNo: String?, currentDate: String?): Intent {
            val intent = Intent(context, XG_M_ReceiptSummary_Ac::class.java)
            intent.putExtra("intent_merchant_no", merchantTempNo)
            intent.putExtra("intent_extra", currentDate)
            return intent
        }
    }

    override fun getLayoutResourceId() = R.layout.xg_m_receipt_summary_ac

    var merchantTempNo: String? = null
    /** 原始日期 用于筛选恢复默认时间 */
    var originDate: String? = null
    var startDate: String? = null
    var endDate: String? = null
    /**
     * A null value leaves the pay-type filter unset in the request, so every type is returned.
     */
    var appPayType: String? = null

    /**
     * Pages are appended here across loads, and only refreshData clears the list.
     */
    val itemList: MutableList<XG_M_ReceiptDaySummary_Model.SummaryBean> = mutableListOf()

    /**
     * This is inflated once in initView and reused by every showScreenDialog call, so the option
     * selections persist between openings.
     */
    lateinit var popView: View

    var timeSelectDialog: TimeSelectPopupWindow? = null

    override fun initView() {
        super.initView()
        merchantTempNo = intent.getStringExtra("intent_merchant_no")
        originDate = intent.getStringExtra("intent_extra")
        startDate = originDate
        // Start and end are the same, so the first load covers a single day and the label shows
        // one date.
        endDate = startDate
        // attachToRoot is false, so the decor view only supplies layout parameters and the view is
        // not added to it.
        popView = LayoutInflater.from(this).inflate(R.layout.xg_m_filter_receipt_ac, window.decorView as ViewGroup, false)
        // 时间选择框
        timeSelectDialog = TimeSelectPopupWindow(this, object : TimeSelectPopupWindow.TimeSelectCallback {
            // Only the range fields change here; the new dates reach the server when apply is
            // pressed in the reopened filter popup.
            override fun onTimeSelected(startTime: Date, endTime: Date?) {
                this@XG_M_ReceiptSummary_Ac.startDate = DateUtils.formatDateTime(startTime)
                this@XG_M_ReceiptSummary_Ac.endDate = DateUtils.formatDateTime(endTime)
                if (!isFinishing)
                    showScreenDialog()
            }

            override fun onReset() {
                // 返回到筛选框
                if (!isFinishing)
                    showScreenDialog()
            }
        })
        ex_head_right_tv.setOnClickListener { showScreenDialog() }
    }

    /**
     * Each call requests the adapter's current page with the present filters, so refreshData must
     * reset the page first for a new query.
     */
    override fun loadItemData() {
        val req = XG_M_ReceiptDaySummary_Req()
        req.pageIndex = mMainAdapter.pageIndex
        req.pageSize = mMainAdapter.pageSize
        req.appPayType = appPayType
        req.startDateStr = startDate
        req.endDateStr = endDate
        req.merchantTempNo = merchantTempNo
        XG_HttpService.m_receiptDaySummary(req, this, object : NetCallback<XG_M_ReceiptDaySummary_Model>() {
            override fun onSuccess(data: XG_M_ReceiptDaySummary_Model?) {
                tv_receiptName.text = data?.data?.merchantTempName
                // An empty or missing amount is shown as "0.00".
                tv_receiptAmount.text = if (TextUtils.isEmpty(data?.data?.receiptAmount)) "0.00" else data?.data?.receiptAmount
                tv_count.text = data?.data?.receiptCount
                // The dates are compared as strings; for example, equal values give "统计时间：<date>"
                // and different values give "<start> ~ <end>".
                tv_summaryDate.text = if (startDate == endDate) "统计时间：$startDate" else "统计时间：$startDate ~ $endDate"

                val ls = data?.data?.resultList
                // The page index advances whenever the list is present, even if it is empty, but
                // not when resultList is null.
                if (ls != null) {
                    itemList.addAll(ls)
                    mMainAdapter.pageIndex++
                }
                // EMPTY_DATA is reported only when nothing has been loaded across all pages, so an
                // empty later page keeps the earlier rows.
                if (itemList.isEmpty())
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(result: EXNetError) {
                onNetError(result)
            }
        })
    }

    /**
     * initPage runs first so the request starts from the first page, and the clear stops old rows
     * from mixing with the new query.
     */
    override fun refreshData() {
        mMainAdapter.initPage()
        itemList.clear()
        loadItemData()
    }

    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    /**
     * The row index points straight into itemList because there is only one section.
     */
    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        if (itemList.isEmpty()) return
        (holder as ViewHolder).update(itemList[indexPath!!.row])
    }

    override fun onCreatePagingViewHolderInSection(group: ViewGroup?, section: Int) =
            ViewHolder(LayoutInflater.from(this).inflate(R.layout.xg_m_item_receipt_summary, group, false))

    inner class ViewHolder(override val containerView: View) :
            RecyclerView.ViewHolder(containerView), LayoutContainer {

        // Pay types are matched against the enum names. A value matching none of the three leaves
        // the icon and label unchanged.
        fun update(summary: XG_M_ReceiptDaySummary_Model.SummaryBean) {
            when {
                XG_Constant.AppPayType.WXPAY.name == summary.payType -> {
                    itemView.iv_payType.setImageResource(R.drawable.ic_wx_ball2)
                    itemView.tv_payType.text = "微信支付"
                }
                XG_Constant.AppPayType.ALIPAY.name == summary.payType -> {
                    itemView.iv_payType.setImageResource(R.drawable.ic_zfb_ball2)
                    itemView.tv_payType.text = "支付宝"
                }
                XG_Constant.AppPayType.UNIONPAY.name == summary.payType -> {
                    itemView.iv_payType.setImageResource(R.drawable.ic_ysf_ball2)
                    itemView.tv_payType.text = "云闪付"
                }
            }
            itemView.tv_amount.text = summary.amount
            // createDate is parsed as epoch milliseconds; text that is not a number makes toLong
            // throw NumberFormatException.
            itemView.tv_date.text = DateUtils.formatDateTime(Date(summary.createDate.toLong()))
            itemView.setOnClickListener {
                startActivity(XG_M_ReceiptSummaryDetail_Ac.createIntent(this@XG_M_ReceiptSummary_Ac, summary.orderNo, summary.merchantTempNo))
            }
        }
    }

    /**
     * Created lazily on the first showScreenDialog call and then reused.
     */
    private var screenDialog: PopupWindow? = null

    /** 筛选弹层 */
    private fun showScreenDialog() {
        // Dismissing first keeps repeated calls from stacking popups, and the listeners are
        // attached only when the popup is first built.
        screenDialog?.dismiss()
        if (screenDialog == null) {
            popView.tv_selectTime.setOnClickListener {
                screenDialog?.dismiss()
                timeSelectDialog?.show(window.decorView)
            }
            popView.tv_selectWx.setOnClickListener {
                // The three options are mutually exclusive, and tapping a selected option again
                // does not deselect it.
                popView.tv_selectWx.isSelected = true
                popView.tv_selectZfb.isSelected = false
                popView.tv_selectYsf.isSelected = false
            }
            popView.tv_selectZfb.setOnClickListener {
                popView.tv_selectWx.isSelected = false
                popView.tv_selectZfb.isSelected = true
                popView.tv_selectYsf.isSelected = false
            }
            popView.tv_selectYsf.setOnClickListener {
                popView.tv_selectWx.isSelected = false
                popView.tv_selectZfb.isSelected = false
                popView.tv_selectYsf.isSelected = true
            }
            popView.btn_reset.setOnClickListener {
                // Reset restores the original single day and clears the pay type only in this
                // popup; nothing reloads until apply is pressed.
                this@XG_M_ReceiptSummary_Ac.startDate = this@XG_M_ReceiptSummary_Ac.originDate
                this@XG_M_ReceiptSummary_Ac.endDate = this@XG_M_ReceiptSummary_Ac.originDate
                popView.tv_selectWx.isSelected = false
                popView.tv_selectZfb.isSelected = false
                popView.tv_selectYsf.isSelected = false
            }

            popView.btn_screen.setOnClickListener {
                screenDialog?.dismiss()
                // The checks run in order Wx, Zfb, Ysf; with nothing selected the filter becomes
                // null.
                this@XG_M_ReceiptSummary_Ac.appPayType = when {
                    popView.tv_selectWx.isSelected -> XG_Constant.AppPayType.WXPAY.name
                    popView.tv_selectZfb.isSelected -> XG_Constant.AppPayType.ALIPAY.name
                    popView.tv_selectYsf.isSelected -> XG_Constant.AppPayType.UNIONPAY.name
                    else -> null
                }
                this@XG_M_ReceiptSummary_Ac.refreshData()
            }
            // -1 is MATCH_PARENT, so the popup fills the window in both directions.
            screenDialog = PopupWindow(popView, -1, -1)
        }
        screenDialog?.showAtLocation(window?.decorView, Gravity.NO_GRAVITY, 0, 0)
    }
}
