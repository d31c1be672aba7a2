/*
 * Shows a merchant's store statistics for a day, week, month or custom time range, with a ranked
 * list of shops and a per-shop detail list. Each path into the screen ends in loadData: first
 * display, pull-to-refresh, a period radio change and confirming the custom range in the filter
 * popup. loadData sends dateType, plus startDate and endDate when the type is BETWEEN, and stores
 * a non-null response in data before calling updateUI. updateUI renders only from that cached
 * data. Switching between ranking by amount and by count, or expanding the ranking, reuses the
 * cached data without a new request.
 */
package com.caldemex.xlzg.merchant.func.main.frag

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import cn.qqtheme.framework.picker.DateTimePicker

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXNavigationView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.store.XG_M_AccountHistoryV3_Ac
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ShopStatistic_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ShopStatistic_Model
import com.caldemex.xlzg.pub.utils.DateUtils

import kotlinx.android.synthetic.main.xg_frag_merchantmain_storestats.*

import java.util.Calendar
import java.util.Date

/**
 * The fragment and its inner RankAdapter share data and a ranking flag, so both must change
 * together before the ranking list is redrawn.
 */
class XG_M_StoreStats_Frag : XG_Base_Frag() {

    /**
     * Built once in initView and reused; the click handler on ll_screen only shows it when it
     * exists and is not already showing.
     */
    private var screenDialog: PopupWindow? = null
    private var popExplain: PopupWindow? = null
    /**
     * Holds an enum name or the literal BETWEEN; the default makes the first request ask for the
     * DAY period.
     */
    private var dateType = XG_Constant.DateEnum.DAY.name
    /**
     * startDate and endDate are the text of the popup's date fields, and they are sent only while
     * dateType is BETWEEN.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * The startSelect and endSelect fields hold the last values picked in each date picker as
     * strings. Their hour and minute fields are also overwritten by updateUI from each response.
     */
    private var startSelectYear: String? = null
    private var startSelectMonth: String? = null
    private var startSelectDay: String? = null
    private var startSelectHour: String? = null
    private var startSelectMin: String? = null
    private var endSelectYear: String? = null
    private var endSelectMonth: String? = null
    private var endSelectDay: String? = null
    private var endSelectHour: String? = null
    private var endSelectMin: String? = null
    private var rankAdapter = RankAdapter()
    /**
     * Kept in step with RankAdapter.rankByAmount through setRankWay in updateUI; both decide which
     * ranking list is shown and read.
     */
    private var rankByAmount = true
    private var detailAdapter = DetailAdapter()
    /**
     * The last successful response, kept when a later request fails or returns no data, so the
     * screen keeps showing the previous figures.
     */
    private var data: XG_M_ShopStatistic_Model.Data? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_frag_merchantmain_storestats
    }

    override fun initView(view: View?) {
        // Builds the popup before any click can arrive, so the null check in the ll_screen handler
        // passes once the view exists.
        initScreenDialog()

        rv_rank.layoutManager = GridLayoutManager(mActivity, 1)
        rv_rank.adapter = rankAdapter

        rv_detail.layoutManager = GridLayoutManager(mActivity, 1)
        rv_detail.adapter = detailAdapter
    }

    override fun initEvent() {
        swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.colorTheme))
        swipeRefreshLayout.setOnRefreshListener { loadData() }
        ll_screen.setOnClickListener {
            if (null != screenDialog && !screenDialog!!.isShowing) {
                screenDialog!!.showAsDropDown(cl_main)
            }
        }
        // Any period change resends the request immediately. An unknown id keeps the current type,
        // which can be BETWEEN, and still reloads.
        rg_date.setOnCheckedChangeListener { _, checkedId ->
            dateType = when (checkedId) {
                R.id.rb_day -> {
                    XG_Constant.DateEnum.DAY.name
                }
                R.id.rb_week -> {
                    XG_Constant.DateEnum.WEEK.name
                }
                R.id.rb_month -> {
                    XG_Constant.DateEnum.MONTH.name
                }
                else -> {
                    dateType
                }
            }
            loadData()
        }

        // Changing the ranking only redraws from cached data. Because updateUI rebuilds the list,
        // an expanded ranking falls back to its first five rows.
        rg_rankWay.setOnCheckedChangeListener { _, checkedId ->
            rankByAmount = when (checkedId) {
                R.id.rb_amount -> true
                R.id.rb_count -> false
                else -> rankByAmount
            }
            updateUI()
        }

        // Expands the ranking to the full list for the current ranking mode, then hides the
        // button. The button comes back only when updateUI truncates the list again.
        tv_more.setOnClickListener {
            if (null != data) {
                if (rankByAmount) {
                    rankAdapter.setNewData(data?.shopTradeListOrderByAmount)
                } else {
                    rankAdapter.setNewData(data?.shopTradeListOrderByCount)
                }
                tv_more.visibility = View.GONE
            }
        }

        // Fires for the ll_shopName child registered in DetailAdapter.convert; position indexes
        // shopTradeDetailList directly, because that list was passed to the adapter unchanged.
        detailAdapter.setOnItemChildClickListener { _, _, position ->
            if (null != data && null != data?.shopTradeDetailList) {
                val shop = data?.shopTradeDetailList!![position]
                if (null != shop) {
                    //开始日期
                    val dateStart = DateUtils.formatDateTime(Date(data!!.startDate))
                    //结束日期
                    val dateEnd = DateUtils.formatDateTime(Date(data!!.endDate))
                    // Only a shop whose businessType is the BRANCH name passes its own merchantNo;
                    // any other type passes an empty string to the history screen.
                    val merchantNo = if (XG_Constant.MerchantBusinessTypeEnum.BRANCH.name == shop.businessType) shop.merchantNo else ""
                    // The history screen gets the range the server reported, from data.startDate
                    // and data.endDate, not the range typed into the popup.
                    startActivity(XG_M_AccountHistoryV3_Ac.createIntent(mActivity, merchantNo, dateStart, dateEnd, null, null, null))
                }
            }
        }
    }

    override fun initData() {
        loadData()
    }

    private fun initScreenDialog() {
        // The popup fills the whole screen, so taps on the area outside the visible panel still
        // reach this view's touch listener.
        val view = layoutInflater.inflate(R.layout.xg_dialog_screen, null)
        screenDialog = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val llMain = view.findViewById<LinearLayout>(R.id.ll_main)
        // A press below the bottom of ll_main closes the popup. For example, if ll_main ends at
        // y=600, a press at y=800 dismisses it and a press at y=400 does not. Returning false
        // leaves the event unconsumed.
        view.setOnTouchListener { _, motionEvent ->
            val height = llMain.bottom
            //触摸点的坐标
            val y = motionEvent.y.toInt()
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                if (y > height) {
                    screenDialog?.dismiss()
                }
            }
            false
        }
        val nav = view.findViewById<EXNavigationView>(R.id.navigation)
        nav.setRightText("环比说明")
        nav.rightLayout.setOnClickListener {
            createExplainDialog()
        }
        val tvStartDate = view.findViewById<TextView>(R.id.tv_startDate)
        tvStartDate.setOnClickListener {
            val picker = DateTimePicker(activity, 0, 3)
            picker.setTitleText("开始时间")
            picker.setCycleDisable(true)
            //默认显示当前时间
            val calendar = Calendar.getInstance()
            // Until a start date has been picked, the year, month and day come from today.
            // Calendar.MONTH is zero-based, so +1 gives 1–12. Hour and minute come from
            // startSelectHour and startSelectMin, or from now while no data has loaded them.
            if (startSelectYear.isNullOrEmpty()) {
                picker.setSelectedItem(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DATE], startSelectHour?.toInt() ?: calendar[Calendar.HOUR_OF_DAY], startSelectMin?.toInt() ?: calendar[Calendar.MINUTE])
            } else {
                // Reached only after a pick, which sets all five start fields together, so the
                // non-null assertions hold.
                picker.setSelectedItem(startSelectYear!!.toInt(), startSelectMonth!!.toInt(), startSelectDay!!.toInt(), startSelectHour!!.toInt(), startSelectMin!!.toInt())
            }
            picker.setOnDateTimePickListener(object : DateTimePicker.OnYearMonthDayTimePickListener {
                override fun onDateTimePicked(year: String?, month: String?, day: String?, hour: String?, minute: String?) {
                    startSelectYear = year
                    startSelectMonth = month
                    startSelectDay = day
                    startSelectHour = hour
                    startSelectMin = minute
                    // The seconds are fixed at 00; the confirm button parses this exact text with
                    // DateUtils.parseDate(…, 2).
                    tvStartDate.text = "$year-$month-$day $hour:$minute:00"
                }
            })
            picker.show()
        }
        val tvEndDate = view.findViewById<TextView>(R.id.tv_endDate)
        tvEndDate.setOnClickListener {
            val picker = DateTimePicker(activity, 0, 3)
            picker.setTitleText("结束时间")
            picker.setCycleDisable(true)
            val calendar = Calendar.getInstance()
            // Same defaulting as the start picker: today's date until an end date is picked, with
            // hour and minute taken from the last response.
            if (endSelectYear.isNullOrEmpty()) {
                picker.setSelectedItem(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DATE], endSelectHour?.toInt() ?: calendar[Calendar.HOUR_OF_DAY], endSelectMin?.toInt() ?: calendar[Calendar.MINUTE])
            } else {
                picker.setSelectedItem(endSelectYear!!.toInt(), endSelectMonth!!.toInt(), endSelectDay!!.toInt(), endSelectHour!!.toInt(), endSelectMin!!.toInt())
            }
            picker.setOnDateTimePickListener(object : DateTimePicker.OnYearMonthDayTimePickListener {
                override fun onDateTimePicked(year: String?, month: String?, day: String?, hour: String?, minute: String?) {
                    endSelectYear = year
                    endSelectMonth = month
                    endSelectDay = day
                    endSelectHour = hour
                    endSelectMin = minute
                    tvEndDate.text = "$year-$month-$day $hour:$minute:00"
                }
            })
            picker.show()
        }
        val tvReset = view.findViewById<TextView>(R.id.tv_reset)
        // Reset clears only the two text fields. The picked values stay, so reopening a picker
        // still starts at the previous choice, while confirming now fails the empty-text check.
        tvReset.setOnClickListener(ResetDateListener(tvStartDate, tvEndDate))
        val tvOK = view.findViewById<TextView>(R.id.tv_ok)
        // Checks run in order: start missing, end missing, start later than end, span too long.
        // The first failure shows a toast and leaves the popup open with the previous range still
        // in effect.
        tvOK.setOnClickListener {
            val start = tvStartDate.text.toString()
            val end = tvEndDate.text.toString()
            if (start.isEmpty()) {
                CustomToast.showToast("请选择开始时间")
                return@setOnClickListener
            }
            if (end.isEmpty()) {
                CustomToast.showToast("请选择结束时间")
                return@setOnClickListener
            }
            if (DateUtils.parseDate(start, 2).time > DateUtils.parseDate(end, 2).time) {
                CustomToast.showToast("开始时间不能大于结束时间")
                return@setOnClickListener
            }
            val datePieces = DateUtils.daysBetween(DateUtils.parseDate(start, 2), DateUtils.parseDate(end, 2)).toInt()
            // The limit applies to the count returned by DateUtils.daysBetween: a count of 31
            // passes and 32 is rejected.
            if (datePieces > 31) {
                CustomToast.showToast("开始时间与结束时间间隔不能超过一个月")
                return@setOnClickListener
            }
            // dateType and both dates are set only after every check passes, so a rejected range
            // never reaches loadData.
            dateType = "BETWEEN"
            startDate = start
            endDate = end
            loadData()
            screenDialog?.dismiss()
        }
    }

    fun loadData() {
        val req = XG_M_ShopStatistic_Req()
        req.dateType = dateType
        if ("BETWEEN" == dateType) {
            req.startDate = startDate
            req.endDate = endDate
        }
        // A response whose data is null leaves both the cached data and the screen unchanged.
        // Errors go to the base class handler onNetError.
        XG_HttpService.m_shopStatistic(req, this, object : NetCallback<XG_M_ShopStatistic_Model>() {
            override fun onSuccess(model: XG_M_ShopStatistic_Model?) {
                val modelData = model?.data
                if (null != modelData) {
                    data = modelData
                    updateUI()
                }
            }

            override fun onError(error: EXNetError?) {
                onNetError(error)
            }

        })
    }

    private fun updateUI() {
        // The refresh spinner is stopped one second later rather than at once. The null check
        // matters because the block can run after the view is gone.
        swipeRefreshLayout.postDelayed({
            if (null != swipeRefreshLayout) {
                if (swipeRefreshLayout.isRefreshing) {
                    swipeRefreshLayout.isRefreshing = false
                }
            }
        }, 1000)
        if (null != data) {
            tv_date.text = DateUtils.formatShortDateTime(Date(data!!.startDate)) + " - " + DateUtils.formatShortDateTime(Date(data!!.endDate))

            // Takes hour and minute from the response's time text split on colons. For example,
            // "09:30" gives "09" and "30", which the pickers later turn into 9 and 30.
            val startTimes = DateUtils.formatTime(Date(data!!.startDate)).split(":")
            startSelectHour = startTimes[0]
            startSelectMin = startTimes[1]

            val endTimes = DateUtils.formatTime(Date(data!!.endDate)).split(":")
            endSelectHour = endTimes[0]
            endSelectMin = endTimes[1]

            tv_totalReal.text = data!!.totalRealAmount
            tv_orderCount.text = data!!.orderCount.toString()
            tv_realFee.text = data!!.totalRealFee

            // Must come before setNewData so that the rows being bound read from the same list
            // that the fragment passes in.
            rankAdapter.setRankWay(rankByAmount)
            if (rankByAmount) {
                if (data!!.shopTradeListOrderByAmount.isNotEmpty()) {
                    tv_noRank.visibility = View.GONE
                    rv_rank.visibility = View.VISIBLE
                    // Only the top five rows are shown at first. For example, eight shops show
                    // rows 1–5 plus the more button, and five shops show all five without it.
                    if (data!!.shopTradeListOrderByAmount.size > 5) {
                        rankAdapter.setNewData(data!!.shopTradeListOrderByAmount.subList(0, 5))
                        tv_more.visibility = View.VISIBLE
                    } else {
                        rankAdapter.setNewData(data!!.shopTradeListOrderByAmount)
                        tv_more.visibility = View.GONE
                    }
                } else {
                    tv_noRank.visibility = View.VISIBLE
                    rv_rank.visibility = View.GONE
                    tv_more.visibility = View.GONE
                }
            } else {
                if (data!!.shopTradeListOrderByCount.isNotEmpty()) {
                    tv_noRank.visibility = View.GONE
                    rv_rank.visibility = View.VISIBLE
                    if (data!!.shopTradeListOrderByCount.size > 5) {
                        rankAdapter.setNewData(data!!.shopTradeListOrderByCount.subList(0, 5))
                        tv_more.visibility = View.VISIBLE
                    } else {
                        rankAdapter.setNewData(data!!.shopTradeListOrderByCount)
                        tv_more.visibility = View.GONE
                    }
                } else {
                    tv_noRank.visibility = View.VISIBLE
                    rv_rank.visibility = View.GONE
                    tv_more.visibility = View.GONE
                }
            }

            // When the detail list is empty, the adapter keeps its old rows and is only hidden.
            if (data!!.shopTradeDetailList.isNotEmpty()) {
                tv_noDetail.visibility = View.GONE
                rv_detail.visibility = View.VISIBLE
                detailAdapter.setNewData(data!!.shopTradeDetailList)
            } else {
                tv_noDetail.visibility = View.VISIBLE
                rv_detail.visibility = View.GONE
            }
        }
    }

    private fun createExplainDialog() {
        // Closes any previous explain popup first, so repeated taps do not stack windows.
        if (null != popExplain) {
            popExplain!!.dismiss()
        }
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_common_content, null)
        val container = view.findViewById<LinearLayout>(R.id.ll_history)
        container.removeAllViews()
        val view1 = LayoutInflater.from(context).inflate(R.layout.dialog_common_content_item, container, false)
        val tvLeft1 = view1.findViewById<TextView>(R.id.tv_left)
        // Each of the three rows explains one period comparison: the current value minus the
        // previous value, divided by the previous value.
        tvLeft1.text = "环比昨日=（今日 - 昨日）/昨日"
        container.addView(view1)
        val view2 = LayoutInflater.from(context).inflate(R.layout.dialog_common_content_item, container, false)
        val tvLeft2 = view2.findViewById<TextView>(R.id.tv_left)
        tvLeft2.text = "环比上周=（本周 - 上周）/上周"
        container.addView(view2)
        val view3 = LayoutInflater.from(context).inflate(R.layout.dialog_common_content_item, container, false)
        val tvLeft3 = view3.findViewById<TextView>(R.id.tv_left)
        tvLeft3.text = "环比上月=（本月 - 上月）/上月"
        container.addView(view3)
        val cancel = view.findViewById<View>(R.id.iv_cancel)
        cancel.setOnClickListener {
            if (null != popExplain) {
                popExplain!!.dismiss()
            }
        }
        // The last argument makes the window focusable, so it takes input until the cancel icon or
        // a back press closes it.
        popExplain = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        popExplain?.animationStyle = R.style.PopupWindowAnimation
        popExplain?.showAsDropDown(mActivity.window.decorView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //排行榜适配器
    inner class RankAdapter : BaseQuickAdapter<XG_M_ShopStatistic_Model.RankShop, BaseViewHolder>(R.layout.xg_item_store_stats_rank) {

        /**
         * Chooses whether the shop name and value are read from the amount list or from the count
         * list during binding.
         */
        var rankByAmount = true

        fun setRankWay(byAmount: Boolean) {
            rankByAmount = byAmount
        }

        //内容在onBindViewHolder中设置
        override fun convert(holder: BaseViewHolder, item: XG_M_ShopStatistic_Model.RankShop) {

        }

        //设置排行榜显示
        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // The row number is position + 1, so position 0 shows 1. Positions 0, 1 and 2 get
            // gold, theme and orange text, and every later row gets color333.
            super.onBindViewHolder(holder, position)
            holder.setText(R.id.tv_no, (position + 1).toString())
            when (position) {
                0 -> {
                    holder.setTextColor(R.id.tv_no, resources.getColor(R.color.colorGold))
                    holder.setTextColor(R.id.tv_shopName, resources.getColor(R.color.colorGold))
                    holder.setTextColor(R.id.tv_value, resources.getColor(R.color.colorGold))
                }
                1 -> {
                    holder.setTextColor(R.id.tv_no, resources.getColor(R.color.colorTheme))
                    holder.setTextColor(R.id.tv_shopName, resources.getColor(R.color.colorTheme))
                    holder.setTextColor(R.id.tv_value, resources.getColor(R.color.colorTheme))
                }
                2 -> {
                    holder.setTextColor(R.id.tv_no, resources.getColor(R.color.colorOrange))
                    holder.setTextColor(R.id.tv_shopName, resources.getColor(R.color.colorOrange))
                    holder.setTextColor(R.id.tv_value, resources.getColor(R.color.colorOrange))
                }
                else -> {
                    holder.setTextColor(R.id.tv_no, resources.getColor(R.color.color333))
                    holder.setTextColor(R.id.tv_shopName, resources.getColor(R.color.color333))
                    holder.setTextColor(R.id.tv_value, resources.getColor(R.color.color333))
                }
            }
            //按交易额排行
            if (rankByAmount) {
                // Reads the fragment's full list by position rather than the adapter's own item.
                // This matches because the adapter always holds that same list or its first five
                // entries.
                if (null != this@XG_M_StoreStats_Frag.data && null != this@XG_M_StoreStats_Frag.data!!.shopTradeListOrderByAmount) {
                    val rankModel = this@XG_M_StoreStats_Frag.data!!.shopTradeListOrderByAmount[position]
                    if (null != rankModel) {
                        holder.setText(R.id.tv_shopName, rankModel.shopName)
                        holder.setText(R.id.tv_value, rankModel.totalRealAmount)
                    }
                }
            } else {
                //按交易笔数排行
                if (null != this@XG_M_StoreStats_Frag.data && null != this@XG_M_StoreStats_Frag.data!!.shopTradeListOrderByCount) {
                    val rankModel = this@XG_M_StoreStats_Frag.data!!.shopTradeListOrderByCount[position]
                    if (null != rankModel) {
                        holder.setText(R.id.tv_shopName, rankModel.shopName)
                        // Count rankings show the order count followed by a unit suffix; amount
                        // rankings show totalRealAmount as the server sent it.
                        holder.setText(R.id.tv_value, rankModel.orderCount.toString() + "笔")
                    }
                }
            }
        }
    }

    //明细适配器
    inner class DetailAdapter : BaseQuickAdapter<XG_M_ShopStatistic_Model.RankShop, BaseViewHolder>(R.layout.xg_item_store_stats_detail) {
        override fun convert(holder: BaseViewHolder, item: XG_M_ShopStatistic_Model.RankShop) {
            holder.setText(R.id.tv_shopName, item.shopName)
            holder.setText(R.id.tv_amount, item.totalRealAmount)
            holder.setText(R.id.tv_orderCount, item.orderCount.toString())
            holder.setText(R.id.tv_realFee, item.totalRealFee)
            // Registers ll_shopName as a child click, which the listener in initEvent turns into
            // opening the account history screen.
            holder.addOnClickListener(R.id.ll_shopName)
        }
    }

    /**
     * Nested without inner, so it holds only the two text fields and no reference to the fragment.
     */
    private class ResetDateListener internal constructor(private val startDate: TextView, private val endDate: TextView) : View.OnClickListener {

        override fun onClick(v: View?) {
            startDate.text = ""
            // The hints are restored so the emptied fields still tell the user what to pick.
            startDate.hint = "开始时间"
            endDate.text = ""
            endDate.hint = "结束时间"
        }
    }

}
