/*
 * Shows an agent's merchant counts as a paged list of three sections: a summary row of totals and
 * increases, a bar chart of counts over time, and a fixed footnote. refreshData clears both lists
 * and starts two independent requests. loadItemData fills itemList for the summary and
 * loadChartData fills chartList for the chart; each success calls notifyDataSetChanged so the view
 * holders re-read those lists. dateType is shared state: the chart's day/month buttons set it, the
 * chart request sends it, the callback drops replies made under another dateType, and the x-axis
 * formatter reads it to choose labels.
 */
package com.caldemex.xlzg.agent.function.data.fragment.count

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantCountBar_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantCount_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantCountBar_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantCount_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.zhanyetong.base.YTPagingListInterface

import java.util.Date

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.xg_a_item_allchart.view.*
import kotlinx.android.synthetic.main.xg_a_item_chartremark.view.*
import kotlinx.android.synthetic.main.xg_a_item_oneline.view.*

class XG_A_AllMerchantCountFragment : XG_AgentBaseTopMenuFragment() {

    // Summary records from loadItemData; ItemViewHolder reads them by the holder's position, and
    // only refreshData empties the list.
    val itemList = arrayListOf<XG_A_MerchantCount_Model.Data>()
    // Bar points in server order; the index of each element becomes its x value on the chart.
    val chartList = arrayListOf<XG_A_MerchantCountBar_Model.CountBean>()

    // Holds an enum name rather than the enum, so it can be copied straight into the request and
    // compared as a string.
    var dateType = XG_Constant.DateEnum.DAY.name

    // Section 0 is the summary row, section 1 the chart and section 2 the footnote, matching the
    // holder types created below.
    override fun getPagingSectionCount(): Int {
        return 3
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        if (section == 0) return 1
        // The chart section is hidden when the inherited currentPosition is 1; every other case
        // gets one row.
        if (section == 1 && currentPosition == 1) return 0
        return 1
    }

    override fun initView(view: View?) {
        super.initView(view)
        xg_navigation_title.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun loadItemData() {
        val req = XG_A_MerchantCount_Req()
        // The summary is always asked for today's date, whatever dateType is selected.
        req.queryDate = DateUtils.formatDashDate(Date(System.currentTimeMillis()))
        req.tradeDataType = XG_Constant.TradeDateEnum.TOTAL_TRADE.name
        XG_HttpService.a_merchantCount(req, this, object : NetCallback<XG_A_MerchantCount_Model>() {
            override fun onSuccess(model: XG_A_MerchantCount_Model?) {
                model?.data?.let {
                    itemList.add(it)
                }
                // Only an empty list after a successful reply shows the empty-data state; a null
                // model or null data leads there too.
                if (itemList.isEmpty()) loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }


    // These casts hold because onCreatePagingViewHolderInSection builds exactly one holder type
    // per section number.
    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath) {
        if (indexPath.section == 0) {
            (holder as ItemViewHolder).update()
            return
        } else if (indexPath.section == 1) {
            (holder as AllViewHolder).updateData()
        } else {
            (holder as BottomViewHolder).updateData()
        }
    }

    override fun onCreatePagingViewHolderInSection(group: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        if (section == 0) {
            val view = LayoutInflater.from(context).inflate(R.layout.xg_a_item_oneline, group, false)
            return ItemViewHolder(view)
        }
        if (section == 1) {
            val view = LayoutInflater.from(context).inflate(R.layout.xg_a_item_allchart, group, false)
            return AllViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.xg_a_item_chartremark, group, false)
            return BottomViewHolder(view)
        }
    }

    // Clearing before notifying makes the screen drop the old data at once; the two loads then
    // finish independently and each notifies again.
    override fun refreshData() {
        itemList.clear()
        chartList.clear()
        mMainAdapter.notifyDataSetChanged()
        loadItemData()
        loadChartData()
    }

    override fun setHeadView() {
        // With attachToRoot true, inflate returns ll_headView itself, so tv_remark is looked up
        // through the header container.
        LayoutInflater.from(context).inflate(R.layout.xg_a_item_chartremark, ll_headView, true).apply {
            tv_remark.text = "全部商户含直营商户和团队商户"
        }
    }

    override fun setBottomView() {

    }

    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun update() {
            // When no summary has arrived yet, the method returns after hiding tv_more and leaves
            // the fields as they are.
            itemView.tv_more.visibility = View.GONE
            if (itemList.isEmpty()) return
            val entity = itemList[position]
            itemView.tv_merchantCount.text = entity.allCount
            itemView.tv_todayIncrease.text = entity.todayAddCount
            itemView.tv_monthIncrease.text = entity.monthAddCount
            itemView.tv_todayActive.text = entity.todayActiveCount
            itemView.tv_monthActive.text = entity.monthActiveCount
            itemView.tv_yesterdayIncrease.text = entity.yesterdayAddCount
            itemView.tv_lastMonthIncrease.text = entity.lastMonthAddCount
            itemView.tv_yesterdayActive.text = entity.yesterdayActiveCount
            itemView.tv_lastMonthActive.text = entity.lastMonthActiveCount
        }
    }

    inner class BottomViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun updateData() {
            itemView.tv_remark.text = "仅统计进件成功商户，可能存在偶发性数据延迟。该数据仅做展业参考，分润以具体分润数据为准"
        }
    }

