/*
 * Shows one clerk's trade statistics for a day, week or month period. It renders a three-row table
 * of current figures, previous-period figures and differences, plus a combined bar and line chart
 * of recent periods. The initial view setup and each of the three period tabs set queryData and
 * the tab highlight, then call refreshData. refreshData requests statistics for the logged-in
 * merchant and this clerk. On success the response is stored in data, and updateTable and
 * updateChart both read that field together with queryData to choose titles, labels and axis
 * formatting.
 */
package com.caldemex.xlzg.merchant.func.store.frag

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.store.XG_M_StoreTradeHistory_Ac
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AllStoreTable_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AllStoreTable_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AssistantList_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.widget.CombineMarkView
import kotlinx.android.synthetic.main.xg_m_main_frag_tablechart.*
import java.math.BigDecimal
import java.util.Date

/**
 * Fragment built on the shared table-chart layout; its widgets are reached through synthetic view
 * accessors, so they are only usable while the fragment's view exists.
 */
class XG_M_ClerkDetailTradeInfo_Frag : XG_Base_Frag() {

    // 当前查询的时间类型
    var queryData = XG_Constant.DateEnum.DAY.name
    // 所有统计数据
    var data: XG_M_AllStoreTable_Model.Data? = null
    // 店员信息
    private val clerkInfo by lazy {
        // The cast is non-null, so a missing "intent_user_info" argument throws on first access,
        // which already happens in the first refreshData call from initView.
        arguments?.getSerializable("intent_user_info") as XG_M_AssistantList_Model.Item02
    }

    override fun getLayoutResourceId(): Int = R.layout.xg_m_main_frag_tablechart

    override fun initData() {

    }

    /**
     * 设置不同值显示不同效果
     */
    fun setDifferentText(text: TextView, array: String, compareArray: BigDecimal) {
        // An empty string is treated as zero, so it is colored gray while the displayed text is
        // only "%"; for example "-3.5" against zero turns green and shows "-3.5%".
        var value = BigDecimal(0)
        if (!TextUtils.isEmpty(array)) {
            // Non-numeric text makes the BigDecimal constructor throw NumberFormatException.
            value = BigDecimal(array)
        }
        // compareTo ignores scale, so "0.00" counts as equal to zero and is colored gray.
        if (value.compareTo(compareArray) > 0) { // 大于
            text.setTextColor(resources.getColor(R.color.cRed01))
        } else if (value.compareTo(compareArray) < 0) { //  小于
            text.setTextColor(resources.getColor(R.color.cGreen01))
        } else{ // 等于
            text.setTextColor(resources.getColor(R.color.cGray05))
        }
        // The doubled percent sign writes a literal "%" after the value.
        text.text = String.format("%s%%",array)
    }

    override fun initView(view: View) {
        // Day is highlighted first because queryData starts as the day period.
        tv_selectDay.setTextColor(resources.getColor(R.color.cBlue))
        tv_selectWeek.setTextColor(resources.getColor(R.color.cGray10))
        tv_selectMonth.setTextColor(resources.getColor(R.color.cGray10))
        tv_selectDay.isSelected = true
        tv_selectWeek.isSelected = false
        tv_selectMonth.isSelected = false
        // First load of the statistics for the default period.
        refreshData()
    }


    override fun initEvent() {

        // Each tab listener sets the period, moves the blue highlight and selected state to
        // itself, then reloads; the three listeners differ only in which period they choose.
        this.tv_selectDay.setOnClickListener {
            queryData = XG_Constant.DateEnum.DAY.name
            tv_selectDay.setTextColor(resources.getColor(R.color.cBlue))
            tv_selectWeek.setTextColor(resources.getColor(R.color.cGray10))
            tv_selectMonth.setTextColor(resources.getColor(R.color.cGray10))
            tv_selectDay.isSelected = true
            tv_selectWeek.isSelected = false
            tv_selectMonth.isSelected = false

            refreshData()
        }

        this.tv_selectWeek.setOnClickListener {
            queryData = XG_Constant.DateEnum.WEEK.name
            tv_selectDay.setTextColor(resources.getColor(R.color.cGray10))
            tv_selectWeek.setTextColor(resources.getColor(R.color.cBlue))
            tv_selectMonth.setTextColor(resources.getColor(R.color.cGray10))
            tv_selectDay.isSelected = false
            tv_selectWeek.isSelected = true
            tv_selectMonth.isSelected = false

            refreshData()
        }

        this.tv_selectMonth.setOnClickListener {
            queryData = XG_Constant.DateEnum.MONTH.name
            tv_selectDay.setTextColor(resources.getColor(R.color.cGray10))
            tv_selectWeek.setTextColor(resources.getColor(R.color.cGray10))
            tv_selectMonth.setTextColor(resources.getColor(R.color.cBlue))
            tv_selectDay.isSelected = false
            tv_selectWeek.isSelected = false
            tv_selectMonth.isSelected = true

            refreshData()
        }
    }

