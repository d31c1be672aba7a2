/*
 * Shows a paged, single-section list of settlement and withdrawal records fetched from the server,
 * filtered by branch merchant number, date range and status. A filter can be set from the date
 * popup, from the status filter popup, or by the host calling refreshData with merchant number and
 * dates. Each of these paths ends in refreshData(), which clears the list, resets the adapter page
 * and calls loadItemData again. loadItemData appends each returned page to itemList and advances
 * the page index, and an empty page marks loading complete. The host context must implement
 * TimeSelectResetListener, and initTimeSelectPop and initView must run before the popups are
 * shown.
 */
package com.caldemex.xlzg.merchant.func.store.frag

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.store.XG_M_SettlementDetail
import com.caldemex.xlzg.pub.base.XG_BasePageList_Frag
import com.caldemex.xlzg.pub.common.XG_Constant.SettlementRecordEnum
import com.caldemex.xlzg.pub.common.XG_Constant.WithdrawOrderStatusEnum
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SettlementRecord_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SettlementRecord_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.dialog_screen_settlement_history.view.*
import kotlinx.android.synthetic.main.item_x_g_m_withdraw_history.view.*
import java.util.Date

class XG_M_SettlementHistory_Frag : XG_BasePageList_Frag() {
    private var timeSelectPopupWindow: TimeSelectPopupWindow? = null
    private var screenDialog: PopupWindow? = null
    /**
     * A null status means no status filter. The filter popup sets it to the DONE or FAILED enum
     * name, and it is sent as req.status.
     */
    private var status: String? = null
    lateinit var popView: View
    /**
     * Empty until a range is chosen. Once chosen, it holds the start time formatted by
     * DateUtils.formatDateTime and is sent unchanged in the request.
     */
    private var createDate: String = ""
    private var endDate: String = ""
    /**
     * Accumulates every loaded page, and the adapter reads its size and items. Clear it only
     * together with mMainAdapter.initPage(), or the page index and the contents drift apart.
     */
    private val itemList = mutableListOf<XG_M_SettlementRecord_Model.SettlementRecordBean>()
    /**
     * Sent as branchMerchantNo only when it is non-empty. Null or "" leaves the request field
     * unset.
     */
    private var queryMerchantNo: String? = null
    var timeSelectPopListener: TimeSelectResetListener? = null

    /**
     * The host implements this to hear when the date popup is reset while no start date is set.
     */
    interface TimeSelectResetListener {
        fun onReset()
    }

    override fun getPagingSectionCount(): Int = 1

