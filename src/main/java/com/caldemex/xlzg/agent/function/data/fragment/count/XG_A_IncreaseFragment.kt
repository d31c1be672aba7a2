/*
 * Shows a bar chart of newly added merchants per day or per month, using counts fetched from the
 * server. newInstance stores a flag in the arguments, and initView reads it to choose retail or
 * team trade data. initView also wires the day and month buttons, which set dateType, restyle both
 * tabs and call initData again. initData builds a request from tradeType and dateType and passes
 * any returned count list to updateData, which sets up the axes, label formatters and a single bar
 * data set, then redraws the chart. The x-axis formatter keeps reading countList and dateType
 * whenever the labels are drawn.
 */
package com.caldemex.xlzg.agent.function.data.fragment.count

import android.os.Bundle
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.data.AgentDataChartActivity
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantCountBar_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantCountBar_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import kotlinx.android.synthetic.main.a_fragment_data_count.view.*
import java.util.Date

class XG_A_IncreaseFragment : XG_Base_Frag() {
    /**
     * Replaced in initView from the fragment arguments and sent as the request's trade data type.
     */
    var tradeType = XG_Constant.TradeDateEnum.RETAIL_TRADE.name
    /**
     * Set by the day and month buttons and read by initData and by the x-axis label formatter, so
     * it must change before initData runs.
     */
    var dateType = XG_Constant.DateEnum.DAY.name

    companion object {
        /**
         * The flag chooses the data: true selects retail trade and false selects team trade.
         */
        fun newInstance(commonBoolean: Boolean): XG_A_IncreaseFragment {
            val fragment = XG_A_IncreaseFragment()
            val args = Bundle()
            args.putBoolean("intent_common_boolean", commonBoolean)
            fragment.arguments = args
            return fragment
        }
    }

    override fun init() {
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.a_fragment_data_count

    }

    override fun initView(view: View) {
        // If the argument is missing, the default of true selects retail trade.
        tradeType = if (arguments?.getBoolean("intent_common_boolean", true) == true) {
            XG_Constant.TradeDateEnum.RETAIL_TRADE.name
        } else {
            XG_Constant.TradeDateEnum.TEAM_TRADE.name
        }
        mRootView.tv_selectDay.setOnClickListener {
            dateType = XG_Constant.DateEnum.DAY.name
            requireView().tv_chartTitle.text = "每日新增商户统计"
            requireView().tv_selectDay.setBackgroundResource(R.drawable.bg_select_day)
            requireView().tv_selectDay.setTextColor(resources.getColor(R.color.selected))
            requireView().tv_selectMonth.setBackgroundResource(R.drawable.bg_select_month)
            requireView().tv_selectMonth.setTextColor(resources.getColor(R.color.notSelected))
            initData()
        }
        mRootView.tv_selectMonth.setOnClickListener {
            dateType = XG_Constant.DateEnum.MONTH.name
            requireView().tv_chartTitle.text = "每月新增商户统计"
            requireView().tv_selectDay.setBackgroundResource(R.drawable.bg_notselected_week)
            requireView().tv_selectDay.setTextColor(resources.getColor(R.color.notSelected))
            requireView().tv_selectMonth.setBackgroundResource(R.drawable.bg_select_month_right)
            requireView().tv_selectMonth.setTextColor(resources.getColor(R.color.selected))
            initData()
        }
        mRootView.tv_detail.visibility=View.VISIBLE
        mRootView.tv_detail.setOnClickListener {
            // Always opens the detail screen for retail trade with today's date in compact form,
            // whichever tradeType this fragment shows.
            startActivity(
                AgentDataChartActivity.createIntent(
                    context,
                    XG_Constant.TradeDateEnum.RETAIL_TRADE.name,
                    DateUtils.formatCompactDate(Date()),
                    "direct_detail"
                )
            )
        }
        mRootView.tv_chartTitle.text = "每日新增商户统计"
        mRootView.tv_remark.text = "仅统计进件成功商户，可能存在偶发性数据延迟。该数据仅做展业参考，分润以具体分润数据为准"
    }

