/*
 * Shows a paged list of daily receipt totals for one merchant template, whose number arrives as an
 * intent extra. A date range picked in the title bar's popup, or a reset, empties the list and
 * reloads from the start. Each load sends the adapter's page index and size, the template number
 * and the current range. A successful load refreshes the header summary, appends rows and advances
 * the page. Tapping a row opens the summary screen for that day.
 */
package com.caldemex.xlzg.merchant.func.trade

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ReceiptHistory_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ReceiptHistory_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ReceiptHistory_Model.HistoryBean
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.xg_m_receipt_detail_ac.*
import java.util.Date

/**
 * @description (收款详情)
 */
class XG_M_ReceiptDetail_Ac : XG_BasePageList_Ac() {
    /**
     * Read in initView, and null if the extra is missing. It is sent with every request and passed
     * on to the summary screen.
     */
    private var merchantTempNo: String? = null

    /**
     * Rows gathered across pages, the only store behind the single section's count and binding.
     * Only refreshData clears it.
     */
    private val itemList: MutableList<HistoryBean> = mutableListOf()

    /**
     * Both bounds are set together by the popup and cleared together on reset. Both null means
     * requests carry no range.
     */
    private var startDate: String? = null
    private var endDate: String? = null

    private var timeSelectDialog: TimeSelectPopupWindow? = null

    companion object {
        /**
         * The extra key must match the one initView reads.
         */
        fun newIntent(context: Context?, merchantTempNo: String) =
            Intent(context, XG_M_ReceiptDetail_Ac::class.java).apply {
                putExtra("intent_merchant_no", merchantTempNo)
            }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_m_receipt_detail_ac
    }

    override fun initView() {
        super.initView()

        // Must be set before any loadItemData, since every request copies it.
        merchantTempNo = intent.getStringExtra("intent_merchant_no")

        timeSelectDialog = TimeSelectPopupWindow(this,
            object : TimeSelectPopupWindow.TimeSelectCallback {
                // Stores the new range even while finishing, but reloads only if the activity is
                // still live.
                override fun onTimeSelected(startDt: Date?, endDt: Date?) {
                    startDate = DateUtils.formatDateTime(startDt)
                    endDate = DateUtils.formatDateTime(endDt)
                    if (!isFinishing) {
                        refreshData()
                    }
                }

                override fun onReset() {
                    if (!isFinishing) {
                        startDate = null
                        endDate = null
                        refreshData()
                    }
                }
            })

        ex_navigation_title.rightLayout.setOnClickListener {
            timeSelectDialog?.show(window.decorView)
        }
    }

    /**
     * The adapter's paging is reset and old rows dropped before loading, so the reload does not
     * append to stale results.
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

    override fun onCreatePagingViewHolderInSection(
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(this).inflate(2131493244, parent, false)
        return ViewHolder(
            itemView
        )
    }

    /**
     * With one section, row indexes itemList directly. A null indexPath throws here.
     */
    override fun onBindPagingViewHolder(
        holder: RecyclerView.ViewHolder?,
        indexPath: EXSectionAdapter.IndexPath?
    ) {
        val viewHolder = holder as ViewHolder
        val bean = itemList[indexPath!!.row]
        viewHolder.update(bean)
    }

    override fun loadItemData() {
        val req = XG_M_ReceiptHistory_Req()
        req.pageIndex = mMainAdapter.pageIndex
        req.pageSize = mMainAdapter.pageSize
        req.merchantTempNo = merchantTempNo
        req.startDateStr = startDate
        req.endDateStr = endDate
        XG_HttpService.m_receiptHistory(req, this, object :
            NetCallback<XG_M_ReceiptHistory_Model>() {
            override fun onSuccess(response: XG_M_ReceiptHistory_Model?) {
                // The header text is overwritten by every page's response, not just the first.
                val infoBean = response?.data

                tv_receiptName.text = infoBean?.merchantTempName
                tv_receiptAmount.text = infoBean?.receiptAmount
                tv_receiptCount.text = infoBean?.receiptCount

                val resultList = infoBean?.resultList
                // The page advances whenever a list is present, even an empty one. A response with
                // no list leaves the index, so the next load asks for the same page.
                if (resultList != null) {
                    itemList.addAll(resultList)
                    mMainAdapter.pageIndex++
                }
                // Checked after appending, so the empty state appears only when no page has given
                // any rows.
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                }
                mMainAdapter.notifyDataSetChanged()
            }

            // Errors go to the base class handler. Rows and page index stay as they were.
            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        }
        )
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        /**
         * tradeDate is turned into a Long and read by Date as milliseconds since the epoch. For
         * example, 0 gives the epoch day.
         */
        fun update(receipt: HistoryBean) {
            itemView.findViewById<TextView>(R.id.tv_date).text =
                DateUtils.formatDashDate(Date(receipt.tradeDate.toLong()))
            itemView.findViewById<XG_TitleTextureView>(R.id.tv_count).setContent(receipt.dayCount)
            itemView.findViewById<XG_TitleTextureView>(R.id.tv_amount).setContent(receipt.dayAmount)
            // The same formatted date and this activity's merchantTempNo go to the summary screen.
            itemView.setOnClickListener {
                startActivity(
                    XG_M_ReceiptSummary_Ac.createIntent(
                        this@XG_M_ReceiptDetail_Ac, merchantTempNo,
                        DateUtils.formatDashDate(Date(receipt.tradeDate.toLong()))
                    )
                )
            }
        }
    }
}