    override fun getPagingItemCountInSection(section: Int): Int = itemList.size

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath) {
        // Skips binding while the list is empty, for example right after refreshData clears it and
        // before the adapter is notified.
        if (itemList.isEmpty()) return//防卫
        (holder as ViewHolder).updateUI(itemList[indexPath.itemIndex])
    }

    override fun onCreatePagingViewHolderInSection(group: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_x_g_m_withdraw_history, group, false))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException at attach if the hosting context does not implement
        // TimeSelectResetListener.
        timeSelectPopListener = context as TimeSelectResetListener
    }

    /**
     * Builds the date popup; showTimeSelectPop dereferences it with !!, so this must be called
     * first. Reset only dismisses the popup, and forwards to the host only when createDate is
     * empty. A selection stores both formatted dates and reloads from the first page.
     */
    fun initTimeSelectPop(context: Context) {
        timeSelectPopupWindow = TimeSelectPopupWindow(context)
        timeSelectPopupWindow!!.setCancelText("取消")
        timeSelectPopupWindow!!.setCallback(object : TimeSelectPopupWindow.TimeSelectCallback {
            override fun onReset() {
                timeSelectPopupWindow!!.dismiss()
                if (createDate.isEmpty()) {
                    timeSelectPopListener?.onReset()
                }
            }

            override fun onTimeSelected(startTime: Date, endTime: Date) {
                this@XG_M_SettlementHistory_Frag.createDate = DateUtils.formatDateTime(startTime)
                this@XG_M_SettlementHistory_Frag.endDate = DateUtils.formatDateTime(endTime)
                this@XG_M_SettlementHistory_Frag.refreshData()
            }
        })
    }


    override fun initView(rootView: View?) {
        super.initView(rootView)
        ex_navigation_title?.visibility = View.GONE
        // Inflated with no parent and wired lazily on the first showPopWindow call.
        popView = LayoutInflater.from(context).inflate(R.layout.dialog_screen_settlement_history, null)
    }

    /**
     * Builds the request from the current filters and the adapter's page position, then appends
     * the result.
     */
    override fun loadItemData() {
        val req = XG_M_SettlementRecord_Req()
        if (!TextUtils.isEmpty(queryMerchantNo)) {
            req.branchMerchantNo = queryMerchantNo
        }
        req.pageIndex = mMainAdapter.pageIndex
        req.pageSize = mMainAdapter.pageSize
        req.createDate = createDate
        req.endDate = endDate
        req.status = status

        setProhibitPublicLoading(false)
        showLoading()
        XG_HttpService.m_settlementRecord(req, this, object : NetCallback<XG_M_SettlementRecord_Model>() {
            override fun onSuccess(model: XG_M_SettlementRecord_Model) {
                hideLoading()
                // Example: with pageIndex 1 and a page of 10 records, pageIndex becomes 2 and
                // itemList grows by 10. A null or empty page sets isLoadCompleted, so no further
                // pages are requested.
                if (model.data != null && !model.data!!.list.isEmpty()) {
                    mMainAdapter.pageIndex += 1
                    itemList.addAll(model.data!!.list)
                } else {
                    mMainAdapter.isLoadCompleted = true
                }
                // The empty state appears only when nothing was loaded on any page, not when a
                // later page comes back empty.
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                }
                mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(error: EXNetError) {
                hideLoading()
                // On failure itemList and pageIndex are untouched, so a retry requests the same
                // page again.
                onNetError(error)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The order matters here: if the list is not cleared and the page reset before loading, the
     * first page is appended to the old results.
     */
    override fun refreshData() {
        itemList.clear()
        mMainAdapter.initPage()
        loadItemData()
    }

    /**
     * Overwrites all three filters, so passing empty dates clears the range. The status filter
     * keeps its current value.
     */
    fun refreshData(queryMerchantNo: String?, createDate: String, endDate: String) {
        this.queryMerchantNo = queryMerchantNo
        this.createDate = createDate
        this.endDate = endDate
        refreshData()
    }

    /**
     * The popup is built once. The first call wires the listeners and preselects "all", and later
     * calls reuse it with the previous highlights. Tapping a status only changes the selection;
     * query applies it by refreshing, and reset clears status and every highlight, then reloads.
     */
    fun showPopWindow() {
        if (screenDialog == null) {
            popView.run {
                tv_all.setOnClickListener {
                    status = null
                    popView.tv_all.isSelected = true
                    popView.tv_success.isSelected = false
                    popView.tv_failed.isSelected = false

                }
                tv_success.setOnClickListener {
                    status = WithdrawOrderStatusEnum.DONE.name
                    popView.tv_all.isSelected = false
                    popView.tv_success.isSelected = true
                    popView.tv_failed.isSelected = false
                }
                tv_failed.setOnClickListener {
                    status = WithdrawOrderStatusEnum.FAILED.name
                    popView.tv_all.isSelected = false
                    popView.tv_success.isSelected = false
                    popView.tv_failed.isSelected = true
                }
                tv_reset.setOnClickListener {
                    status = null
                    popView.tv_all.isSelected = false
                    popView.tv_success.isSelected = false
                    popView.tv_failed.isSelected = false
                    screenDialog!!.dismiss()
                    refreshData()
                }
                tv_query.setOnClickListener {
                    screenDialog!!.dismiss()
                    refreshData()
                }
                ex_navigation_title.leftLayout.setOnClickListener {
                    screenDialog!!.dismiss()
                }
            }
            popView.tv_all.isSelected = true
            screenDialog = PopupWindow(popView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true)
        }
        // Full-screen popup anchored below the activity's decor view.
        screenDialog?.showAsDropDown(activity?.window?.decorView)
    }

    fun showTimeSelectPop() {
        // Prevents showing the date popup a second time while it is already open.
        if (!timeSelectPopupWindow!!.isShowing()) {
            timeSelectPopupWindow!!.show(activity?.window?.decorView)
        }
    }

    @SuppressLint("SetTextI18n")
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun updateUI(recordBean: XG_M_SettlementRecord_Model.SettlementRecordBean) {
            // Any status other than DONE, including null, gets the failed icon.
            if (WithdrawOrderStatusEnum.DONE.name == recordBean.status) {
                containerView.iv_status.setImageResource(R.mipmap.icon_withdraw_success)
            } else {
                containerView.iv_status.setImageResource(R.mipmap.icon_withdraw_failed)
            }
            // Settlement records show the cycle row and use createDate. Every other type is drawn
            // as a withdrawal, which hides the cycle and uses completeDate.
            if (SettlementRecordEnum.SETTLEMENT.name == recordBean.settlementRecordType) {
                containerView.iv_settlement.setImageResource(R.mipmap.icon_settlement_success)
                containerView.tv_settlementAmount.setLeftTitle(getString(R.string.text_zha23))
                containerView.tv_settlementTime.setLeftTitle(getString(R.string.text_zha02))
                containerView.tv_settlementCycle.visibility = View.VISIBLE
                containerView.tv_settlementCategory.text = SettlementRecordEnum.SETTLEMENT.des
                containerView.tv_settlementTime.setContent(recordBean.createDate)
            } else {
                containerView.iv_settlement.setImageResource(R.mipmap.icon_withdraw_type)
                containerView.tv_settlementAmount.setLeftTitle(getString(R.string.text_zha51))
                containerView.tv_settlementTime.setLeftTitle(getString(R.string.text_zha52))
                containerView.tv_settlementCycle.visibility = View.GONE
                containerView.tv_settlementCategory.text = SettlementRecordEnum.WITHDRAW.des
                containerView.tv_settlementTime.setContent(recordBean.completeDate)
            }
            // The amount gets a 元 suffix. The cycle text is always set as start~end, even when
            // that row is hidden.
            containerView.tv_settlementAmount.setContent(recordBean.settlementAmount + "元")
            containerView.tv_settlementCycle.setContent(recordBean.settlementStartTime + "~" + recordBean.settlementEndTime)
            containerView.setOnClickListener {
                // Tapping a row opens the detail screen for this record.
                startActivity(context?.let { XG_M_SettlementDetail.createIntent(it, recordBean) })
            }
        }
    }
}
