/*
 * Shows a paginated, pull-to-refresh list of balance payment records, filtered by a date range, a
 * status and an account name. The filter state lives in the hosting XG_M_HztBalance_Ac. The
 * fragment writes it from its radio group and time picker, reads it back in buildRequest, and asks
 * the activity to notify its list fragments after each change. loadData, guarded by isLoading,
 * fetches page pageIndex and either replaces itemList (page 0) or appends to it. Scrolling to the
 * end advances the page while hasNext holds, and refresh or syncFilterState start again from page
 * 0.
 */
package com.caldemex.xlzg.merchant.func.hztorder.frag

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.hztorder.XG_M_HztBalanceDetail_Ac
import com.caldemex.xlzg.merchant.func.hztorder.XG_M_HztBalance_Ac
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HztBalancePayList_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HztBalancePayList_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.utils.MoneyUtils
import com.caldemex.xlzg.pub.widget.EndlessRecyclerOnScrollListener
import com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow4
import java.util.Calendar
import java.util.Date

class XG_M_HztBalanceQuery_Frag:XG_Base_Frag() {
    override fun getLayoutResourceId(): Int {
        return R.layout.ac_hzt_order_list
    }

    override fun initView(view: View) {
        // The no-argument setEmptyView called here is the inner adapter's own overload, which
        // installs the blank layout once the adapter is bound to the RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter.bindToRecyclerView(requireView().findViewById(R.id.recyclerView))
        adapter.setEmptyView()
        requireView().findViewById<LinearLayout>(R.id.llRight).visibility = View.VISIBLE
        // 初始化日期单选按钮组
        initDateRadioGroup()
        // 初始化时间选择弹窗
        initTimeSelectPop()
        // Both header actions are handed to the host activity and do nothing when the fragment
        // sits in any other activity.
        requireView().findViewById<LinearLayout>(R.id.ll_screen).setOnClickListener {
            (requireActivity() as? XG_M_HztBalance_Ac)?.showStatusFilter()
        }
        requireView().findViewById<ImageView>(R.id.iv_search).setOnClickListener {
            (requireActivity() as? XG_M_HztBalance_Ac)?.showAccountNameInput()
        }
        // Called with its default arguments, so the label reflects whatever date type and custom
        // times the activity already holds, or "TODAY" without that activity.
        updateDateRange()
    }

    override fun initData() {
        // The first load runs with pageIndex 0, so the list starts from the first page.
        loadData()
    }

    /**
     * Created once by initTimeSelectPop and reused; the custom button's click handler does nothing
     * while this is still null.
     */
    private var timeSelectPop: TimeSelectPopupWindow4? = null