    /**
     * 更新table数据
     */
    fun updateTable() {
        // Nothing is rebuilt until a successful response has filled data.
        val data = this.data ?: return
        if (data != null) {
            // The title starts with the day wording and the next link visible; the week branch
            // hides the link, and the month branch keeps it visible with its own title.
            tvTitle.text = "今日（${data.dateTime}）"
            tvNext.visibility = View.VISIBLE
            if (XG_Constant.DateEnum.WEEK.name == queryData) {
                tvNext.visibility = View.GONE
                tvTitle.text = "本周（${data.dateTime}）"
            }
            if (XG_Constant.DateEnum.MONTH.name == queryData) {
                tvNext.visibility = View.VISIBLE
                tvTitle.text = "本月（${data.dateTime}）"
            }
        }

        // The listener is registered again on every update and reads queryData at click time, so
        // the history screen opens for whichever period is selected then.
        tvNext.setOnClickListener {
            val b = Bundle()
            b.putString("intent_date", queryData)
            b.putString("intent_merchant_no", XG_Login_Cache.INSTANCE.loginModel.data.memberBaseInfo.merchantNo)
            b.putString("intent_extra", "交易报表")
            b.putString("clerkNo",clerkInfo?.clerkNo)
            startActivityWithBundle(XG_M_StoreTradeHistory_Ac::class.java, b)
        }

        // Old rows are cleared first so repeated refreshes do not stack copies of the table.
        llTable.removeAllViews()
        val tableFirst = LayoutInflater.from(context).inflate(R.layout.xg_m_item_firstboard, llTable, false) as LinearLayout
        val tableSecond = LayoutInflater.from(context).inflate(R.layout.xg_m_item_firstboard, llTable, false) as LinearLayout
        val tableThird = LayoutInflater.from(context).inflate(R.layout.xg_m_item_firstboard, llTable, false) as LinearLayout

        // Titles come from indexes 0 to 8 of getTableTitle, which builds a fresh array on each
        // call; an unmatched period yields null titles rather than an index failure.
        createTableItem(tableFirst, getTableTitle()?.get(0), data.tradeAmount, null)
        createTableItem(tableFirst, getTableTitle()?.get(1), data.tradeCount, null)
        createTableItem(tableFirst, getTableTitle()?.get(2), data.customerCount, null)
        createTableItem(tableSecond, getTableTitle()?.get(3), data.compareTradeAmount, null)
        createTableItem(tableSecond, getTableTitle()?.get(4), data.compareTradeCount, null)
        createTableItem(tableSecond, getTableTitle()?.get(5), data.compareCustomerCount, null)
        // The third row shows the basis value as the colored percentage and the raw difference as
        // subtitle; for example tradeAmount "120.50" minus compareTradeAmount "100" gives the
        // subtitle "20.50", since subtraction keeps the larger scale.
        createTableItem(tableThird, getTableTitle()?.get(6), data.amountBasis, "${BigDecimal(data.tradeAmount).subtract(BigDecimal(data.compareTradeAmount))}")
        createTableItem(tableThird, getTableTitle()?.get(7), data.countBasis, "${BigDecimal(data.tradeCount).subtract(BigDecimal(data.compareTradeCount))}")
        createTableItem(tableThird, getTableTitle()?.get(8), data.customerCountBasis, "${BigDecimal(data.customerCount).subtract(BigDecimal(data.compareCustomerCount))}")

        llTable.addView(tableFirst)
        llTable.addView(tableSecond)
        llTable.addView(tableThird)

    }


