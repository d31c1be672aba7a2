/*
 * Shows three line charts of one month's trade statistics: trade amount, trade count and active
 * merchants, each compared with the previous month and a historical peak month. newInstance stores
 * the trade type and date in the arguments, and initView reads them back to choose the title.
 * loadItemData sends one request for each TradeStatisticalEnum value, and each success writes its
 * data into the matching itemList slot and then refreshes the whole adapter. The list has one
 * section per slot, each with a single row, and a row is only drawn once its slot is non-null.
 * refreshData empties every slot before fetching again.
 */
package com.caldemex.xlzg.agent.function.data.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TradeChart_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TradeChart_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.widget.ChartMarkView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*

/**
 * @ClassName: 代理商月交易折线图界面
 */
class XG_A_MonthTradeChartFragment : XG_AgentBaseTopMenuFragment() {

    companion object {
        /**
         * 创建实例
         */
        fun newInstance(tradeType: String?, tradeDate: String?): XG_A_MonthTradeChartFragment {
            // The two argument keys here must match the ones initView reads back; the date is
            // stored under the generic "intent_extra" key.
            val fragment = XG_A_MonthTradeChartFragment()
            val bundle = Bundle()
            bundle.putString("intent_trade_data_type", tradeType)
            bundle.putString("intent_extra", tradeDate)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Filled from the arguments in initView. It is sent as the trade data type of every request
    // and compared with TradeDateEnum names to pick the title.
    @JvmField
    var tradeType: String? = null
    // The raw date string from the arguments; loadData parses and reformats it for each request.
    @JvmField
    var tradeDate: String? = null
    // Holds one slot per section, filled by loadData's callback: 0 is trade amount, 1 is trade
    // count and 2 is active merchants. A slot stays null until its response arrives, and again
    // after refreshData.
    @JvmField
    val itemList = arrayOfNulls<XG_A_TradeChart_Model.Data>(3)

    // The section count is fixed at the array size (3), whether or not any data has loaded yet.
    override fun getPagingSectionCount(): Int {
        return itemList.size
    }

    override fun initView(mView: View?) {
        super.initView(mView)
        xg_navigation_title.ex_head_right_ll.visibility = View.GONE //标题栏隐藏右侧按钮
        tradeType = arguments?.getString("intent_trade_data_type")
        tradeDate = arguments?.getString("intent_extra")
        // There is no else branch, so a null or unknown trade type leaves the title as the base
        // layout set it.
        when {
            XG_Constant.TradeDateEnum.TOTAL_TRADE.name == tradeType -> xg_navigation_title.setTitle("全部商户-月交易详情")
            XG_Constant.TradeDateEnum.RETAIL_TRADE.name == tradeType -> xg_navigation_title.setTitle("直营商户-月交易详情")
            XG_Constant.TradeDateEnum.TEAM_TRADE.name == tradeType -> xg_navigation_title.setTitle("团队商户-月交易详情")
        }
    }

    // The requests run side by side and their callbacks fill slots independently, so the charts
    // can appear in any order.
    override fun loadItemData() {
        for (enum in XG_Constant.TradeStatisticalEnum.values()) {
            loadData(enum.name)
        }
    }

    override fun setHeadView() {
        //不设置
    }

    override fun setBottomView() {
        // Because attachToRoot is true, inflate returns ll_bottomView itself, and findViewById
        // then finds tv_remark inside the layout that was just attached.
        LayoutInflater.from(context).inflate(R.layout.xg_a_bottom_trade_remark_view, ll_bottomView, true).findViewById<TextView>(R.id.tv_remark).let { view -> view.text = "仅统计成功的交易额，可能存在偶发性数据延迟，该数据仅作展业参考，分润以具体分润数据为准" }
    }

    // Each cast relies on onCreatePagingViewHolderInSection building the holder type that matches
    // the section. A null slot, meaning no response yet, leaves the holder untouched.
    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        indexPath?.apply {
            when {
                section == 0 -> {
                    val itemHolder = holder as ItemViewHolder
                    itemList[section]?.apply { itemHolder.updateData(this) }
                }
                section == 1 -> {
                    val itemHolder = holder as TradeCountHolder
                    itemList[section]?.apply { itemHolder.updateData(this) }
                }
                section == 2 -> {
                    val itemHolder = holder as ActiveCountHolder
                    itemList[section]?.apply { itemHolder.updateData(this) }
                }
            }
        }
    }

    // Each section is one whole chart, so it always has exactly one row.
    override fun getPagingItemCountInSection(section: Int): Int {
        return 1
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        //根据类型创建不同的折线图
        val view = LayoutInflater.from(context).inflate(R.layout.xg_a_fragment_month_trade_chart_layout, parent, false)
        // All three holders share the same layout and differ only in how they fill it. Section 0,
        // or any section number not listed, gets ItemViewHolder.
        return when (section) {
            1 -> TradeCountHolder(view)
            2 -> ActiveCountHolder(view)
            else -> ItemViewHolder(view)
        }
    }

    override fun refreshData() {
        // Clearing first means the next bind only uses data from the new responses; loadItemData
        // then refetches all three patterns.
        for (i in itemList.indices) itemList[i] = null
        loadItemData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Draws the trade-amount chart and makes the peak-month row visible when it is created.
    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        init {
            itemView.findViewById<LinearLayout>(R.id.ll_maxHistory).visibility = View.VISIBLE
        }

        /**
         * Builds three entry lists whose x value is the list index and whose y value is the parsed
         * amount, plus date-string label lists in the same order. For example, amounts "12.5" and
         * "30" become the entries (0,12.5) and (1,30).
         */
        fun updateData(chartData: XG_A_TradeChart_Model.Data) {
            val itemChartData = ArrayList<Entry>()
            val currentMonthData = ArrayList<Entry>()
            val thatMonthData = ArrayList<Entry>()
            val totalLabelList = ArrayList<ArrayList<String>>()
            itemView.findViewById<TextView>(R.id.tv_chartTitle).text = "交易量统计"
            itemView.findViewById<TextView>(R.id.tv_firstLabel).text = "本月交易"
            itemView.findViewById<TextView>(R.id.tv_secondLabel).text = "上月交易"
            //分别取出本月、上月、历史最高月的数据重新分配
            val itemTradeAmountList = ArrayList<String>()
            for ((index, bean) in chartData.tradeAmountList.withIndex()) { //当月
                bean.tradeAmount.apply {
                    val value = this.toFloat()
                    itemChartData.add(Entry(index.toFloat(), value))
                };val dateTime = bean.dateTime;itemTradeAmountList.add(dateTime)
            }
            val currentMonthTradeAmountList = ArrayList<String>()
            // Entries from compareTradeAmountList go into currentMonthData, which is drawn as the
            // "上月" line.
            for ((index, bean) in chartData.compareTradeAmountList.withIndex()) { //上月
                bean.tradeAmount.apply {
                    val value = this.toFloat()
                    currentMonthData.add(Entry(index.toFloat(), value))
                };val dateTime = bean.dateTime; currentMonthTradeAmountList.add(dateTime)
            }
            val thatMonthTradeAmountList = ArrayList<String>()
            // The peak-month list can be null. Its lists then stay empty, but the empty label list
            // is still added, so label positions 0, 1 and 2 keep lining up with the datasets.
            chartData.maxTradeAmountList?.let { list ->
                for ((index, bean) in list.withIndex()) { //历史最高月
                    bean.tradeAmount.apply {
                        val value = this.toFloat()
                        thatMonthData.add(Entry(index.toFloat(), value))
                    };val dateTime = bean.dateTime; thatMonthTradeAmountList.add(dateTime)
                }
            }
            // The order of these label lists matches the order of the datasets passed to LineData
            // below, and both are handed to the marker.
            totalLabelList.add(itemTradeAmountList);totalLabelList.add(currentMonthTradeAmountList);totalLabelList.add(thatMonthTradeAmountList)
            //设置折线样式
            itemView.findViewById<LineChart>(R.id.ll_chart).apply {
                setBackgroundColor(Color.WHITE)
                description.isEnabled = false
                setTouchEnabled(true)
                legend.isEnabled = false
                // The marker is only built while the fragment has a context; otherwise it is set
                // to null.
                marker = this@XG_A_MonthTradeChartFragment.context?.let { ChartMarkView(it, totalLabelList, this, R.layout.marker_view, 3) }
                setNoDataText("暂无数据")
                isDragEnabled = true
                setScaleEnabled(true)
                // setScaleEnabled(true) sets both axis flags, and these two calls then turn each
                // one off again, so pinch zoom ends up disabled on both axes. Swapping the order
                // would turn zoom back on.
                setScaleXEnabled(false)
                setScaleYEnabled(false)
                axisRight.isEnabled = false
                axisLeft.axisMinimum = 0.toFloat()
                axisLeft.textColor = this@XG_A_MonthTradeChartFragment.resources.getColor(R.color.color_text)
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                xAxis.setDrawGridLines(false)
                xAxis.setDrawLabels(true)
                // The x range is taken from the current-month entries only: 30 entries give an
                // axis from 0 to 29. Longer previous-month or peak series are cut off at that
                // maximum.
                xAxis.labelCount = itemChartData.size - 1
                xAxis.axisMinimum = 0.toFloat()
                xAxis.axisMaximum = (itemChartData.size - 1).toFloat()
                xAxis.textColor = this@XG_A_MonthTradeChartFragment.resources.getColor(R.color.color_text)
                // The formatter only uses the list size, to wrap the axis values.
                xAxis.valueFormatter = ItemAxisFormatter(itemChartData)
                // The datasets go in the order current, previous, then peak, each with its own
                // color resource, matching the label lists given to the marker.
                data = LineData(
                        initLineDrawable("本月", itemChartData, R.color.color_eb3d46),
                        initLineDrawable("上月", currentMonthData, R.color.color_cccccc),
                        initLineDrawable("历史最高月", thatMonthData, R.color.color_dbae36))
                // Forces a redraw now that data, axes and marker have been replaced.
                invalidate()
            }

        }

    }

    // Same steps as ItemViewHolder, but it plots tradeCount values, its titles are set after the
    // lists are built, and it passes a different last argument to the marker.
    inner class TradeCountHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        init {
            itemView.findViewById<LinearLayout>(R.id.ll_maxHistory).visibility = View.VISIBLE
        }

        fun updateData(chartData: XG_A_TradeChart_Model.Data) {
            val itemChartData = ArrayList<Entry>()
            val currentMonthData = ArrayList<Entry>()
            val thatMonthData = ArrayList<Entry>()
            val totalLabelList = ArrayList<ArrayList<String>>()
            //分别取出本月、上月、历史最高月的数据重新分配
            val itemTradeCountList = ArrayList<String>()
            for ((index, bean) in chartData.tradeCountList.withIndex()) { //当月
                bean.tradeCount.apply {
                    val value = this.toFloat() * 1
                    itemChartData.add(Entry(index.toFloat(), value))
                };val dateTime = bean.dateTime;itemTradeCountList.add(dateTime)
            }
            val currentMonthTradeCountList = ArrayList<String>()
            for ((index, bean) in chartData.compareTradeCountList.withIndex()) { //上月
                bean.tradeCount.apply {
                    val value = this.toFloat() * 1
                    currentMonthData.add(Entry(index.toFloat(), value))
                };val dateTime = bean.dateTime; currentMonthTradeCountList.add(dateTime)
            }
            val thatMonthTradeCountList = ArrayList<String>()
            // A null peak list is handled the same way as in ItemViewHolder.
            chartData.maxTradeCountList?.let { list ->
                for ((index, bean) in list.withIndex()) { //历史最高月
                    bean.tradeCount.apply {
                        val value = this.toFloat() * 1
                        thatMonthData.add(Entry(index.toFloat(), value))
                    };val dateTime = bean.dateTime; thatMonthTradeCountList.add(dateTime)
                }
            }
            totalLabelList.add(itemTradeCountList);totalLabelList.add(currentMonthTradeCountList);totalLabelList.add(thatMonthTradeCountList)
            itemView.findViewById<TextView>(R.id.tv_chartTitle).text = "交易笔数统计"
            itemView.findViewById<TextView>(R.id.tv_firstLabel).text = "本月交易"
            itemView.findViewById<TextView>(R.id.tv_secondLabel).text = "上月交易"
            //设置折线样式
            itemView.findViewById<LineChart>(R.id.ll_chart).apply {
                setBackgroundColor(Color.WHITE)
                description.isEnabled = false
                setTouchEnabled(true)
                legend.isEnabled = false
                marker = this@XG_A_MonthTradeChartFragment.context?.let { ChartMarkView(it, totalLabelList, this, R.layout.marker_view, 4) }
                setNoDataText("暂无数据")
                isDragEnabled = true
                setScaleEnabled(true)
                setScaleXEnabled(false)
                setScaleYEnabled(false)
                axisRight.isEnabled = false
                axisLeft.axisMinimum = 0.toFloat()
                axisLeft.textColor = this@XG_A_MonthTradeChartFragment.resources.getColor(R.color.color_text)
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                xAxis.setDrawGridLines(false)
                xAxis.setDrawLabels(true)
                xAxis.labelCount = itemChartData.size - 1
                xAxis.axisMinimum = 0.toFloat()
                xAxis.axisMaximum = (itemChartData.size - 1).toFloat()
                xAxis.textColor = this@XG_A_MonthTradeChartFragment.resources.getColor(R.color.color_text)
                // Uses its own formatter class, which applies the same 1-and-multiples-of-5 label
                // rule.
                xAxis.valueFormatter = TradeCountAxisFormatter(itemChartData)
                data = LineData(
                        initLineDrawable("本月", itemChartData, R.color.color_eb3d46),
                        initLineDrawable("上月", currentMonthData, R.color.color_cccccc),
                        initLineDrawable("历史最高月", thatMonthData, R.color.color_dbae36))
                invalidate()
            }

        }
    }

