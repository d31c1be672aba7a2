/*
 * Shows a paged income report for one store, with tabs that filter the rows by pay type. initView
 * reads the arguments built by newInstance, sets the title and calls loadPayment. loadPayment
 * fetches the pay types and builds the tab menu with a leading entry whose id is null, and only
 * then starts the first loadItemData. Each page request appends rows to itemList and keeps the
 * latest summary in detailModel, and the adapter shows one header in section 0 and the rows in
 * section 1. A tab change with refresh, or any refreshData call, resets paging, clears the rows
 * and bumps loadGeneration so that late responses are dropped.
 */
package com.caldemex.xlzg.merchant.func.store.frag

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.merchant.func.trade.XG_M_TradeDetailRefund_Ac
import com.caldemex.xlzg.merchant.func.trade.XG_M_TradeDetail_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ShopReportDetail_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_StoreIncomeAppPayType_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AppPayTypeEnum_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ShopReportDetail_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.xg_include_header_store_income_adapter.view.*
import kotlinx.android.synthetic.main.xg_item_income_detail.view.*
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*

class XG_M_StoreIncome_Frag : XG_AgentBaseTopMenuFragment() {

    // Rows from every page loaded since the last refresh, in arrival order; section 1 of the
    // adapter reads from this list directly, and refreshData empties it.
    val itemList = mutableListOf<XG_M_ShopReportDetail_Model.ReportListBean>()
    // Summary for the header. Only a response whose list is non-null replaces it, so a response
    // without a list keeps the previous summary.
    private var detailModel: XG_M_ShopReportDetail_Model.DetailBean? = null
    // Both date values are copied into every report request unchanged; dateStr also becomes the
    // header title.
    private var dateType: String? = null
    private var dateStr: String? = null
    // Sent only when non-empty; otherwise the request goes out without a merchant number.
    private var merchantNo: String? = null
    private var storeName: String? = null
    // Bumped on every refresh so that responses for an earlier tab or refresh are ignored.
    private var loadGeneration = 0

