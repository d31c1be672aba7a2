/*
 * A paged account-history list screen. loadItemData builds a request from the merchant number in
 * the intent, the adapter's page index and size, the date range and the type filter, then appends
 * each page to itemList for the single-section adapter. A full-screen popup edits the filters: its
 * type tabs write accountType through the listener classes, and its date line opens
 * TimeSelectPopupWindow, whose callbacks rebuild the popup. The query button reloads from the
 * first page. Tapping a row opens a reward detail screen, or, for merchant settlement debits,
 * first fetches the matching settlement record.
 */
package com.caldemex.xlzg.merchant.func.store

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AccountHistory_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SettlementRecord_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AccountHistory_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SettlementRecord_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import java.util.Calendar
import java.util.Date

class XG_M_AccountHistory_Ac : XG_BasePageList_Ac() {

    var timeSelectPopupWindow: TimeSelectPopupWindow? = null

    /**
     * showScreenDialog dismisses the popup held here before it builds a new one, so only the
     * latest popup is referenced.
     */
    var screenDialog: PopupWindow? = null
    var startDate: String? = null
    /**
     * endDate is fixed when the activity is created, and startDate is filled in by initView; both
     * are sent as formatted strings.
     */
    var endDate: String? = DateUtils.formatDateTime(Date(System.currentTimeMillis()))

    //筛选-交易类型
    var accountType: String? = null

    //进入时带入的交易商商编
    var queryMerchantNo: String? = null


    /**
     * Holds every page loaded so far; only refreshData clears it.
     */
    var itemList = mutableListOf<XG_M_AccountHistory_Model.TradeBean>()

