/*
 * Shows a chart with two lines, direCount and teamCount, over either a seven-day or a half-year
 * span. initView wires the day and month toggles, which restyle both buttons and call loadData
 * with the chosen DateEnum name, and initData runs the first, daily load. loadData sends the
 * request. On success with a non-null payload, it hands the data to updateData. updateData turns
 * countData into entries indexed by position, configures the LineChart and attaches an
 * XAxisDateFormatter over the same data, so each label matches its entry. Network errors go to
 * onNetError.
 */
package com.caldemex.xlzg.agent.function.data.fragment.count

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.data.AgentDataDetailActivity
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.xlzg.pub.common.XG_Constant.DateEnum
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamCountDetail_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamCountDetail_Model
import com.caldemex.xlzg.pub.widget.ChartMarkView

/**
 * 团队数据统计
 */
class XG_A_TeamIncreaseFragment : XG_Base_Frag() {

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_fragment_agent_chart
    }

    override fun init() {

    }

    override fun initView(view: View) {
        mRootView.findViewById<TextView>(R.id.tv_chartTitle).text = "团队商户数据统计"
        // The day and month listeners mirror each other: each fills its own button, outlines the
        // other and reloads, so a style change must be made in both.
        mRootView.findViewById<TextView>(R.id.tv_selectDay).setOnClickListener {
            getView()!!.findViewById<TextView>(R.id.tv_selectDay).setBackgroundResource(R.drawable.xg_bg_day)
            getView()!!.findViewById<TextView>(R.id.tv_selectDay).setTextColor(resources.getColor(R.color.white))
            getView()!!.findViewById<TextView>(R.id.tv_selectMonth).setBackgroundResource(R.drawable.xg_border_gray_corner13_bg_transparent)
            getView()!!.findViewById<TextView>(R.id.tv_selectMonth).setTextColor(resources.getColor(R.color.tab_dark))
            loadData(DateEnum.DAY.name)
        }
        mRootView.findViewById<TextView>(R.id.tv_selectMonth).setOnClickListener {
            getView()!!.findViewById<TextView>(R.id.tv_selectDay).setBackgroundResource(R.drawable.xg_border_blue_corner13_bg_transparent)
            getView()!!.findViewById<TextView>(R.id.tv_selectDay).setTextColor(resources.getColor(R.color.tab_dark))
            getView()!!.findViewById<TextView>(R.id.tv_selectMonth).setBackgroundResource(R.drawable.xg_bg_month)
            getView()!!.findViewById<TextView>(R.id.tv_selectMonth).setTextColor(resources.getColor(R.color.white))
            loadData(DateEnum.MONTH.name)
        }
        // Opens the detail screen with teamSubMerchantType, whatever range is currently selected.
        mRootView.findViewById<TextView>(R.id.tv_detail).setOnClickListener {
            startActivity(
                AgentDataDetailActivity.createIntent(
                    context, AgentDataDetailActivity.teamSubMerchantType
                )
            )
        }
    }

    override fun initEvent() {
    }

    /**
     * The first load always uses the daily range.
     */
    override fun initData() {
        loadData(DateEnum.DAY.name)
    }

    /**
     * Styling shared by both series: the color resource is resolved here, and points are drawn
     * without circles.
     */
    private fun initLineDrawable(title: String, list: List<Entry>, color: Int): LineDataSet {
        val set = LineDataSet(list, title)
        set.setColor(resources.getColor(color))
        set.setHighLightColor(Color.WHITE)
        set.setLineWidth(1.5f)
        set.setDrawCircles(false)
        return set
    }

    /**
     * dateType sets both grouping and span: DAY requests SEVEN_DAY, and any other value, here only
     * MONTH, requests HALF_YEAR.
     */
    private fun loadData(dateType: String) {
        val req = XG_A_TeamCountDetail_Req()
        req.dateType = dateType
        if (DateEnum.DAY.name == dateType) {
            req.countDay = "SEVEN_DAY"
        } else {
            req.countDay = "HALF_YEAR"
        }
        XG_HttpService.a_teamCountDetail(
            req, this,
            object : NetCallback<XG_A_TeamCountDetail_Model>() {
                override fun onSuccess(model: XG_A_TeamCountDetail_Model?) {
                    // A null model or null data skips updateData, so the previous chart stays on
                    // screen.
                    model?.data?.let {
                        updateData(dateType, it)
                    }
                }

                override fun onError(e: EXNetError) {
                    onNetError(e)
                }
            })
    }

    /**
     * Entry x is the list index, not a date. For three records x runs 0, 1, 2, and
     * XAxisDateFormatter maps each index back to its date string.
     */
    private fun updateData(dateType: String, data: XG_A_TeamCountDetail_Model.Data) {
        val values = ArrayList<Entry>()
        val values1 = ArrayList<Entry>()
        for ((i, bean) in data.countData.withIndex()) {
            values.add(Entry(i.toFloat(), bean.direCount.toFloat()))
            values1.add(Entry(i.toFloat(), bean.teamCount.toFloat()))
        }

        // Each call looks up the same LineChart view again, and the whole configuration repeats on
        // every load.
        mRootView.findViewById<LineChart>(R.id.lineChart).setBackgroundColor(Color.WHITE)
        mRootView.findViewById<LineChart>(R.id.lineChart).description.setEnabled(false)
        mRootView.findViewById<LineChart>(R.id.lineChart).setTouchEnabled(true)

        mRootView.findViewById<LineChart>(R.id.lineChart).legend.setEnabled(false)

        // A new marker is built and attached on every load.
        val mv = ChartMarkView(
            context, arrayListOf(), mRootView.findViewById<LineChart>(R.id.lineChart), R.layout.xg_layout_marker_view_agent_shop, 6
        )
        // set the marker to the chart
        mRootView.findViewById<LineChart>(R.id.lineChart).setMarker(mv)
        mRootView.findViewById<LineChart>(R.id.lineChart).setNoDataText("暂无数据")
        mRootView.findViewById<LineChart>(R.id.lineChart).setDragEnabled(true)
        mRootView.findViewById<LineChart>(R.id.lineChart).setScaleEnabled(true)
        // The X and Y calls turn off the scaling just enabled, so pinch zoom ends up off while
        // dragging stays on.
        mRootView.findViewById<LineChart>(R.id.lineChart).setScaleXEnabled(false)
        mRootView.findViewById<LineChart>(R.id.lineChart).setScaleYEnabled(false)
        mRootView.findViewById<LineChart>(R.id.lineChart).axisRight.setEnabled(false)

        mRootView.findViewById<LineChart>(R.id.lineChart).axisLeft.setAxisMinimum(0f)

        val xAxis = mRootView.findViewById<LineChart>(R.id.lineChart).xAxis
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        mRootView.findViewById<LineChart>(R.id.lineChart).xAxis.setDrawGridLines(true)

        mRootView.findViewById<LineChart>(R.id.lineChart).xAxis.setAvoidFirstLastClipping(true)
        // With 7 entries, labelCount is 6 and the axis spans 0 to 6, which keeps labels on the
        // entry indexes.
        mRootView.findViewById<LineChart>(R.id.lineChart).xAxis.setLabelCount(values.size - 1)

        mRootView.findViewById<LineChart>(R.id.lineChart).xAxis.setAxisMinimum(0f)
        mRootView.findViewById<LineChart>(R.id.lineChart).xAxis.setAxisMaximum((values.size - 1).toFloat())
        //X轴坐标代表的文字
        xAxis.setValueFormatter(XAxisDateFormatter(data, dateType))

        // The blue line holds direCount and the green one teamCount; their titles are not shown
        // because the legend is disabled.
        val dataSet0 = initLineDrawable("商户", values, R.color.blue)
        val dataSet1 = initLineDrawable("团队", values1, R.color.green)

        // 添加数据点
        val dataSets: List<LineDataSet> = listOf(dataSet0, dataSet1)

        // Both sets go into one LineData, so they share the same axes.
        val lineData = LineData(*dataSets.toTypedArray())
        mRootView.findViewById<LineChart>(R.id.lineChart).setData(lineData)
        // Redraws the chart with the new data and formatter.
        mRootView.findViewById<LineChart>(R.id.lineChart).invalidate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