    companion object {
        /**
         * Key mapping: type is stored under intent_date and date under intent_extra. initView
         * reads them back the same way, so dateType gets type and dateStr gets date.
         */
        fun newInstance(merchantNo: String?, merchantName: String?, date: String?, type: String?): XG_M_StoreIncome_Frag {
            val fragment = XG_M_StoreIncome_Frag()
            val bundle = Bundle()
            bundle.putString("intent_merchant_no", merchantNo)
            bundle.putString("intent_merchant_name", merchantName)
            bundle.putString("intent_date", type)
            bundle.putString("intent_extra", date)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(view: View?) {
        super.initView(view)
        this.xg_navigation_title.ex_head_right_ll.visibility = View.GONE
        arguments?.let {
            dateType = it.getString("intent_date")
            dateStr = "${it.getString("intent_extra")}"
            merchantNo = it.getString("intent_merchant_no")
            storeName = it.getString("intent_merchant_name")
        }
        // The title is storeName followed by a fixed suffix.
        xg_navigation_title.setTitle("$storeName\u4ea4\u6613\u62a5\u8868")
        // The report is not loaded here directly. loadPayment calls loadItemData only after the
        // tab menu exists, because loadItemData returns early when there are no menu items.
        loadPayment()
    }

    private fun loadPayment() {
        val req = XG_M_StoreIncomeAppPayType_Req()
        req.enumNameList = listOf("AppPayTypeShow")
        XG_HttpService.m_getAppPayTypeList(req, this, object : NetCallback<XG_M_AppPayTypeEnum_Model>() {
            override fun onSuccess(model: XG_M_AppPayTypeEnum_Model?) {
                val itemList1 = arrayListOf<MenuItem>()
                // The first tab has a null id, so requests made while it is selected set
                // appPayTypeShow to null.
                itemList1.add(MenuItem(null, "\u5168\u90e8"))
                // Each pay type then adds a tab with its name as id and its desc as label; a null
                // model or list leaves only the first tab.
                model?.data?.appPayTypeShow?.forEach {
                    itemList1.add(MenuItem(it.name, it.desc))
                }
                // The menu is set first and the load comes second, because loadItemData needs
                // menuItemList filled to pick the current tab.
                this@XG_M_StoreIncome_Frag.setMenuItemList(itemList1)
                this@XG_M_StoreIncome_Frag.loadItemData()
            }

            // On failure no menu is set and no report request is made.
            override fun onError(e: EXNetError?) {
                this@XG_M_StoreIncome_Frag.onNetError(e)
            }
        })
    }

    override fun refreshData() {
        // The page counter and rows reset before loadGeneration changes. The new first page
        // therefore starts from a clean list, and any reply still in flight is discarded.
        mMainAdapter.initPage()
        this.itemList.clear()
        loadGeneration++
        loadItemData()
    }

    override fun loadItemData() {
        val req = XG_M_ShopReportDetail_Req()

        if (!TextUtils.isEmpty(this.merchantNo)) {
            req.setMerchantNo(this.merchantNo!!)
        }
        // pageIndex advances only on a successful reply from the current generation, so after a
        // failed request the next load asks for the same page again.
        req.pageIndex = this.mMainAdapter.pageIndex
        req.pageSize = this.mMainAdapter.pageSize
        req.dateStr = dateStr
        req.dateType = dateType

        val menuItemList = this.menuItemList
        // Without tabs there is no filter to choose, so nothing is requested; this covers calls
        // made before loadPayment succeeds.
        if (menuItemList.isNullOrEmpty()) return

        // currentPosition picks the selected tab, and that tab's id becomes the pay type filter.
        val item = menuItemList[currentPosition]
        req.appPayTypeShow = item.id

        setProhibitPublicLoading(false)
        showLoading()
        // Captured so the callback can tell whether a refresh happened while this request was in
        // flight.
        val generation = loadGeneration
        XG_HttpService.m_shopReportDetailV3(req, this, object : NetCallback<XG_M_ShopReportDetail_Model>() {
            override fun onSuccess(model: XG_M_ShopReportDetail_Model?) {
                // Loading is hidden before the generation check, so even a discarded reply clears
                // the spinner it showed.
                hideLoading()
                if (generation != loadGeneration) return
                if (model != null && model.data != null) {
                    if (model.data?.list != null) {
                        detailModel = model.data.details
                        // A page that came back counts as consumed, even when it is empty.
                        mMainAdapter.pageIndex++
                        if (model.data?.list!!.size < mMainAdapter.pageSize) {
                            // Fewer rows than pageSize marks the end. With pageSize 20, a page of
                            // 15 rows sets isLoadCompleted, while a full page of 20 leaves further
                            // loading possible.
                            mMainAdapter.isLoadCompleted = true
                        }
                        if (model.data?.list!!.size > 0) {
                            itemList.addAll(model.data?.list!!)
                        }
                    } else {
                        // A null list, like null data below, also ends paging.
                        mMainAdapter.isLoadCompleted = true
                    }
                } else {
                    mMainAdapter.isLoadCompleted = true
                }
                // This checks the accumulated list, not this page, so the empty state shows only
                // when no page so far had rows.
                if (itemList!!.size == 0) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                }
                mMainAdapter.notifyDataSetChanged()
            }

            // Errors skip the generation check and go straight to onNetError, leaving the paging
            // state as it was.
            override fun onError(error: EXNetError) {
                hideLoading()
                this@XG_M_StoreIncome_Frag.onNetError(error)
            }
        })
    }


    override fun getPagingSectionCount(): Int {
        return 2
    }

    // Section 0 holds the summary header, section 1 the report rows.
    override fun getPagingItemCountInSection(section: Int): Int {
        if (section == 0) {
            return 1
        } else {
            return itemList.size
        }
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        // The casts rely on onCreatePagingViewHolderInSection building a HeaderViewHolder for 0
        // and an ItemViewHolder otherwise.
        if (indexPath!!.section == 0) {
            val vh = holder as HeaderViewHolder
            vh.updateUI()
        } else {
            val vh = holder as ItemViewHolder
            if (!itemList.isNullOrEmpty()) {
                // Rows past the end of itemList are left unbound rather than throwing.
                if (indexPath.row < itemList.size) {
                    vh.updateData(itemList.get(indexPath.row))
                }
            }
        }
    }

    override fun onCreatePagingViewHolderInSection(viewGroup: ViewGroup?, i: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(context)
        val viewHolder: RecyclerView.ViewHolder
        // The value 0 gets the header layout; any other value gets the row layout.
        if (i == 0) {
            val inflate1 = inflate.inflate(R.layout.xg_include_header_store_income_adapter, viewGroup, false)
            viewHolder = HeaderViewHolder(inflate1)
        } else {
            val inflate1 = inflate.inflate(R.layout.xg_item_income_detail, viewGroup, false)
            viewHolder = ItemViewHolder(inflate1)
        }
        return viewHolder
    }

    inner class HeaderViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        init {
            // tvNext is hidden once per holder, at creation, and nothing here shows it again.
            containerView.tvNext.visibility = View.GONE
        }

        fun updateUI() {
            // Until a response with a list arrives there is no summary, and the header views keep
            // whatever they showed before.
            if (detailModel == null) return
            containerView.tv_title.text = dateStr
            containerView.tvAmount.text = detailModel?.amount
            containerView.tvRefundAmount.text = detailModel?.refundAmount
            containerView.tvCount.text = detailModel?.count
            containerView.tvCostFee.text = detailModel?.totalRealFee
            containerView.tvCustom.text = detailModel?.customerCount

            // The tip fills the tip_store_table format with the summary's start date and end date,
            // in that order.
            containerView.tvTip.text = String.format(getString(R.string.tip_store_table), detailModel?.startDate, detailModel?.endDate)
            // The listener is set again on every bind; each tap flips tvFeeTips between visible
            // and gone.
            containerView.ivQuestion.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (containerView.tvFeeTips.visibility == View.VISIBLE) {
                        containerView.tvFeeTips.visibility = View.GONE
                    } else {
                        containerView.tvFeeTips.visibility = View.VISIBLE
                    }
                }
            })
        }
    }

    inner class ItemViewHolder(val mainView: View) : RecyclerView.ViewHolder(mainView), LayoutContainer {
        override val containerView: View?
            get() = mainView

        fun updateData(report: XG_M_ShopReportDetail_Model.ReportListBean) {
            // Every enum name contained in appPayType sets the icon, so the last match in enum
            // order wins. With no match the icon stays cleared.
            containerView!!.iv_accountIO.setImageDrawable(null)
            for (type in XG_Constant.AccountIOEnum.values()) {
                if (report.appPayType.contains(type.name)) {
                    containerView!!.iv_accountIO.setImageResource(type.getResId())
                }
            }

            containerView!!.tv_typeDesc.text = report.typeDesc

            val orderStatusShow = report.orderStatusShow
            // Only the three statuses DOING, SUCCESS and FAILED map to an icon.
            if (orderStatusShow == XG_Constant.PayOrderStatusShowEnum.DOING.name) {
                containerView!!.iv_orderStatus.setImageDrawable(mainView.resources.getDrawable(R.mipmap.ic_account_running))
            } else if (orderStatusShow == XG_Constant.PayOrderStatusShowEnum.SUCCESS.name) {
                containerView!!.iv_orderStatus.setImageDrawable(mainView.resources.getDrawable(R.mipmap.ic_account_success))
            } else if (orderStatusShow == XG_Constant.PayOrderStatusShowEnum.FAILED.name) {
                containerView!!.iv_orderStatus.setImageDrawable(mainView.resources.getDrawable(R.mipmap.ic_account_failed))
            }

            // A REFUND row shows the amount as negative, and every other row shows it with a plus
            // sign. For example, an amount of 12.00 reads -12.00 when oldType is REFUND and +12.00
            // for any other oldType.
            if (XG_Constant.PayOrderTypeEnum.REFUND.name == report.oldType) {
                containerView!!.tv_amount.text = "-" + report.amount
                containerView!!.tv_amount.setTextColor(mainView.resources.getColor(R.color.xg_progress_unselected))
            } else {
                containerView!!.tv_amount.text = "+" + report.amount
                containerView!!.tv_amount.setTextColor(mainView.resources.getColor(R.color.xg_text_title))
            }

            containerView!!.tv_returnDate.text = report.returnDate

            val refundTypeShow = report.refundTypeShow
            // NONE clears the refund label, UNDO shows a fixed label, and RETURNS shows
            // refundedAmount with a minus sign inside a fixed label.
            if (refundTypeShow == XG_Constant.PayOrderRefundEnum.NONE.name) {
                containerView!!.tv_refundedAmount.text = ""
            } else if (refundTypeShow == XG_Constant.PayOrderRefundEnum.UNDO.name) {
                containerView!!.tv_refundedAmount.text = "\u5df2\u64a4\u9500"
            } else if (refundTypeShow == XG_Constant.PayOrderRefundEnum.RETURNS.name) {
                containerView!!.tv_refundedAmount.text = "\u5df2\u9000\u6b3e\uff08-" + report.refundedAmount + "\u5143\uff09"
            }

            // The click target uses the same REFUND check as the amount. Refund rows open the
            // refund detail with oldType, and all others open the trade detail with isPayTag.
            containerView!!.ll_container.setOnClickListener {
                if (XG_Constant.PayOrderTypeEnum.REFUND.name == report.oldType) {
                    startActivity(XG_M_TradeDetailRefund_Ac.getInstance(mActivity, report.orderNo, report.refundOrderNo, report.oldType))
                } else {
                    startActivity(XG_M_TradeDetail_Ac.getInstance(mActivity, report.orderNo, report.refundOrderNo, report.isPayTag))
                }
            }
        }

    }


    override fun setHeadView() {

    }

    override fun setBottomView() {
    }


    override fun setTabSelected(position: Int, oldPosition: Int, refresh: Boolean) {
        // The base handling runs first; the reload below then reads currentPosition to pick the
        // filter.
        super.setTabSelected(position, oldPosition, refresh)
        // With refresh, the selected tab reloads from page one with its own filter.
        if (refresh) {
            refreshData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
