/*
 * Shows a profit total and a paged list of profit entries for a period chosen from a horizontal
 * strip of months or years, or from a custom range picked in a time popup. The PeriodStrategy held
 * in dateHolder decides which request is built, which endpoint is called and which date type is
 * reported. Both strategies read the shared dateList and currentPosition and append to itemList.
 * Every reload goes through refreshData, which resets paging, clears itemList and asks the
 * strategy for page one. Toggling the period calls setup on the outgoing strategy, and that call
 * rebuilds the strip for the incoming one.
 */
package com.caldemex.xlzg.merchant.func.store

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.adapter.CommonAdapter
import com.caldemex.xlzg.pub.adapter.ViewHolder
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DividedMonthOrder_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_DividedDayOrder_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DividedMonthOrder_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_DividedDayOrder_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow2
import com.caldemex.zhanyetong.base.YTPagingListInterface

import java.util.Calendar

import kotlinx.android.extensions.LayoutContainer

class XG_M_DividedProfitAc : XG_BasePageList_Ac() {
    /**
     * Rows gathered across pages for the current period. Only refreshData clears it, so each
     * successful load appends the next page.
     */
    val itemList = ArrayList<XG_M_DividedDayOrder_Model.SplitDayBean>()
    /**
     * Labels of the date strip: months from setDate or initDayList, or years from initMonthList,
     * with "自定义" added at index 0 once a custom range is chosen. It is passed to DateAdapter on
     * creation and later refilled in place, followed by notifyDataSetChanged.
     */
    private val dateList = ArrayList<String>()
    private var adapter: CommonAdapter<String>? = null
    /**
     * Index in dateList of the highlighted entry. loadOrders reads dateList at this index whenever
     * no custom range is set, so every refill resets it to a valid index.
     */
    private var currentPosition: Int = 0

    /**
     * Starts as YearPeriodStrategy, which queries by month and so matches the 12-month strip that
     * setDate builds.
     */
    private var dateHolder: PeriodStrategy = YearPeriodStrategy()

    /**
     * 时间筛选
     */
    private val timeSelectDialog by lazy {
        // Built on first use. That may be the first setup call through setMonthMode rather than a
        // click on llSelectPeriod.
        TimeSelectPopupWindow2(this, 1,
                false, object : TimeSelectPopupWindow2.TimeSelectListener {
            override fun onTimeSelected(selectedStartDate: String, selectedEndDate: String) {
                // A side that still shows its placeholder text means no date was picked there, so
                // the result is rejected.
                if ("开始时间" == selectedStartDate || "结束时间" == selectedEndDate) {
                    CustomToast.showToast("请选择正确时间")
                    return
                }
                // The "自定义" entry is added only once, so picking another range reuses it.
                if (dateList[0] != "自定义") {
                    dateList.add(0, "自定义")
                }
                // The custom entry is selected before setRange runs. setRange fills dateStart
                // before it reloads, so the "自定义" label is never parsed as a date.
                currentPosition = 0
                adapter?.notifyDataSetChanged()
                findViewById<RecyclerView>(R.id.rvDate).scrollToPosition(currentPosition)
                findViewById<TextView>(R.id.tvCustomMsg).text = "统计区间：$selectedStartDate~$selectedEndDate"
                dateHolder.setRange(selectedStartDate, selectedEndDate)
            }
        })
    }

