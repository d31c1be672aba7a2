/*
 * Shows one merchant's recent trade activity, using a merchant number stored in the fragment
 * arguments under "intent_merchant_no". initView wires the "more" link to AgentStatisticsActivity
 * with the same number and the "merchant_trade" key, then requests the merchant's trade info. On
 * success it turns the week list into a line chart and fills three summary rows with the latest
 * trade date, yesterday's count and the week count. When the response has no data nothing is drawn
 * or filled, and errors go to the base class's onNetError.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.data.AgentStatisticsActivity
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_GetMerchantInfoTrade_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_GetMerchantInfoTrade_Model
import com.caldemex.xlzg.pub.widget.TradeChartMarkView
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView

class AgentMerchantTradeInfoFrag : XG_Base_Frag() {

    companion object {
        /**
         * Stores the merchant number, which may be null, in the arguments. Both the "more" click
         * handler and the trade request read it back from there, so the key must stay the same in
         * all three places.
         */
        fun newInstance(merchantNo: String?): AgentMerchantTradeInfoFrag {
            val fragment = AgentMerchantTradeInfoFrag()
            val bundle = Bundle()
            bundle.putString("intent_merchant_no", merchantNo)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {

    }

    override fun getLayoutResourceId(): Int {
        return 2131493919
    }

    override fun initView(view: View) {
        val tvMore = view.findViewById<TextView>(R.id.tvMore)
        tvMore.setOnClickListener { _ ->
            startActivity(AgentStatisticsActivity.getInstance(context, "merchant_trade", arguments?.getString("intent_merchant_no")))
        }
        val reqTrade = XG_A_GetMerchantInfoTrade_Req()
        reqTrade.setMerchantNo(arguments?.getString("intent_merchant_no"))
        XG_HttpService.getMerchantInfoTrade(reqTrade, this, object : NetCallback<XG_A_GetMerchantInfoTrade_Model>() {

            override fun onSuccess(model: XG_A_GetMerchantInfoTrade_Model?) {
                val allData = model?.getData()
                if (allData != null) {
                    val values = java.util.ArrayList<Entry>()
                    // Each entry's x is its position in the week list and its y is that day's
                    // count. For seven days, x runs from 0 to 6, which the x-axis formatter below
                    // turns back into list indexes.
                    for (data in allData.getWeekList()) {
                        val value = data.getCount().toFloat()
                        values.add(Entry(values.size.toFloat(), value))
                    }
                    view.findViewById<LineChart>(R.id.llChart).setBackgroundColor(Color.WHITE)
                    // 不显示描述文字
                    view.findViewById<LineChart>(R.id.llChart).description.setEnabled(false)
                    // 允许图表上的值可触摸
                    view.findViewById<LineChart>(R.id.llChart).setTouchEnabled(true)
                    // 隐藏图例（指示器）
                    view.findViewById<LineChart>(R.id.llChart).legend.setEnabled(false)
                    val mv = TradeChartMarkView(context, allData.getWeekList(), view.findViewById<LineChart>(R.id.llChart), 2131493362)

                    // 设置监视视图为图表
                    view.findViewById<LineChart>(R.id.llChart).marker  = mv
                    // 没有图表数据之后展示的文字
                    view.findViewById<LineChart>(R.id.llChart).setNoDataText("暂无数据")
                    // 图表可拖动
                    view.findViewById<LineChart>(R.id.llChart).isDragEnabled  = true
                    // 打开/关闭图表中的缩放
                    view.findViewById<LineChart>(R.id.llChart).setScaleEnabled(true)
                    // if false, scaling can only be done on the y-axis
                    view.findViewById<LineChart>(R.id.llChart).setScaleXEnabled(false)
                    view.findViewById<LineChart>(R.id.llChart).setScaleYEnabled(false)
                    // 关闭右侧轴线
                    view.findViewById<LineChart>(R.id.llChart).axisRight.setEnabled(false)

                    // Starts the left axis at zero, so counts are drawn from a zero baseline
                    // rather than from the smallest value.
                    view.findViewById<LineChart>(R.id.llChart).axisLeft.setAxisMinimum(0f)

                    // x轴放到底部
                    view.findViewById<LineChart>(R.id.llChart).xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
                    view.findViewById<LineChart>(R.id.llChart).xAxis.setDrawGridLines(true)
                    view.findViewById<LineChart>(R.id.llChart).xAxis.setAvoidFirstLastClipping(true)
                    // The x range is pinned to the entry positions. With 7 entries the minimum is
                    // 0, the maximum is 6, and 6 labels are requested.
                    view.findViewById<LineChart>(R.id.llChart).xAxis.setLabelCount(values.size - 1 )
                    view.findViewById<LineChart>(R.id.llChart).xAxis.setAxisMinimum(0f )
                    view.findViewById<LineChart>(R.id.llChart).xAxis.setAxisMaximum((values.size - 1).toFloat() )
                    //调整X轴坐标值，替换掉原来的0，1，2，3，4，5 全部替换
                    view.findViewById<LineChart>(R.id.llChart).xAxis.setValueFormatter(object : ValueFormatter() {
                        // The value passed in is an entry's x position. Taking it modulo the list
                        // size keeps the index in range, so with 7 days a value of 6.0 gives index
                        // 6 and that day's mdStr label. An empty list falls back to the default
                        // formatting.
                        override fun getFormattedValue(value: Float): String {
                            if (!allData.getWeekList().isEmpty()) { //value为数据下标
                                val index = (value % allData.getWeekList().size ) .toInt()
                                return allData.getWeekList().get(index ).mdStr
                            }
                            return super.getFormattedValue(value)
                        }
                    })
                    //绘制折线点
                    val set1 = LineDataSet(values, "日交易量")
                    set1.setColor(resources.getColor(2131100099) )
                    set1.setHighLightColor(Color.WHITE )
                    set1.setLineWidth(1.5f)
                    // Draws the line without point circles, so touched values are shown only
                    // through the marker view set above.
                    set1.setDrawCircles(false)
                    val dataSets = arrayOf<ILineDataSet>(set1)
                    // create a data object with the data sets
                    val data = LineData(*dataSets)

                    // set data
                    view.findViewById<LineChart>(R.id.llChart).setData(data)
                    // Redraws the chart so the data set just assigned appears at once.
                    view.findViewById<LineChart>(R.id.llChart).invalidate()

                    requireView().findViewById<XG_TitleTextureView>(R.id.tvLastTradeDate).setContent(allData.getLatestTradeDate())
                    // Both counts are shown with the unit 笔 appended after a space.
                    requireView().findViewById<XG_TitleTextureView>(R.id.tvYesterdayTradeCount).setContent("${allData.getYesterdayCount()} 笔")
                    requireView().findViewById<XG_TitleTextureView>(R.id.tvNearlyCount).setContent("${allData.getWeekCount()} 笔")
                }
            }

            override fun onError(error: EXNetError?) {
                // Failures are passed to the base fragment's shared error handling, and the chart
                // and summary rows are left untouched.
                onNetError(error)
            }

        })
    }

    override fun initEvent() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