    override fun initData() {
        val req = XG_A_MerchantCountBar_Req()
        req.tradeDataType = tradeType
        req.dateType = dateType
        // Day mode asks for seven days of counts; any other mode asks for half a year.
        if (XG_Constant.DateEnum.DAY.name == dateType) {
            req.countDay = "SEVEN_DAY"
        } else {
            req.countDay = "HALF_YEAR"
        }
        XG_HttpService.a_merchantCountBar(req, this, object : NetCallback<XG_A_MerchantCountBar_Model>() {
            override fun onSuccess(model: XG_A_MerchantCountBar_Model?) {
                // The chart is updated only when the model, its data and countData are all
                // non-null; otherwise the previous chart stays.
                model?.let {
                    it.data?.let {
                        it.countData?.let { countData -> updateData(countData) }
                    }

                }

            }

            // Errors go to the base fragment's shared network error handling.
            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    /**
     * Rebuilds the whole chart from countList, where the list index becomes the x value of each
     * bar.
     */
    private fun updateData(countList: List<XG_A_MerchantCountBar_Model.CountBean>) {
        // Starts at 1 and adds one for each count that is not exactly "0". For counts
        // "0","3","0","5" it ends at 3, and that becomes the y-axis label count.
        var maxNumberTwo = 1
        mRootView.barChart.setDrawBorders(true)
        val ds = mRootView.barChart
        val tv: Description = ds.description
        tv.isEnabled = false

        val xAxis: XAxis = mRootView.barChart.xAxis
        xAxis.setDrawGridLines(false)
        // The minimum of -0.5 leaves room to the left of the first bar, which sits at x = 0.
        xAxis.setAxisMinimum(0f - 0.5f)
        // For 7 entries this sets the x-axis maximum to 5.5 and the label count to 6.
        xAxis.mAxisMaximum = countList.size - 1.5f
        xAxis.setLabelCount(countList.size - 1)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                if (countList.isEmpty()) {
                    return super.getFormattedValue(value)
                }
                return if (this@XG_A_IncreaseFragment.dateType == XG_Constant.MyAccountProfitShowType.DAY.name) {
                    // The modulo wraps any axis value back into the list. With 7 entries, a value
                    // of 8 reads index 1. In day mode the first five characters of the date string
                    // are dropped.
                    countList[(value % countList.size).toInt()].auditDateStr.substring(5)
                } else {
                    countList[(value % countList.size).toInt()].auditDateStr
                }

            }
        }
        for (item in countList) {
            if (item.count != "0") {
                maxNumberTwo++
            }
        }
        val yAxis = mRootView.barChart.axisLeft
        // Pinning the y-axis at 0 keeps bars of small counts from starting above the baseline.
        yAxis.setAxisMinimum(0f)
        yAxis.setLabelCount(maxNumberTwo)

        val values1: MutableList<BarEntry> = ArrayList()
        for ((index, item) in countList.withIndex()) {
            val number = item.count
            // Each count string is parsed as a float, and a non-numeric string throws
            // NumberFormatException.
            val countValue = java.lang.Float.valueOf(number)
            values1.add(BarEntry(index.toFloat(), countValue))
        }

        val yAxisRight =
            mRootView.barChart.axisRight
        yAxisRight.isEnabled = false
        // All bars use the left axis, so turning off the right axis hides no data.
        val set1 = BarDataSet(values1, "户数")
        set1.axisDependency = YAxis.AxisDependency.LEFT
        set1.setColor(resources.getColor(R.color.item_red))
        set1.setHighLightColor(resources.getColor(R.color.item_black))
        // Bar value labels are shown as whole numbers.
        set1.valueFormatter = IntValueFormatter()

        val l = mRootView.barChart.legend
        l.isEnabled = false

        val data = BarData(set1)
        // A width of 0.5 x-units centres each bar on its index and covers a quarter unit on either
        // side of it.
        data.setBarWidth(0.5f)

        mRootView.barChart.data = data

        // Zooming is turned off on both axes, so the fixed axis range and labels always stay in
        // view.
        mRootView.barChart.setScaleXEnabled(false);
        mRootView.barChart.setScaleYEnabled(false);

        //重新绘制
        mRootView.barChart.invalidate()
    }



    override fun initEvent() {

    }

    /**
     * Only delegates to the base class, so no chart state is released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