    /**
     * 设置按月选择的数据
     */
    private fun initDayList() {
        // Clearing first also removes any "自定义" entry left by an earlier custom range.
        dateList.clear()
        val calendar = Calendar.getInstance()
        // Starting 11 months back and adding one month on each of 12 passes ends at the current
        // month: index 0 is 11 months ago, index 11 is now.
        calendar.add(Calendar.MONTH, -11)
        for (i in 0..11) {
            dateList.add(DateUtils.formatYearMonth(calendar.time))
            calendar.add(Calendar.MONTH, 1)
        }

        currentPosition = dateList.size - 1
        adapter?.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.rvDate).scrollToPosition(currentPosition)
    }

    /**
     * 设置按年选择的数据
     */
    private fun initMonthList() {
        // Refills the strip with four years, from three years ago to the current year, and selects
        // the current year at index 3.
        dateList.clear()
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -3)
        for (i in 0..3) {
            dateList.add(calendar.get(Calendar.YEAR).toString())
            calendar.add(Calendar.YEAR, 1)
        }

        currentPosition = dateList.size - 1
        adapter?.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.rvDate).scrollToPosition(currentPosition)
    }

    /**
     * An open time popup is closed first; only a second back press leaves the screen.
     */
    override fun onBackPressed() {
        if (timeSelectDialog.isShowing) {
            timeSelectDialog.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Called by refreshData and by the base paging list for further pages; the active strategy
     * chooses the request.
     */
    override fun loadItemData() {
        dateHolder.loadOrders()
    }

    override fun getPagingSectionCount(): Int {
        return 1
    }

    /**
     * There is one section, and its rows map one to one onto itemList.
     */
    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup, section: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(this).inflate(2131493121, parent, false)
        return ItemViewHolder(itemView)
    }

    /**
     * A null indexPath binds nothing; otherwise the row index selects the entry in itemList.
     */
    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        indexPath?.let {
            val product = itemList[it.row]
            (holder as ItemViewHolder).update(product)
        }
    }

    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun update(orderBean: XG_M_DividedDayOrder_Model.SplitDayBean) {
            // A six-character splitTime is shown through the year-month formatter. Any other
            // length goes through the dash-date formatter, with a different second argument to
            // parseDate.
            if (orderBean.splitTime.length == 6) {
                itemView.findViewById<TextView>(R.id.tvDate).text =
                        DateUtils.formatYearMonth(DateUtils.parseDate(orderBean.splitTime, 6))
            } else {
                itemView.findViewById<TextView>(R.id.tvDate).text =
                        DateUtils.formatDashDate(
                                DateUtils.parseDate(orderBean.splitTime, 3))
            }
            itemView.findViewById<TextView>(R.id.tvAmount).text = orderBean.dayAmount
            // The date type is read from dateHolder at click time. It reflects the strategy and
            // custom range active then and is sent together with this row's splitTime.
            itemView.setOnClickListener {
                startActivity(XG_M_SplitDetail_Ac.newIntent(
                        this@XG_M_DividedProfitAc,
                        dateHolder.getDateType(),
                        orderBean.splitTime
                ))
            }
        }
    }

    inner class DateAdapter(
            context: Context, list: List<String>, layoutId: Int)
        : CommonAdapter<String>(context, list, layoutId) {

        /**
         * Gives the entry whose adapter position equals currentPosition the selected style; all
         * other entries get the unselected style.
         */
        override fun convert(holder: ViewHolder?, s: String?) {
            holder?.apply {
                (getView<View>(R.id.tv_date) as TextView).text = s
                if (currentPosition == holder.adapterPosition) {
                    getView<TextView>(R.id.tv_date)?.background =
                            resources.getDrawable(2131230961)
                    getView<TextView>(R.id.tv_date)?.setTextColor(
                            resources.getColor(R.color.white))
                } else {
                    getView<TextView>(R.id.tv_date)?.background =
                            resources.getDrawable(2131100201)
                    getView<TextView>(R.id.tv_date)?.setTextColor(
                            resources.getColor(2131100102))
                }

                getView<TextView>(R.id.tv_date)?.text = s

                getView<TextView>(R.id.tv_date)?.setOnClickListener {
                    // Moves the selection, redraws the whole strip to clear the old highlight,
                    // then reloads. If the strategy holds a custom range, the reload still queries
                    // that range, because only a new strategy instance has an empty dateStart.
                    currentPosition = holder.adapterPosition
                    adapter?.notifyDataSetChanged()
                    refreshData()
                }
            }
        }
    }

    /**
     * Runs once from initView. It appends the same 12 months as initDayList without clearing, so
     * dateList must be empty at that point. It then selects the current month and attaches a
     * horizontal DateAdapter to rvDate.
     */
    private fun setDate() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -11)
        for (i in 0..11) {
            dateList.add(DateUtils.formatYearMonth(calendar.time))
            calendar.add(Calendar.MONTH, 1)
        }

        currentPosition = dateList.size - 1
        adapter = DateAdapter(this, dateList, 2131493233)
        findViewById<RecyclerView>(R.id.rvDate).layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rvDate).adapter = adapter
        // The selected entry is scrolled into view where it is set, not on every bind, which
        // would undo the user's scrolling.
        findViewById<RecyclerView>(R.id.rvDate).scrollToPosition(currentPosition)
    }

    override fun refreshData() {
        // Paging is reset and itemList cleared before the load. The strategy then asks for the
        // first page, and its rows are not appended to the previous period's rows.
        mMainAdapter.initPage()
        itemList.clear()
        loadItemData()
    }

    override fun getLayoutResourceId(): Int {
        return 2131493816
    }

    override fun initView() {
        super.initView()
        findViewById<ImageView>(R.id.ivReturn).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvChangePeriod).setOnClickListener {
            // setup runs on the outgoing strategy before the swap. Year's setup installs the year
            // strip and labels used while MonthPeriodStrategy is active, and Month's setup
            // installs the month strip for YearPeriodStrategy. The new instance starts with an
            // empty dateStart, so any custom range is dropped.
            dateHolder.setup()
            dateHolder = if (dateHolder is YearPeriodStrategy) {
                MonthPeriodStrategy()
            } else {
                YearPeriodStrategy()
            }
            refreshData()
        }
        findViewById<LinearLayout>(R.id.llSelectPeriod).setOnClickListener {
            timeSelectDialog.show(window.decorView)
        }
        setDate()
    }

    /**
     * Contract for the two query modes. setup prepares the strip and labels, loadOrders fetches
     * one page into itemList, setRange stores a custom range and reloads, and getDateType labels
     * the query.
     */
    abstract class PeriodStrategy {
        abstract fun setup()
        abstract fun loadOrders()
        abstract fun setRange(start: String, end: String)

        /**
         * 根据当前状态返回查询的类型
         */
        abstract fun getDateType(): String
    }

    /**
     * 按所选月份查询每日分润，或按自定义日期区间查询
     */
    inner class YearPeriodStrategy : PeriodStrategy() {
        /**
         * Custom range bounds as compact dates. They stay empty until setRange runs, and while
         * dateStart is empty the query is for the selected month.
         */
        var dateStart = ""
        var dateEnd = ""

        override fun setup() {
            findViewById<TextView>(R.id.tvChangePeriod).text = "按月"
            findViewById<TextView>(R.id.tv_title).text = "年收入总计（元）"
            findViewById<TextView>(R.id.tvCustomMsg).text = ""
            initMonthList()
            timeSelectDialog.setMonthMode(false)
        }

        override fun getDateType(): String {
            // Returns DAY while dateStart is empty and BETWEEN once it is filled; dateEnd is not
            // checked.
            return if (TextUtils.isEmpty(dateStart)) {
                XG_Constant.SplitPeriodEnum.DAY.name
            } else {
                XG_Constant.SplitPeriodEnum.BETWEEN.name
            }
        }

        /**
         * Without a custom range, dateStr is the selected month reformatted to compact form. With
         * a range, dateStr is left unset and the range fields carry the period. Page index and
         * size come from the shared paging adapter.
         */
        override fun loadOrders() {
            // 当前选择的时间
            val req = XG_M_DividedDayOrder_Req().apply {
                merchantNo = XG_Login_Cache.INSTANCE.loginModel.data.recipientBaseInfo.merchantNo
                ownerNo = XG_Login_Cache.INSTANCE.loginModel.data.recipientBaseInfo.ownerNo
                if (TextUtils.isEmpty(this@YearPeriodStrategy.dateStart)) {
                    dateStr = DateUtils.formatCompactMonth(DateUtils.parseDate(dateList[currentPosition], 1))
                }

                pageIndex = mMainAdapter.pageIndex
                pageSize = mMainAdapter.pageSize


                dateType = this@YearPeriodStrategy.getDateType()
                this.dateStart = this@YearPeriodStrategy.dateStart
                this.dateEnd = this@YearPeriodStrategy.dateEnd
            }
            XG_HttpService.a_dividedDayOrder(req, this@XG_M_DividedProfitAc,
                    object : NetCallback<XG_M_DividedDayOrder_Model>() {
                override fun onSuccess(model: XG_M_DividedDayOrder_Model?) {
                    // A null model or data skips everything here, including the empty check and
                    // the list refresh. Otherwise a blank total shows as "0.00", and getHasNext
                    // either advances the page or marks loading complete.
                    model?.data?.apply {
                        if (TextUtils.isEmpty(totalSplitAmount)) {
                            findViewById<TextView>(R.id.tv_balance).text = "0.00"
                        } else {
                            findViewById<TextView>(R.id.tv_balance).text = totalSplitAmount
                        }
                        if (getHasNext()) {
                            mMainAdapter.pageIndex++
                        } else {
                            mMainAdapter.setLoadCompleted(true)
                        }

                        if (orderList != null) {
                            itemList.addAll(orderList)
                        }

                        // The empty state is shown only when no rows exist after this page is
                        // appended.
                        if (itemList.isEmpty()) {
                            loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                        }
                        mMainAdapter.notifyDataSetChanged()
                    }
                }

                // Failures go to the base class's onNetError; rows already in itemList stay as
                // they are.
                override fun onError(e: EXNetError) {
                    onNetError(e)
                }
            })
        }

        /**
         * Closes the popup, stores both ends as compact dates, then reloads from page one using
         * the range.
         */
        override fun setRange(start: String, end: String) {
            timeSelectDialog.dismiss()
            dateStart = DateUtils.formatCompactDate(DateUtils.parseDate(start, 0))
            dateEnd = DateUtils.formatCompactDate(DateUtils.parseDate(end, 0))
            refreshData()
        }
    }

    /**
     * 按所选年份查询每月分润，或按自定义月份区间查询
     */
    inner class MonthPeriodStrategy : PeriodStrategy() {
        /**
         * Custom range bounds as compact months; empty until setRange runs.
         */
        var dateStart = ""
        var dateEnd = ""

        override fun setup() {
            findViewById<TextView>(R.id.tvChangePeriod).text = "按日"
            findViewById<TextView>(R.id.tv_title).text = "月收入总计（元）"
            findViewById<TextView>(R.id.tvCustomMsg).text = ""
            initDayList()
            timeSelectDialog.setMonthMode(true)
        }

        override fun getDateType(): String {
            // Returns MONTH while dateStart is empty and BETWEEN once it is filled.
            return if (TextUtils.isEmpty(dateStart)) {
                XG_Constant.SplitPeriodEnum.MONTH.name
            } else {
                XG_Constant.SplitPeriodEnum.BETWEEN.name
            }
        }

        /**
         * Without a custom range, monthStr and dateStr both receive the selected strip label as it
         * is, without the reformatting that the day query applies.
         */
        override fun loadOrders() {
            // 当前选择的时间
            val req = XG_A_DividedMonthOrder_Req().apply {
                pageIndex = mMainAdapter.pageIndex
                pageSize = mMainAdapter.pageSize

                merchantNo = XG_Login_Cache.INSTANCE.loginModel.data.recipientBaseInfo.merchantNo
                ownerNo = XG_Login_Cache.INSTANCE.loginModel.data.recipientBaseInfo.ownerNo
                if (TextUtils.isEmpty(this@MonthPeriodStrategy.dateStart)) {
                    monthStr = dateList[currentPosition]
                    dateStr = dateList[currentPosition]
                }

                dateType = this@MonthPeriodStrategy.getDateType()
                this.dateStart = this@MonthPeriodStrategy.dateStart
                this.dateEnd = this@MonthPeriodStrategy.dateEnd
            }
            XG_HttpService.a_dividedMonthOrder(req, this@XG_M_DividedProfitAc,
                    object : NetCallback<XG_A_DividedMonthOrder_Model>() {
                // Unlike the day callback, the empty check and notifyDataSetChanged run even when
                // model or data is null. Orders are appended first, then hasNext is read through
                // the captured data to choose between advancing the page and marking loading
                // complete.
                override fun onSuccess(model: XG_A_DividedMonthOrder_Model?) {
                    var data: XG_A_DividedMonthOrder_Model.Data? = null
                    model?.data?.apply {
                        if (TextUtils.isEmpty(totalSplitAmount)) {
                            findViewById<TextView>(R.id.tv_balance).text = "0.00"
                        } else {
                            findViewById<TextView>(R.id.tv_balance).text = totalSplitAmount
                        }
                        data = this
                        if (orderList != null) {
                            itemList.addAll(orderList)
                        }
                        if (data?.getHasNext() == true) {
                            mMainAdapter.pageIndex++
                        } else {
                            mMainAdapter.setLoadCompleted(true)
                        }
                    }

                    if (itemList.isEmpty()) {
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                    }
                    mMainAdapter.notifyDataSetChanged()
                }

                override fun onError(e: EXNetError) {
                    onNetError(e)
                }
            })
        }

        /**
         * Follows the same flow as the day strategy's setRange, but stores both ends as compact
         * months.
         */
        override fun setRange(start: String, end: String) {
            timeSelectDialog.dismiss()
            dateStart = DateUtils.formatCompactMonth(DateUtils.parseDate(start, 1))
            dateEnd = DateUtils.formatCompactMonth(DateUtils.parseDate(end, 1))
            refreshData()
        }
    }
}