    /**
     * With a single section, indexPath.row indexes itemList directly.
     */
    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun initView() {
        queryMerchantNo = intent.getStringExtra("intent_merchant_no")
        // This calendar is captured once, and onReset reuses it. A reset from the time picker
        // restores the start computed when the screen opened, while the end becomes the current
        // time.
        var startCalendar = Calendar.getInstance()
        startCalendar.add(Calendar.DATE, -31)
        startDate = DateUtils.formatDateTime(startCalendar.time)
        super.initView()
        mTitleTv.setText("账务历史")
        ex_head_right_tv.setVisibility(View.VISIBLE)
        ex_head_right_tv.setText("筛选")
        ex_head_right_tv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showScreenDialog()
            }
        })

        timeSelectPopupWindow = TimeSelectPopupWindow(this@XG_M_AccountHistory_Ac)
        // Both callbacks reopen the filter popup, because the date line closed it before showing
        // the picker.
        timeSelectPopupWindow?.setCallback(object : TimeSelectPopupWindow.TimeSelectCallback {
            override fun onTimeSelected(startTime: Date, endTime: Date) {
                startDate = DateUtils.formatDateTime(startTime)
                endDate = DateUtils.formatDateTime(endTime)
                showScreenDialog()
            }

            override fun onReset() {
                startDate = DateUtils.formatDateTime(startCalendar.time)
                endDate = DateUtils.formatDateTime(Date(System.currentTimeMillis()))
                showScreenDialog()
            }
        })
    }


    /**
     * The merchant number is sent only when non-empty, while null dates or a null type are passed
     * on unchanged.
     */
    override fun loadItemData() {
        var reqParam = XG_M_AccountHistory_Req()
        if (!TextUtils.isEmpty(queryMerchantNo)) {
            reqParam.setBranchMerchantNo(queryMerchantNo!!)
        }
        reqParam.setPageIndex(mMainAdapter.pageIndex)
        reqParam.setPageSize(mMainAdapter.pageSize)
        reqParam.setQueryDateStart(startDate)
        reqParam.setQueryDateEnd(endDate)
        reqParam.setAccountChangeType(accountType)
        XG_HttpService.m_accountHistory(reqParam, this, object : NetCallback<XG_M_AccountHistory_Model>() {
            override fun onSuccess(t: XG_M_AccountHistory_Model?) {
                t?.let {
                    var data = it.getData()
                    if (data != null) {
                        itemList.addAll(data.getList())
                        // The page index advances only when data is non-null. The empty check uses
                        // the accumulated list, so the empty state appears only if nothing has
                        // loaded. For example, a first page of 20 followed by an empty page leaves
                        // 20 rows shown and the index at 2.
                        mMainAdapter.pageIndex++
                        if (itemList.isEmpty()) {
                            loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                        }
                        mMainAdapter.notifyDataSetChanged()
                    }
                }
            }

            override fun onError(error: EXNetError?) {
                onNetError(error)
            }
        })
    }

    //结算详情
    private fun loadSettleData(orderNo: String) {
        // Requests one record (page 0, size 1) filtered by order number and opens its detail
        // screen; if the list is null or empty, nothing opens.
        var settleParam = XG_M_SettlementRecord_Req()
        if (!TextUtils.isEmpty(queryMerchantNo)) settleParam.setBranchMerchantNo(queryMerchantNo!!)
        settleParam.setPageIndex(0)
        settleParam.setPageSize(1)
        settleParam.setOrderNo(orderNo)
        XG_HttpService.m_settlementRecord(settleParam, this, object : NetCallback<XG_M_SettlementRecord_Model>() {
            override fun onSuccess(t: XG_M_SettlementRecord_Model) {
                t.getData()?.getList()?.firstOrNull()?.let { startActivity(XG_M_SettlementDetail.createIntent(this@XG_M_AccountHistory_Ac, it)) }
            }

            override fun onError(netError: EXNetError) {
                onNetError(netError)
            }
        })

    }


    /**
     * Paging is reset and the list cleared before loading, so the first page lands in an empty
     * list rather than after stale rows.
     */
    override fun refreshData() {
        mMainAdapter.initPage()
        itemList.clear()
        loadItemData()
    }


    override fun onCreatePagingViewHolderInSection(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var itemView = LayoutInflater.from(this@XG_M_AccountHistory_Ac).inflate(R.layout.item_xg_m_account_history_ac, group, false)
        return ItemViewHolder(itemView)
    }

    /**
     * A null indexPath binds nothing. The cast assumes every holder came from
     * onCreatePagingViewHolderInSection.
     */
    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        if (indexPath != null) {
            val row = indexPath.row
            (holder as ItemViewHolder).update(itemList[row])
        }
    }


    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Only an enum value equal to CREDIT takes the revenue branch; any other value, null
         * included, is shown as a debit. The click listener is set again on every bind, so a
         * recycled row opens its current trade.
         */
        fun update(trade: XG_M_AccountHistory_Model.TradeBean) {
            containerView.run {
                if (XG_Constant.AccountChangeType.CREDIT.name.equals(trade.getAccountChangeTypeEnum())) {
                    findViewById<ImageView>(R.id.iv_account).setImageResource(R.drawable.ic_reward);
                    findViewById<TextView>(R.id.tv_amount).setTextColor(getResources().getColor(R.color.main_list_title_text_green))
                    findViewById<TextView>(R.id.tv_amount).setText("+" + trade.getTrxAmount())
                    setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            startActivity(XG_M_RewardDetail_Ac.createIntent(this@XG_M_AccountHistory_Ac, trade))
                        }
                    })
                } else {
                    findViewById<ImageView>(R.id.iv_account).setImageResource(R.drawable.ic_expenditure);
                    findViewById<TextView>(R.id.tv_amount).setTextColor(getResources().getColor(R.color.main_list_title_text_yellow))
                    findViewById<TextView>(R.id.tv_amount).setText("-" + trade.getTrxAmount())
                    setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Only MERCHANT_SETTLEMENT debits go through loadSettleData; other
                            // debits open the reward detail with the trade itself.
                            if ("MERCHANT_SETTLEMENT".equals(trade.getTradeTypeEnum())) {
                                loadSettleData(trade.getOrderNo())
                            } else {
                                startActivity(XG_M_RewardDetail_Ac.createIntent(this@XG_M_AccountHistory_Ac, trade))
                            }
                        }
                    })
                }
                // tv_revenue shows the display text from getAccountChangeType, not the enum used
                // for branching above.
                findViewById<TextView>(R.id.tv_revenue).setText(trade.getAccountChangeType())
                findViewById<TextView>(R.id.tv_desc).setText(trade.getTradeType())
                // getTradeDate is passed to Date(long), which reads it as epoch milliseconds.
                findViewById<TextView>(R.id.tv_date).setText(DateUtils.formatDotDateTime(Date(trade.getTradeDate())))
                findViewById<TextView>(R.id.tv_balance).setText("账户余额：" + trade.getNowBalance())
            }
        }
    }

    companion object {
        /**
         * A null merchantNo reaches initView as null, and requests then omit the branch merchant
         * number.
         */
        fun createIntent(context: Context?, merchantNo: String?): Intent {
            var intent = Intent(context, XG_M_AccountHistory_Ac::class.java)
            intent.putExtra("intent_merchant_no", merchantNo)
            return intent
        }
    }

    /**
     * The popup view is inflated fresh each time, so its state comes only from startDate, endDate
     * and accountType.
     */
    private fun showScreenDialog() {
        screenDialog?.dismiss()
        var contentView = LayoutInflater.from(this@XG_M_AccountHistory_Ac).inflate(R.layout.dialog_account_history_ac_time, null)
        setPopView(contentView)
        // If either date is empty, a prompt is shown instead of the range.
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            contentView.findViewById<TextView>(R.id.tv_selectedDate).setText("请选择时间")
        } else {
            contentView.findViewById<TextView>(R.id.tv_selectedDate).setText(startDate + "~" + endDate)
        }

        // Each listener receives the popup's content view, and setPopView acts on that view.
        contentView.findViewById<TextView>(R.id.tv_all).setOnClickListener(ResetTypeClickListener(contentView, this, contentView))
        contentView.findViewById<TextView>(R.id.tv_revenue).setOnClickListener(RevenueClickListener(contentView, this, contentView))
        contentView.findViewById<TextView>(R.id.tv_expenditure).setOnClickListener(ExpenditureClickListener(contentView, this, contentView))
        // The popup is dismissed before the time picker is shown over the window's decor view.
        contentView.findViewById<TextView>(R.id.tv_selectedDate).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                screenDialog?.dismiss()
                timeSelectPopupWindow?.show(getWindow().getDecorView())
            }
        })
        contentView.findViewById<TextView>(R.id.tv_reset).setOnClickListener(ResetDateClickListener(contentView, this, contentView))
        // This is the only popup control that reloads the list.
        contentView.findViewById<TextView>(R.id.tv_query).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                screenDialog?.dismiss()
                refreshData()
            }
        })

        // Tapping the backdrop only dismisses. Filter changes stay in the fields and take effect
        // on the next query or refresh.
        contentView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                screenDialog?.dismiss()
            }
        })

        // Full-screen and focusable (the last argument), so the popup takes touches until
        // dismissed.
        screenDialog = PopupWindow(
                contentView, // 设置view
                ViewGroup.LayoutParams.MATCH_PARENT, // 设置宽
                ViewGroup.LayoutParams.MATCH_PARENT, true
        )
        screenDialog?.showAsDropDown(getWindow()?.getDecorView())
    }

    /**
     * For null or empty, CREDIT or DEBIT, exactly one tab is selected; any other type value
     * selects none.
     */
    fun setPopView(contentView: View) {
        contentView.findViewById<TextView>(R.id.tv_all).setSelected(TextUtils.isEmpty(accountType))
        contentView.findViewById<TextView>(R.id.tv_revenue).setSelected(XG_Constant.AccountChangeType.CREDIT.name.equals(accountType))
        contentView.findViewById<TextView>(R.id.tv_expenditure).setSelected(XG_Constant.AccountChangeType.DEBIT.name.equals(accountType))
    }

}