    override fun initEvent() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeColors(resources.getColor(R.color.clr_main))
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            refresh()
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // pageIndex is raised before loadData so the request asks for the next page;
                // onError lowers it again, so a failed page is retried on the next scroll to the
                // end.
                if (hasNext && !isLoading) {
                    pageIndex++
                    loadData()
                }
            }
        })
        // Fires for the clRoot view registered in convert; position indexes itemList, which is the
        // list handed to the adapter, so the row and the record match.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val pay = itemList[position]
            startActivity(XG_M_HztBalanceDetail_Ac.createIntent(mActivity!!, pay.id, pay.orderNo))
        }
    }

    /**
     * The spinner is cleared after 1000 ms whether or not the request has answered; the delayed
     * block looks the view up again because the fragment view may be gone by then.
     */
    fun refresh() {
        resetData()
        loadData()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).postDelayed({
            val layout = view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            if (layout != null && layout.isRefreshing) {
                layout.isRefreshing = false
            }
        }, 1000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Zero-based page number sent to the server; 0 also tells onSuccess to replace rather than
     * append.
     */
    private var pageIndex = 0
    private var isLoading = false
    /**
     * Set only from a successful response, where the string "1" means more pages exist; resetData
     * leaves it unchanged.
     */
    var hasNext = false
    private val itemList = mutableListOf<XG_M_HztBalancePayList_Model.HztBalancePay>()
    private val adapter = HztOrderAdapter()

    /**
     * hasNext keeps its last value, so a load-more scroll before the new page 0 arrives can still
     * request page 1.
     */
    fun resetData() {
        itemList.clear()
        adapter.setNewData(itemList)
        pageIndex = 0
    }

    /**
     * Status is sent only when the activity's status equals SUCCESS, ignoring case; any other
     * value leaves req.status unset. The account name is sent only when non-empty.
     */
    private fun buildRequest(ac: XG_M_HztBalance_Ac): XG_M_HztBalancePayList_Req {
        val req = XG_M_HztBalancePayList_Req()
        req.pageIndex = pageIndex
        req.pageSize = pageSize

        // 日期范围
        val (startDate, endDate) = getDateRange(ac.curDateType, ac.customStartTime, ac.customEndTime)
        req.createDateStart = DateUtils.formatDateTime(startDate)
        req.createDateEnd = DateUtils.formatDateTime(endDate)

        // 状态过滤
        if (ac.curStatus.equals(XG_Constant.HztBalanceStatusEnum.SUCCESS.name, true)) {
            req.status = XG_Constant.HztBalanceStatusEnum.SUCCESS.name
        }

        // 账户名
        if (ac.curAccountName.isNotEmpty()) {
            req.accountName = ac.curAccountName
        }

        return req
    }

    /**
     * Each branch pins the current day to its bounds; at 14:30, for example, TODAY yields
     * 00:00:00.000 to 23:59:59.999 of the same day. YESTERDAY first steps back one day, and
     * Calendar.add carries this into the previous month on a month's first day. CUSTOM with either
     * date missing, and any unknown type, fall back to today.
     */
    private fun getDateRange(dateType: String, customStart: Date?, customEnd: Date?): Pair<Date, Date> {
        val cal = Calendar.getInstance()
        return when (dateType) {
            "TODAY" -> {
                cal.set(Calendar.HOUR_OF_DAY, 0)
                cal.set(Calendar.MINUTE, 0)
                cal.set(Calendar.SECOND, 0)
                cal.set(Calendar.MILLISECOND, 0)
                val todayStart = cal.time
                cal.set(Calendar.HOUR_OF_DAY, 23)
                cal.set(Calendar.MINUTE, 59)
                cal.set(Calendar.SECOND, 59)
                cal.set(Calendar.MILLISECOND, 999)
                todayStart to cal.time
            }
            "YESTERDAY" -> {
                cal.add(Calendar.DAY_OF_MONTH, -1)
                cal.set(Calendar.HOUR_OF_DAY, 0)
                cal.set(Calendar.MINUTE, 0)
                cal.set(Calendar.SECOND, 0)
                cal.set(Calendar.MILLISECOND, 0)
                val yesterdayStart = cal.time
                cal.set(Calendar.HOUR_OF_DAY, 23)
                cal.set(Calendar.MINUTE, 59)
                cal.set(Calendar.SECOND, 59)
                cal.set(Calendar.MILLISECOND, 999)
                yesterdayStart to cal.time
            }
            "CUSTOM" -> {
                if (customStart != null && customEnd != null) {
                    customStart to customEnd
                } else {
                    // 默认今天
                    cal.set(Calendar.HOUR_OF_DAY, 0)
                    cal.set(Calendar.MINUTE, 0)
                    cal.set(Calendar.SECOND, 0)
                    cal.set(Calendar.MILLISECOND, 0)
                    val todayStart = cal.time
                    cal.set(Calendar.HOUR_OF_DAY, 23)
                    cal.set(Calendar.MINUTE, 59)
                    cal.set(Calendar.SECOND, 59)
                    cal.set(Calendar.MILLISECOND, 999)
                    todayStart to cal.time
                }
            }
            else -> {
                cal.set(Calendar.HOUR_OF_DAY, 0)
                cal.set(Calendar.MINUTE, 0)
                cal.set(Calendar.SECOND, 0)
                cal.set(Calendar.MILLISECOND, 0)
                val todayStart = cal.time
                cal.set(Calendar.HOUR_OF_DAY, 23)
                cal.set(Calendar.MINUTE, 59)
                cal.set(Calendar.SECOND, 59)
                cal.set(Calendar.MILLISECOND, 999)
                todayStart to cal.time
            }
        }
    }

    /**
     * The flag stops overlapping requests, whether from load-more or a refresh, while one is in
     * flight.
     */
    private fun loadData() {
        if (isLoading) return
        isLoading = true

        // Without the expected host activity there is no filter state to build a request from, so
        // the flag is cleared and nothing is sent.
        val ac = requireActivity() as? XG_M_HztBalance_Ac ?: run {
            isLoading = false
            return
        }

        val req = buildRequest(ac)
        XG_HttpService.m_hztBalancePayList(req, this, object : NetCallback<XG_M_HztBalancePayList_Model>() {
            override fun onSuccess(model: XG_M_HztBalancePayList_Model?) {
                isLoading = false
                // A null model or data only clears the flag, so itemList and hasNext keep their
                // previous values.
                model?.data?.let { data ->
                    if (pageIndex == 0) {
                        // Page 0 clears the list here, so a refresh replaces the rows rather than
                        // stacking them onto the old ones.
                        itemList.clear()
                    }
                    itemList.addAll(data.list)
                    hasNext = data.hasNext == "1"
                    adapter.setNewData(itemList)
                }
            }

            override fun onError(error: EXNetError) {
                isLoading = false
                // Undoes the increment from onLoadMore; page 0 is never lowered below zero.
                if (pageIndex > 0) pageIndex--
                onNetError(error)
            }
        })
    }

    /**
     * Binds one record per row; the item click is wired through addOnClickListener at the end of
     * convert.
     */
    inner class HztOrderAdapter : BaseQuickAdapter<XG_M_HztBalancePayList_Model.HztBalancePay, BaseViewHolder>(R.layout.item_hzt_order) {
        override fun convert(holder: BaseViewHolder, item: XG_M_HztBalancePayList_Model.HztBalancePay) {
            holder.setText(R.id.tvAccountNo, item.tempAccountNo)
            holder.setText(R.id.tvAccountName, "账户名：${item.tempAccountName}")
            item.createDate?.let {
                // createDate is read as epoch milliseconds in string form and converted with
                // toLong before formatting.
                holder.setText(R.id.tvOrderTime, DateUtils.formatDateTime(Date(it.toLong())))
            }
            // 状态
            when (item.status) {
                // WAIT_REVIEW, SUCCESS, FAIL and REJECT_REVIEW get fixed colours; any other enum
                // name is matched in the else loop and drawn in clr_ta, and a status matching no
                // enum name sets nothing.
                XG_Constant.HztBalanceStatusEnum.WAIT_REVIEW.name -> {
                    holder.setText(R.id.tvStatus, XG_Constant.HztBalanceStatusEnum.WAIT_REVIEW.desc)
                    holder.setTextColor(R.id.tvStatus, resources.getColor(R.color.clr_main))
                }
                XG_Constant.HztBalanceStatusEnum.SUCCESS.name -> {
                    holder.setText(R.id.tvStatus, XG_Constant.HztBalanceStatusEnum.SUCCESS.desc)
                    holder.setTextColor(R.id.tvStatus, resources.getColor(R.color.clr_green))
                }
                XG_Constant.HztBalanceStatusEnum.FAIL.name -> {
                    holder.setText(R.id.tvStatus, XG_Constant.HztBalanceStatusEnum.FAIL.desc)
                    holder.setTextColor(R.id.tvStatus, resources.getColor(R.color.clr_status_failed))
                }
                XG_Constant.HztBalanceStatusEnum.REJECT_REVIEW.name -> {
                    holder.setText(R.id.tvStatus, XG_Constant.HztBalanceStatusEnum.REJECT_REVIEW.desc)
                    holder.setTextColor(R.id.tvStatus, resources.getColor(R.color.clr_status_failed))
                }
                else -> {
                    for (hbse in XG_Constant.HztBalanceStatusEnum.values()) {
                        if (hbse.name == item.status) {
                            holder.setText(R.id.tvStatus, hbse.desc)
                            holder.setTextColor(R.id.tvStatus, resources.getColor(R.color.clr_ta))
                        }
                    }
                }
            }

            // A missing or non-numeric transferAmount reaches formatDecimal as null through
            // toBigDecimalOrNull.
            holder.setText(R.id.tvAmount, "金额：${MoneyUtils.formatDecimal(item.transferAmount?.toBigDecimalOrNull())}")
            // Registers clRoot as a child-click target so the listener set in initEvent receives
            // row taps.
            holder.addOnClickListener(R.id.clRoot)
        }

        fun setEmptyView() {
            this.setEmptyView(R.layout.ly_blank_advanced2)
        }
    }

    /**
     * Read only inside buildRequest, after construction has finished, so its place below the other
     * fields does not matter.
     */
    private val pageSize: Int = 20

    /**
     * Today and yesterday react to checked changes; custom reacts to clicks instead, so tapping an
     * already checked custom button still reopens the picker. The branch for each button writes
     * the type to the activity, updates the label, then notifies.
     */
    private fun initDateRadioGroup() {
        val rg = requireView().findViewById<RadioGroup>(R.id.rg_date)
        rg.setOnCheckedChangeListener { _, checkedId ->
            val ac = requireActivity() as? XG_M_HztBalance_Ac ?: return@setOnCheckedChangeListener
            when (checkedId) {
                R.id.rb_today -> {
                    ac.curDateType = "TODAY"
                    updateDateRange()
                    ac.notifyListFragments()
                }
                R.id.rb_yesterday -> {
                    ac.curDateType = "YESTERDAY"
                    updateDateRange()
                    ac.notifyListFragments()
                }
            }
        }
        val rbCustom = requireView().findViewById<RadioButton>(R.id.rb_custom)
        rbCustom.setOnClickListener {
            val ac = requireActivity() as? XG_M_HztBalance_Ac ?: return@setOnClickListener
            // The type becomes CUSTOM as soon as the button is tapped, before any dates are
            // confirmed; buildRequest then falls back to today until setCustomTime supplies both
            // dates.
            ac.curDateType = "CUSTOM"
            if (timeSelectPop?.isShowing == true) return@setOnClickListener
            timeSelectPop?.show(requireActivity().window.decorView)
        }
    }

    /**
     * The guard keeps a second call from replacing an existing picker and its listener.
     */
    private fun initTimeSelectPop() {
        if (timeSelectPop == null) {
            timeSelectPop = TimeSelectPopupWindow4(requireContext())
            timeSelectPop?.setListener(object : TimeSelectPopupWindow4.OnDateTimeSelectListener {
                override fun onReset() {
                    val rbToday = requireView().findViewById<RadioButton>(R.id.rb_today)
                    // Checking today goes through the radio group listener, which sets TODAY and
                    // notifies the list fragments.
                    rbToday.isChecked = true
                }

                override fun onConfirm(startDate: java.util.Date, endDate: java.util.Date) {
                    val ac = requireActivity() as? XG_M_HztBalance_Ac ?: return
                    // The times are stored in the activity before the label update and
                    // notification, because both read them from there.
                    ac.setCustomTime(startDate, endDate)
                    val rbCustom = requireView().findViewById<RadioButton>(R.id.rb_custom)
                    rbCustom.isChecked = true
                    updateDateRange()
                    ac.notifyListFragments()
                }
            })
            timeSelectPop?.setLimitToOneMonth(false)
        }
    }

    /**
     * 根据日期类型刷新顶部日期范围的显示
     */
    private fun updateDateRange(
        dateType: String = (requireActivity() as? XG_M_HztBalance_Ac)?.curDateType ?: "TODAY",
        customStart: java.util.Date? = (requireActivity() as? XG_M_HztBalance_Ac)?.customStartTime,
        customEnd: java.util.Date? = (requireActivity() as? XG_M_HztBalance_Ac)?.customEndTime
    ) {
        val cal = Calendar.getInstance()
        when (dateType) {
            "TODAY" -> {
                cal.set(Calendar.HOUR_OF_DAY, 0)
                cal.set(Calendar.MINUTE, 0)
                cal.set(Calendar.SECOND, 0)
                cal.set(Calendar.MILLISECOND, 0)
                val todayStart = cal.time
                cal.set(Calendar.HOUR_OF_DAY, 23)
                cal.set(Calendar.MINUTE, 59)
                cal.set(Calendar.SECOND, 59)
                cal.set(Calendar.MILLISECOND, 999)
                val todayEnd = cal.time
                val tvDateRange = requireView().findViewById<TextView>(R.id.tv_dateRange)
                tvDateRange.text = "${DateUtils.formatDateTime(todayStart)} - ${DateUtils.formatDateTime(todayEnd)}"
            }
            "YESTERDAY" -> {
                cal.add(Calendar.DAY_OF_MONTH, -1)
                cal.set(Calendar.HOUR_OF_DAY, 0)
                cal.set(Calendar.MINUTE, 0)
                cal.set(Calendar.SECOND, 0)
                cal.set(Calendar.MILLISECOND, 0)
                val yesterdayStart = cal.time
                cal.set(Calendar.HOUR_OF_DAY, 23)
                cal.set(Calendar.MINUTE, 59)
                cal.set(Calendar.SECOND, 59)
                cal.set(Calendar.MILLISECOND, 999)
                val yesterdayEnd = cal.time
                val tvDateRange = requireView().findViewById<TextView>(R.id.tv_dateRange)
                tvDateRange.text = "${DateUtils.formatDateTime(yesterdayStart)} - ${DateUtils.formatDateTime(yesterdayEnd)}"
            }
            "CUSTOM" -> {
                if (customStart != null && customEnd != null) {
                    val tvDateRange = requireView().findViewById<TextView>(R.id.tv_dateRange)
                    tvDateRange.text = "${DateUtils.formatDateTime(customStart)} - ${DateUtils.formatDateTime(customEnd)}"
                } else {
                    val tvDateRange = requireView().findViewById<TextView>(R.id.tv_dateRange)
                    tvDateRange.text = ""
                }
            }
        }
    }

    /**
     * Checking today fires the radio group listener only if the checked button actually changes;
     * refresh then reloads from page 0 either way.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Fragment 重新显示时，同步选中「今日」
            val rbToday = requireView().findViewById<RadioButton>(R.id.rb_today)
            rbToday.isChecked = true
            refresh()
        }
    }

    /**
     * 将 Activity 的筛选状态同步到此 Fragment
     */
    fun syncFilterState(
        dateType: String,
        customStart: java.util.Date?,
        customEnd: java.util.Date?,
        status: String
    ) {
        // Checking a button below would otherwise run the listener, writing the date type back to
        // the activity and calling notifyListFragments.
        val rg = requireView().findViewById<RadioGroup>(R.id.rg_date)
        // 暂时移除监听器，避免选中按钮时触发回调
        rg.setOnCheckedChangeListener(null)
        // An unknown dateType checks no button.
        when (dateType) {
            "TODAY" -> {
                val rb = requireView().findViewById<RadioButton>(R.id.rb_today)
                rb.isChecked = true
            }
            "YESTERDAY" -> {
                val rb = requireView().findViewById<RadioButton>(R.id.rb_yesterday)
                rb.isChecked = true
            }
            "CUSTOM" -> {
                val rb = requireView().findViewById<RadioButton>(R.id.rb_custom)
                rb.isChecked = true
            }
        }
        // 重新绑定监听器
        initDateRadioGroup()
        // The label uses the arguments, but buildRequest reads the date type and custom times from
        // the activity, so the query matches them only if the activity already holds the same
        // values.
        updateDateRange(dateType, customStart, customEnd)
        (requireActivity() as? XG_M_HztBalance_Ac)?.curStatus = status
        // The status is stored in the activity before refresh, because buildRequest reads it from
        // there.
        refresh()
    }
}