    /**
     * 根据选中的选项变化table title
     */
    fun getTableTitle(): Array<String?>? {
        // Matching ignores case. Every branch keeps the same order: indexes 0 to 2 are current
        // figures, 3 to 5 previous ones, and 6 to 8 repeat one basis label.
        if (XG_Constant.DateEnum.DAY.name.equals(queryData, true)) {
            return arrayOf("今日收款金额", "今日交易笔数", "今日顾客数", "昨日收款金额", "昨日交易笔数", "昨日顾客数", getString(R.string.txt_dayBasis), getString(R.string.txt_dayBasis), getString(R.string.txt_dayBasis))
        }
        if (XG_Constant.DateEnum.WEEK.name.equals(queryData, true)) {
            return arrayOf("本周收款金额", "本周交易笔数", "本周顾客数", "上周收款金额", "上周交易笔数", "上周顾客数", getString(R.string.txt_weekBasis), getString(R.string.txt_weekBasis), getString(R.string.txt_weekBasis))
        }
        if (XG_Constant.DateEnum.MONTH.name.equals(queryData, true)) {
            return arrayOf("本月收款金额", "本月交易笔数", "本月顾客数", "上月收款金额", "上月交易笔数", "上月顾客数", getString(R.string.txt_monthBasis), getString(R.string.txt_monthBasis), getString(R.string.txt_monthBasis))
        }
        // Nine nulls keep the fixed indexes 0 to 8 used by updateTable valid.
        return arrayOfNulls(9)
    }

    /**
     * 添加table item
     */
    fun createTableItem(parent: LinearLayout, title: String?, value: String, subTitle: String?) {
        val item = LayoutInflater.from(context).inflate(R.layout.xg_m_item_firstboarditem_2l, parent, false)
        // Without a subtitle the value is shown unchanged; with one, it is shown as a percentage
        // colored by its sign relative to zero.
        if (TextUtils.isEmpty(subTitle)) {
            item.findViewById<TextView>(R.id.tv_oldDataTit).visibility = View.GONE
            item.findViewById<TextView>(R.id.tv_data).text = value
        } else {
            item.findViewById<TextView>(R.id.tv_oldDataTit).visibility = View.VISIBLE
            item.findViewById<TextView>(R.id.tv_oldDataTit).text = subTitle
            setDifferentText(item.findViewById(R.id.tv_data), value, BigDecimal(0))
        }
        item.findViewById<TextView>(R.id.tv_title).text = title
        parent.addView(item)
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        val req = XG_M_AllStoreTable_Req()
        req.dateType = queryData
        // The query date is always today, formatted by DateUtils; the start and end of the period
        // come back in the response.
        req.queryDate = DateUtils.formatDashDate(Date(System.currentTimeMillis()))
        req.merchantNo = XG_Login_Cache.INSTANCE.loginModel.data.memberBaseInfo.merchantNo
        req.clerkNo = clerkInfo?.clerkNo
        XG_HttpService.m_allStoreTable(req, this, object : NetCallback<XG_M_AllStoreTable_Model>() {
            override fun onSuccess(model: XG_M_AllStoreTable_Model?) {
                // A null model or a null data field is ignored, so the previous table and chart
                // stay on screen.
                model?.data?.let {
                    // The range spans whole days, from the start date at 00:00:00 to the end date
                    // at 23:59:59.
                    tv_staticsDate.content = "${it.startTime} 00:00:00 - ${it.endTime} 23:59:59"
                    // Stored before both updates because they read this.data rather than receiving
                    // it as a parameter.
                    data = it
                    updateTable()
                    updateChart()
                }
            }

            override fun onError(ex: EXNetError) {
                // Errors go to the base-class handler, and the previously shown content is left as
                // it was.
                onNetError(ex)
            }
        })
    }