    // Plots active-merchant counts. Its peak-month row is also clickable and shows an explanatory
    // toast.
    inner class ActiveCountHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        init {
            itemView.findViewById<LinearLayout>(R.id.ll_maxHistory).apply {
                visibility = View.VISIBLE
                // The listener is one shared object with no state, so every holder can reuse it.
                setOnClickListener(ActiveCountTipListener)
            }
        }

        fun updateData(chartData: XG_A_TradeChart_Model.Data) {
            val itemChartData = ArrayList<Entry>()
            val currentMonthData = ArrayList<Entry>()
            val thatMonthData = ArrayList<Entry>()
            val totalLabelList = ArrayList<ArrayList<String>>()
            //分别取出本月、上月、历史最高月的数据重新分配
            val itemActiveCountList = ArrayList<String>()
            // Each activeMerchant value becomes one point, at the same index as its date label.
            for ((index, bean) in chartData.activeMerchantCountList.withIndex()) { //当月
                bean.activeMerchant.apply {
                    val value = this.toFloat() * 1
                    itemChartData.add(Entry(index.toFloat(), value))
                };val dateTime = bean.dateTime;itemActiveCountList.add(dateTime)
            }
            val currentMonthActiveCountList = ArrayList<String>()
            for ((index, bean) in chartData.compareActiveMerchantCountList.withIndex()) { //上月
                bean.activeMerchant.apply {
                    val value = this.toFloat() * 1
                    currentMonthData.add(Entry(index.toFloat(), value))
                };val dateTime = bean.dateTime; currentMonthActiveCountList.add(dateTime)
            }
            val thatMonthActiveCountList = ArrayList<String>()
            // A null peak list again leaves that dataset empty while keeping the label positions
            // aligned.
            chartData.maxActiveMerchantCountList?.let { list ->
                for ((index, bean) in list.withIndex()) { //历史最高月
                    bean.activeMerchant.apply {
                        val value = this.toFloat() * 1
                        thatMonthData.add(Entry(index.toFloat(), value))
                    };val dateTime = bean.dateTime; thatMonthActiveCountList.add(dateTime)
                }
            }
            totalLabelList.add(itemActiveCountList);totalLabelList.add(currentMonthActiveCountList);totalLabelList.add(thatMonthActiveCountList)
            itemView.findViewById<TextView>(R.id.tv_chartTitle).text = "活跃商户统计"
            itemView.findViewById<TextView>(R.id.tv_firstLabel).text = "本月交易"
            itemView.findViewById<TextView>(R.id.tv_secondLabel).text = "上月交易"
            //设置折线样式
            itemView.findViewById<LineChart>(R.id.ll_chart).apply {
                setBackgroundColor(Color.WHITE)
                description.isEnabled = false
                setTouchEnabled(true)
                legend.isEnabled = false
                marker = this@XG_A_MonthTradeChartFragment.context?.let { ChartMarkView(it, totalLabelList, this, R.layout.marker_view, 5) }
                setNoDataText("暂无数据")
                isDragEnabled = true
                setScaleEnabled(true)
                setScaleXEnabled(false)
                setScaleYEnabled(false)
                axisRight.isEnabled = false
                axisLeft.axisMinimum = 0.toFloat()
                axisLeft.textColor = this@XG_A_MonthTradeChartFragment.resources.getColor(R.color.color_text)
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                xAxis.setDrawGridLines(false)
                xAxis.setDrawLabels(true)
                xAxis.labelCount = itemChartData.size - 1
                xAxis.axisMinimum = 0.toFloat()
                xAxis.axisMaximum = (itemChartData.size - 1).toFloat()
                xAxis.textColor = this@XG_A_MonthTradeChartFragment.resources.getColor(R.color.color_text)
                xAxis.valueFormatter = ActiveCountAxisFormatter(itemChartData)
                data = LineData(
                        initLineDrawable("本月", itemChartData, R.color.color_eb3d46),
                        initLineDrawable("上月", currentMonthData, R.color.color_cccccc),
                        initLineDrawable("历史最高月", thatMonthData, R.color.color_dbae36))
                invalidate()
            }

        }
    }

    // A stateless singleton, so it can be attached to every active-merchant holder without
    // creating new objects.
    private object ActiveCountTipListener : View.OnClickListener {
        override fun onClick(v: View?) {
            CustomToast.showToast("近3个月活跃商户最高月份")
        }

    }

    // color is a resource id that is resolved through the fragment's resources, so this must run
    // while the fragment is attached. Point values are not drawn, only the line.
    private fun initLineDrawable(title: String, data: ArrayList<Entry>, color: Int): LineDataSet {
        return LineDataSet(data, title).apply {
            this.color = resources.getColor(color)
            valueTextColor = Color.WHITE
            lineWidth = 1.5f
            setDrawValues(false)
        }
    }

    private fun loadData(statisticalPattern: String?) {
        // The request combines the trade type, the reformatted month date and the statistical
        // pattern, which is the enum's name string.
        val request = XG_A_TradeChart_Req()
        request.setTradeDataType(tradeType)
        request.setQueryDate(DateUtils.formatDashDate(DateUtils.parseDate(tradeDate, 3)))
        request.setStatisticalPattern(statisticalPattern)
        XG_HttpService.a_monthTradeChart(request, this, object : NetCallback<XG_A_TradeChart_Model>() {
            override fun onSuccess(response: XG_A_TradeChart_Model?) {
                // The slot is chosen by matching the pattern name. A name that matches nothing
                // stores no data but still triggers the adapter refresh below.
                val isTradeAmount = XG_Constant.TradeStatisticalEnum.VOLUME_BUSINESS.name == statisticalPattern
                when {
                    // A null response or null data leaves the slot null, so that section keeps
                    // whatever it showed before.
                    isTradeAmount -> itemList[0] = response?.getData()
                    XG_Constant.TradeStatisticalEnum.TRANSACTION_NUMBER.name == statisticalPattern -> itemList[1] = response?.getData()
                    XG_Constant.TradeStatisticalEnum.ACTIVE_MERCHANT.name == statisticalPattern -> itemList[2] = response?.getData()
                }
                // Every response refreshes all sections, so three successful responses cause three
                // full rebinds.
                mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(error: EXNetError?) {
                // On failure the slot keeps its previous value, which is null after refreshData.
                onNetError(error)
            }
        })

    }

    // Turns an x value into a 1-based day label using the list size. Only day 1 and multiples of 5
    // are shown.
    private class ItemAxisFormatter(val list: ArrayList<Entry>) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // With 30 entries, x=4 gives 4%30+1=5, shown as "5", while x=2 gives 3, shown as
            // blank. If the list is empty, the modulo by 0 gives NaN, toInt turns that into 0, and
            // the label becomes "1".
            val value2 = (value % list.size).toInt() + 1
            var Output = ""
            if (value2 == 1 || value2 % 5 == 0) {//值仅显示1,5,(10),(15)...如果有更多条目也会按此规则显示10,15,20...
                Output = value2.toString()
            }
            return Output
        }
    }

    // Same rule as ItemAxisFormatter, but it keeps its own reference to the count chart's entries.
    private class TradeCountAxisFormatter(val list: ArrayList<Entry>) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            val value2 = (value % list.size).toInt() + 1
            var Output = ""
            if (value2 == 1 || value2 % 5 == 0) {//值仅显示1,5,(10),(15)...如果有更多条目也会按此规则显示10,15,20...
                Output = value2.toString()
            }
            return Output
        }
    }

    // Same rule again, bound to the active-merchant entries, whose size sets the wrap point.
    private class ActiveCountAxisFormatter(val list: ArrayList<Entry>) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            val value2 = (value % list.size).toInt() + 1
            var Output = ""
            if (value2 == 1 || value2 % 5 == 0) {//值仅显示1,5,(10),(15)...如果有更多条目也会按此规则显示10,15,20...
                Output = value2.toString()
            }
            return Output
        }
    }
}