    private fun loadChartData() {
        val req = XG_A_MerchantCountBar_Req()
        req.tradeDataType = XG_Constant.TradeDateEnum.TOTAL_TRADE.name
        req.dateType = dateType
        val requestType = dateType
        // Day mode asks for SEVEN_DAY and any other mode for HALF_YEAR.
        if (XG_Constant.DateEnum.DAY.name == dateType) {
            req.countDay = "SEVEN_DAY"
        } else {
            req.countDay = "HALF_YEAR"
        }
        XG_HttpService.a_merchantCountBar(req, this, object : NetCallback<XG_A_MerchantCountBar_Model>() {
            override fun onSuccess(model: XG_A_MerchantCountBar_Model?) {
                // requestType keeps the dateType this request was sent with. If the user switched
                // modes before the reply came, the reply is dropped so it cannot overwrite the
                // newer mode's chart.
                if (requestType != dateType) return
                chartList.clear()
                model?.data?.countData?.let {
                    chartList.addAll(it)
                }
                mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }


    inner class AllViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun updateData() {
            // Listeners are set again on every bind. The highlight changes go through
            // requireView(), so they act on the first matching view in the fragment's layout, not
            // on this holder.
            itemView.tv_selectDay.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    dateType = XG_Constant.DateEnum.DAY.name
                    requireView().tv_selectDay.setBackgroundResource(R.drawable.a_circle7_4664d5_rectangle)
                    requireView().tv_selectDay.setTextColor(resources.getColor(R.color.white))
                    requireView().tv_selectMonth.setBackgroundResource(R.drawable.a_circle7_gray_rentangle)
                    requireView().tv_selectMonth.setTextColor(resources.getColor(R.color.a_4D5066))
                    // refreshData reloads both the summary and the chart, and loadChartData then
                    // sends the new dateType.
                    refreshData()
                }
            })
            itemView.tv_selectMonth.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    dateType = XG_Constant.DateEnum.MONTH.name
                    requireView().tv_selectDay.setBackgroundResource(R.drawable.a_circle7_gray_left_rentangle)
                    requireView().tv_selectDay.setTextColor(resources.getColor(R.color.a_4D5066))
                    requireView().tv_selectMonth.setBackgroundResource(R.drawable.a_circle7_4664d5_right_rectangle)
                    requireView().tv_selectMonth.setTextColor(resources.getColor(R.color.white))
                    refreshData()
                }
            })

            itemView.barChart.setDrawBorders(false)
            itemView.barChart.setBorderColor(resources.getColor(R.color.a_99A7B2))
            var desc = itemView.barChart.getDescription()
            desc.setEnabled(false)
            var legend = itemView.barChart.getLegend()
            legend.setEnabled(false)
            var bottomAxis = itemView.barChart.getXAxis()
            bottomAxis.setDrawGridLines(false)
            bottomAxis.setTextColor(resources.getColor(R.color.a_99A7B2))
            // The x range starts half a unit before index 0, so the first 0.5-wide bar, centred on
            // 0, fits fully.
            bottomAxis.setAxisMinimum(-0.5f)
            bottomAxis.mAxisMaximum = chartList.size - 1.5f
            bottomAxis.setLabelCount(chartList.size - 1)
            bottomAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
            bottomAxis.setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    if (chartList.isEmpty()) {
                        return super.getFormattedValue(value)
                    }
                    if (dateType == XG_Constant.MyAccountProfitShowType.DAY.name) {
                        // value % size turns an axis value into a list index; for example, 3.0
                        // with 7 entries gives index 3. In this mode, the first five characters of
                        // auditDateStr are dropped.
                        return chartList[(value % chartList.size).toInt()].auditDateStr.substring(5)
                    } else {
                        return chartList[(value % chartList.size).toInt()].auditDateStr
                    }
                }
            })

            // topVal starts at 1 and adds one for each entry whose count string is not exactly
            // "0". For example, 3 non-zero days give 4 left-axis labels.
            var topVal = 1
            chartList.forEach {
                if (it.count != "0") {
                    topVal++
                }
            }
            val axisLeft = itemView.barChart.getAxisLeft()
            axisLeft.setAxisMinimum(0f)
            axisLeft.setDrawGridLines(false)
            axisLeft.setLabelCount(topVal)
            axisLeft.setTextColor(resources.getColor(R.color.a_99A7B2))

            val values = arrayListOf<BarEntry>()
            chartList.forEachIndexed { index, entry ->
                val value = entry.count.toFloat()
                values.add(BarEntry(index.toFloat(), value))
            }

            itemView.barChart.getAxisRight().setEnabled(false)

            val dataset = BarDataSet(values, "户数")
            dataset.setAxisDependency(YAxis.AxisDependency.LEFT)
            dataset.setColor(resources.getColor(R.color.a_4664D5))
            dataset.setHighLightColor(resources.getColor(R.color.a_99A7B2))
            // Bar value labels show whole numbers instead of decimals.
            dataset.setValueFormatter(IntValueFormatter())
            val dataSets = arrayOf<IBarDataSet>(dataset)

            val barData = BarData(*dataSets)
            // Bars sit one unit apart, so a width of 0.5 leaves a gap as wide as each bar.
            barData.setBarWidth(0.5f)
            itemView.barChart.setData(barData)
            // Zooming is turned off on both axes, so the fixed axis range set above stays in
            // place.
            itemView.barChart.setScaleXEnabled(false)
            itemView.barChart.setScaleYEnabled(false)
            // invalidate redraws the chart with the data set above, since this runs again on every
            // rebind after notifyDataSetChanged.
            itemView.barChart.invalidate()
        }

    }
}