    fun updateChart() {
        // The chart title follows the period: 7 days, 6 weeks or 6 months.
        if (XG_Constant.DateEnum.DAY.name.equals(queryData, true)) {
            tv_chartTitle.text = "近7天交易统计"
        } else if (XG_Constant.DateEnum.WEEK.name.equals(queryData, true)) {
            tv_chartTitle.text = "近6周交易统计"
        } else if (XG_Constant.DateEnum.MONTH.name.equals(queryData, true)) {
            tv_chartTitle.text = "近6个月交易统计"
        }
        val data = this.data
        data?.let {
            // Without tradeList the chart is left unchanged, though its title has already been
            // updated above.
            val d = data.tradeList ?: return
            val tradeCount = mutableListOf<String>()
            val tradeAmount = mutableListOf<String>()
            val group1 = mutableListOf<BarEntry>()
            val group2 = mutableListOf<Entry>()
            val days = mutableListOf<String>()

            val size = d.size
            for (index in 0 until size) {
                val item = d[index]
                // Only distinct values are collected, and their counts become the label counts of
                // the left and right axes.
                if (tradeCount.contains(item.tradeCount).not()) {
                    tradeCount.add(item.tradeCount)
                }
                if (tradeAmount.contains(item.tradeAmount).not()) {
                    tradeAmount.add(item.tradeAmount)
                }
                // The x position is the list index. Bars plot the trade count on the left axis,
                // and the line plots the trade amount on the right axis.
                group1.add(BarEntry(index.toFloat(), item.tradeCount.toFloat()))
                group2.add(Entry(index.toFloat(), item.tradeAmount.toFloat()))
                // days is filled only in day mode and passed to the marker view, so the marker
                // receives an empty list for weeks and months.
                if (XG_Constant.DateEnum.DAY.name.equals(queryData, true)) {
                    days.add(item.dateTime)
                }
            }

            barChart.setDrawBorders(true)
            barChart.description.isEnabled = false

            val xAxis = barChart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            // Half-unit padding centers each bar on its integer index; with 7 items the axis spans
            // -0.5 to 6.5.
            xAxis.mAxisMinimum = -0.5f
            xAxis.mAxisMaximum = d.size - 0.5f
            xAxis.labelCount = d.size - 1
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    if (XG_Constant.DateEnum.DAY.name.equals(queryData, true)) {
                        // The value modulo the list size maps back to an item index; the day label
                        // drops the first four characters of dateTime.
                        val item = d[(value % d.size).toInt()]
                        return (item.dateTime.substring(4))
                    } else if (XG_Constant.DateEnum.WEEK.name.equals(queryData, true)) {
                        val item = d[(value % d.size).toInt()]
                        // The week label keeps the last two characters of the first two
                        // dash-separated parts, joined by a dash; fewer than two parts, or a part
                        // shorter than two characters, throws.
                        val split = item.dateTime.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        return "${split[0].substring(split[0].length - 2)}-${split[1].substring(split[1].length - 2)}"
                    } else if (XG_Constant.DateEnum.MONTH.name.equals(queryData, true)) {
                        val item = d[(value % d.size).toInt()]
                        // The month label drops the first four characters of dateTime and appends
                        // 月.
                        return "${item.dateTime.substring(4)}月"
                    } else {
                        return super.getFormattedValue(value)
                    }
                }
            }

            val leftAxis = barChart.axisLeft
            leftAxis.axisMinimum = 0f
            leftAxis.labelCount = tradeCount.size

            val rightAxis = barChart.axisRight
            rightAxis.setDrawGridLines(false)
            rightAxis.labelCount = tradeAmount.size
            rightAxis.axisMinimum = 0f

            val barDataSet = BarDataSet(group1, "笔数")
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT)
            barDataSet.color = resources.getColor(R.color.cBlue05)
            barDataSet.highLightColor = resources.getColor(R.color.cBlue)
            val barData = BarData(barDataSet)
            // A bar width of 0.5 fills half of each one-unit slot, leaving a gap between
            // neighbouring bars.
            barData.barWidth = 0.5f

            val lineDataSet = LineDataSet(group2, "交易额")
            lineDataSet.axisDependency = YAxis.AxisDependency.RIGHT
            lineDataSet.color = resources.getColor(R.color.cGreen01)
            lineDataSet.lineWidth = 2f
            lineDataSet.setDrawValues(false)
            lineDataSet.circleColor = Color.WHITE
            val lineData = LineData(lineDataSet)

            // Both bar and line data go into one CombinedData before it is handed to the chart, so
            // they share the same x positions.
            val combinedData = CombinedData()
            combinedData.setData(barData)
            combinedData.setData(lineData)

            barChart.setData(combinedData)
            barChart.isScaleXEnabled = false
            barChart.isScaleYEnabled = false
            // context!! throws if the fragment is detached when the response arrives; invalidate
            // then redraws the chart with the new data.
            barChart.marker = CombineMarkView(context!!, days, barChart, R.layout.xg_widget_marker_chart)
            barChart.invalidate()
        }
    }

    /**
     * Adds nothing beyond the base-class teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
