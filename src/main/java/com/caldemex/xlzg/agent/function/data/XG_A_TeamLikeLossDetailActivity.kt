/*
 * Shows a detail screen for one sub-agent with a header and two combined charts: one of new
 * merchants and one of new teams. createIntent stores a merchant number and a date type as extras,
 * and initView reads them back and wires week and month toggles for each chart. initData sends
 * both requests with the date type from the intent. Each success callback passes its list to a
 * chart builder, which draws bars when the date type is WEEK and a line for any other value. The
 * X-axis label formatters index the same list the chart was built from. The merchant callback also
 * fills the header. Both chart sections find their chart under the same barChart id, each inside
 * its own included container.
 */
package com.caldemex.xlzg.agent.function.data

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.charts.CombinedChart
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
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_LossTeamIncrease_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_LossTeamIncrease_Model
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView

//团队新增量详情
class XG_A_TeamLikeLossDetailActivity : XG_Base_Ac() {

    // 商户号
    @JvmField
    var merchantNo: String? = null
    //日期类别
    @JvmField
    var dateType: String? = null


    /**
     * The header and both chart sections are looked up inside the containers layout_header,
     * layout_increaseMerchant and layout_increaseTeam, because the same inner ids such as
     * tv_chartTitle and barChart appear in more than one of them.
     */
    override fun getLayoutResourceId(): Int = R.layout.xg_activity_lost_merchant

    override fun init() {
    }


    override fun initView() {
        // loadMerchantData and loadTeamData read merchantNo as the request's sub-agent number, so
        // it must be set before either is called. Either field stays null when its extra is
        // absent.
        merchantNo = intent.getStringExtra(INTENT_MERCHANT_NO)
        dateType = intent.getStringExtra(INTENT_DATE)

        // In the header, the register-location field is hidden and the merchant-count field is
        // shown; the merchant response later fills in the count.
        findViewById<View>(R.id.layout_header).findViewById<XG_TitleTextureView>(R.id.tv_registerLocation).visibility = View.GONE
        findViewById<View>(R.id.layout_header).findViewById<XG_TitleTextureView>(R.id.tv_merchantCount).visibility = View.VISIBLE

        findViewById<View>(R.id.layout_increaseMerchant).findViewById<TextView>(R.id.tv_chartTitle).text = "新增商户统计"
        findViewById<View>(R.id.layout_increaseTeam).findViewById<TextView>(R.id.tv_chartTitle).text = "新增团队统计"

        // Only the week toggle's text is set here. The month toggle's text and the first
        // highlighted state of both toggles come from the layout, not from the intent's dateType.
        findViewById<View>(R.id.layout_increaseMerchant).findViewById<TextView>(R.id.tv_selectDay).text = "周"
        findViewById<View>(R.id.layout_increaseTeam).findViewById<TextView>(R.id.tv_selectDay).text = "周"

        // Gives the merchant section's week toggle the green background and text and the month
        // toggle the white ones, then reloads only the merchant chart with WEEK. The dateType
        // field is not changed, so the selection lives only in the views.
        findViewById<View>(R.id.layout_increaseMerchant).findViewById<TextView>(R.id.tv_selectDay).setOnClickListener {
            findViewById<View>(R.id.layout_increaseMerchant).findViewById<TextView>(R.id.tv_selectDay).background = resources.getDrawable(R.mipmap.a_xg_zhou_green)
            findViewById<View>(R.id.layout_increaseMerchant).findViewById<TextView>(R.id.tv_selectDay).setTextColor(resources.getColor(R.color.t_id_green))
            findViewById<View>(R.id.layout_increaseMerchant).findViewById<TextView>(R.id.tv_selectMonth).background = resources.getDrawable(R.mipmap.a_xg_yue_white)
            findViewById<View>(R.id.layout_increaseMerchant).findViewById<TextView>(R.id.tv_selectMonth).setTextColor(resources.getColor(R.color.t_green_no_alpha))

            //请求新增商户统计
            loadMerchantData(XG_Constant.DateEnum.WEEK.name)
        }
        // This is the mirror of the week click: month is highlighted and the merchant chart
        // reloads with MONTH. The team chart keeps its current period.
        findViewById<View>(R.id.layout_increaseMerchant).findViewById<TextView>(R.id.tv_selectMonth).setOnClickListener {
            findViewById<View>(R.id.layout_increaseMerchant).findViewById<TextView>(R.id.tv_selectDay).background = resources.getDrawable(R.mipmap.a_xg_zhou_white)
            findViewById<View>(R.id.layout_increaseMerchant).findViewById<TextView>(R.id.tv_selectDay).setTextColor(resources.getColor(R.color.t_green_no_alpha))
            findViewById<View>(R.id.layout_increaseMerchant).findViewById<TextView>(R.id.tv_selectMonth).background = resources.getDrawable(R.mipmap.a_xg_yue_green)
            findViewById<View>(R.id.layout_increaseMerchant).findViewById<TextView>(R.id.tv_selectMonth).setTextColor(resources.getColor(R.color.t_id_green))
            //请求新增商户统计
            loadMerchantData(XG_Constant.DateEnum.MONTH.name)
        }

        // Same toggle swap for the team section. It reloads only the team chart, so the two
        // sections can show different periods.
        findViewById<View>(R.id.layout_increaseTeam).findViewById<TextView>(R.id.tv_selectDay).setOnClickListener {
            findViewById<View>(R.id.layout_increaseTeam).findViewById<TextView>(R.id.tv_selectDay).background = resources.getDrawable(R.mipmap.a_xg_zhou_green)
            findViewById<View>(R.id.layout_increaseTeam).findViewById<TextView>(R.id.tv_selectDay).setTextColor(resources.getColor(R.color.t_id_green))
            findViewById<View>(R.id.layout_increaseTeam).findViewById<TextView>(R.id.tv_selectMonth).background = resources.getDrawable(R.mipmap.a_xg_yue_white)
            findViewById<View>(R.id.layout_increaseTeam).findViewById<TextView>(R.id.tv_selectMonth).setTextColor(resources.getColor(R.color.t_green_no_alpha))

            loadTeamData(XG_Constant.DateEnum.WEEK.name)
        }
        findViewById<View>(R.id.layout_increaseTeam).findViewById<TextView>(R.id.tv_selectMonth).setOnClickListener {
            findViewById<View>(R.id.layout_increaseTeam).findViewById<TextView>(R.id.tv_selectDay).background = resources.getDrawable(R.mipmap.a_xg_zhou_white)
            findViewById<View>(R.id.layout_increaseTeam).findViewById<TextView>(R.id.tv_selectDay).setTextColor(resources.getColor(R.color.t_green_no_alpha))
            findViewById<View>(R.id.layout_increaseTeam).findViewById<TextView>(R.id.tv_selectMonth).background = resources.getDrawable(R.mipmap.a_xg_yue_green)
            findViewById<View>(R.id.layout_increaseTeam).findViewById<TextView>(R.id.tv_selectMonth).setTextColor(resources.getColor(R.color.t_id_green))
            loadTeamData(XG_Constant.DateEnum.MONTH.name)
        }
    }

    override fun initData() {
        // Both charts start with the intent's date type. If the extra was missing, dateType is
        // null, and null matches neither WEEK nor MONTH. The data then goes into the line set and
        // every X label formats as an empty string.
        loadMerchantData(dateType)
        loadTeamData(dateType)
    }

    override fun initEvent() {
    }







    /*商户新增量总额---start*/

    //商户新增量
    private fun loadMerchantData(dateType: String?) {
        // The merchant number from the intent goes out as the request's sub-agent number, next to
        // the chosen date type.
        val req = XG_A_LossTeamIncrease_Req()
        req.setDateType(dateType)
        req.setSubAgentNo(merchantNo)
        XG_HttpService.a_lossTeamIncreaseDetail(req, this, object : NetCallback<XG_A_LossTeamIncrease_Model>() {
            override fun onError(e: EXNetError) {
                // Errors are handed to the base activity's onNetError; the charts and header keep
                // whatever they showed before.
                onNetError(e)
            }
            override fun onSuccess(residual: XG_A_LossTeamIncrease_Model?) {
                // The header is filled on every merchant response, including the ones a toggle
                // click triggers, and the linkman field is hidden each time. A null data field
                // leaves these views with null text or content.
                findViewById<View>(R.id.layout_header).findViewById<XG_TitleTextureView>(R.id.tv_linkman).visibility = View.GONE
                findViewById<View>(R.id.layout_header).findViewById<TextView>(R.id.tv_merchantName).text = residual?.data?.agentName
                findViewById<View>(R.id.layout_header).findViewById<XG_TitleTextureView>(R.id.tv_registerDate).content = residual?.data?.createDate
                findViewById<View>(R.id.layout_header).findViewById<XG_TitleTextureView>(R.id.tv_merchantCount).content = residual?.data?.sumMerchantCount
                findViewById<View>(R.id.layout_header).findViewById<XG_TitleTextureView>(R.id.tv_linkPhone).content = residual?.data?.linkPhone

                // Only a null merchantData skips the chart. An empty list still reaches
                // setMerchantChart, and its label formatter then falls back to default formatting.
                var xVals = residual?.data?.merchantData
                if (null!=xVals){
                    // 设置图表数据
                    setMerchantChart(dateType, findViewById<View>(R.id.layout_increaseMerchant).findViewById<CombinedChart>(R.id.barChart), xVals)
                }

            }
        })

    }

    //商户新增量图表
    private fun setMerchantChart(dateType: String?, barChart: CombinedChart, mData: List<XG_A_LossTeamIncrease_Model.LossTeamMerchantIncreaseBean>) {
        barChart.setDrawBorders(true)
        //不显示图表的说明 文字,也就是在图表的右下角的那个
        val description = barChart.description
        description.isEnabled = false
        val mXAxis: XAxis = barChart.xAxis
        mXAxis.setDrawGridLines(false)
        // With minimum -0.5, the first entry at x = 0 has half a slot of space before it.
        // labelCount is the list size minus one, so 7 entries ask for 6 X labels.
        mXAxis.axisMinimum = -0.5f
        mXAxis.mAxisMaximum = mData.size-1.5f
        mXAxis.labelCount = mData.size-1
        mXAxis.position = XAxis.XAxisPosition.BOTTOM
        mXAxis.valueFormatter = MerchantDayLabelFormatter(mData,dateType)

        // The left-axis label count starts at 1 and gains one for each entry whose count string is
        // not exactly "0". For example, counts "0", "3", "0", "5" give 3. The test compares text,
        // so a value such as "00" is counted as non-zero.
        var labelCount = 1
        mData.forEach { e->
            if (e.totalMerCount != "0"){
                labelCount++
            }
        }
        //设置左边Y轴的参数
        val leftAxis = barChart.axisLeft
        leftAxis.axisMinimum = 0f
        leftAxis.labelCount = labelCount

        val barEntries = arrayListOf<BarEntry>()
        val lineEntries = arrayListOf<com.github.mikephil.charting.data.Entry>()
        // Each list index becomes the x value. WEEK data goes only into bars and any other date
        // type only into line points, so one of the two sets is always empty. toFloat throws
        // NumberFormatException on a count that is not numeric.
        mData?.forEachIndexed { index, bean ->
            if (dateType == XG_Constant.DateEnum.WEEK.name){
                barEntries.add(BarEntry(index.toFloat(),bean.totalMerCount.toFloat()))
            }else{
                lineEntries.add(com.github.mikephil.charting.data.Entry(index.toFloat(),bean.totalMerCount.toFloat()))
            }

        }
        //右边Y轴
        val rightAxis = barChart.axisRight
        //不显示右边Y轴
        rightAxis.isEnabled = false

        // The label "户数" is not shown on screen, because the legend is disabled further down.
        val mMerchantBarSet = BarDataSet(barEntries, "户数")
        //绑定x,y轴
        mMerchantBarSet.setAxisDependency(YAxis.AxisDependency.LEFT)
        mMerchantBarSet.color = resources.getColor(R.color.t_id_green_bar)
        mMerchantBarSet.setHighLightColor(resources.getColor(R.color.t_id_green_2)) //短按选中的颜色
        mMerchantBarSet.setValueFormatter(MerchantWholeNumberFormatter())//设置柱上数值只显示整数

        val barData = BarData(mMerchantBarSet)
        // Points sit one unit apart on X, so a bar width of 0.5 fills half of each slot.
        barData.setBarWidth(0.5f)

        var mMerchantLineSet = LineDataSet(lineEntries, "户数")

        mMerchantLineSet.setAxisDependency(YAxis.AxisDependency.LEFT)
        mMerchantLineSet.color = resources.getColor(R.color.t_id_orange)
        mMerchantLineSet.setLineWidth(3f)//设置线宽
        // Values and circles are set for the line only; the bar set keeps showing its values
        // through the whole-number formatter.
        mMerchantLineSet.setDrawValues(false)//设置不显示每个点上的数值
        mMerchantLineSet.setCircleColor(Color.WHITE)

        val lineData = LineData(mMerchantLineSet)

        // Both sets are always added to CombinedData, even though only one holds entries for a
        // given date type.
        val combineData = CombinedData()
        combineData.setData(barData)
        combineData.setData(lineData)
        //设置没有数据时显示的文字
        barChart.setNoDataText("暂无数据")

        barChart.setData(combineData)
        // 隐藏图注
        val legend = barChart.legend
        legend.isEnabled = false

        // Zooming is turned off on both axes. invalidate redraws the chart with the new data after
        // a toggle reload.
        barChart.setScaleXEnabled(false)
        barChart.setScaleYEnabled(false)
        barChart.invalidate()
    }

    //设置点上显示的时候只显示整数
    private class MerchantWholeNumberFormatter : ValueFormatter() {
        /**
         * toInt drops the fraction toward zero, so 3.9 is shown as "3" and -0.5 as "0".
         */
        override fun getFormattedValue(value: Float):String  {
            return value.toInt().toString()
        }
    }
    //X轴标签显示
    private class MerchantDayLabelFormatter(val chartList:List<XG_A_LossTeamIncrease_Model.LossTeamMerchantIncreaseBean>,
                                            val dateType:String?) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // An empty list returns the base ValueFormatter's text, so no index into the list is
            // tried.
            if (chartList.isEmpty()) return super.getFormattedValue(value);
            if (dateType == XG_Constant.DateEnum.WEEK.name){
                // The axis value is reduced modulo the list size and then truncated. With 7
                // entries, 8.0 maps to index 1 and -0.5 maps to 0. substring(4) drops the first
                // four characters of dayStr and throws if dayStr is shorter than four.
                var index = (value % chartList.size).toInt()
                return chartList[index].dayStr.substring(4)
            } else if (dateType == XG_Constant.DateEnum.MONTH.name){
                var index = (value % chartList.size).toInt()
                //只取5的倍数
                if (index%5==0){
                    return chartList[index].dayStr.substring(4)
                }
                return ""
            }
            // Any date type other than WEEK or MONTH, null included, leaves every X label blank.
            return ""
        }
    }
    /*商户新增量总额--end*/



    /*团队详情-----start*/

    private fun loadTeamData(dateType: String?){
        // Builds the same request type as the merchant chart, with the same date type and
        // sub-agent number, but sends it to the team-data endpoint.
        val req = XG_A_LossTeamIncrease_Req()
        req.dateType = dateType
        req.subAgentNo = merchantNo
        XG_HttpService.a_lossTeamDataDetail(req, this, object : NetCallback<XG_A_LossTeamIncrease_Model>(){
            override fun onError(e: EXNetError) {
                onNetError(e)
            }
            override fun onSuccess(residual: XG_A_LossTeamIncrease_Model?) {
                // Unlike the merchant callback, this callback does not touch the header. It draws
                // only when both data and teamData are present, and an empty list still reaches
                // setTeamChart.
                if (residual?.data != null && residual.data?.teamData != null){
                    // 设置图表数据
                    setTeamChart(dateType, findViewById<View>(R.id.layout_increaseTeam).findViewById<CombinedChart>(R.id.barChart), residual.data!!.teamData!!)
                }

            }

        })
    }

    //团队新增量图表
    private fun setTeamChart(dateType: String?, barChart: CombinedChart, mData: List<XG_A_LossTeamIncrease_Model.LossTeamDataBean>) {
        // Follows the same axis, data-set and styling steps as setMerchantChart, but reads
        // teamAgent in place of totalMerCount.
        barChart.setDrawBorders(true)
        //不显示图表的说明 文字,也就是在图表的右下角的那个
        val description = barChart.description
        description.isEnabled = false
        val mXAxis: XAxis = barChart.xAxis
        mXAxis.setDrawGridLines(false)
        mXAxis.axisMinimum = -0.5f
        mXAxis.mAxisMaximum = mData.size-1.5f
        mXAxis.labelCount = mData.size-1
        mXAxis.position = XAxis.XAxisPosition.BOTTOM
        mXAxis.valueFormatter = TeamDayLabelFormatter(mData,dateType)
        // As with the merchant chart, one label is added per entry whose teamAgent string is not
        // "0", on top of the starting 1.
        var labelCount = 1
        mData.forEach { e->
            if (e.teamAgent != "0"){
                labelCount++
            }
        }
        //设置左边Y轴的参数
        val leftAxis = barChart.axisLeft
        leftAxis.axisMinimum = 0f
        leftAxis.labelCount = labelCount
        val barEntries = arrayListOf<BarEntry>()
        val lineEntries = arrayListOf<com.github.mikephil.charting.data.Entry>()
        // WEEK data goes into bars and anything else into line points, indexed by list position. A
        // teamAgent value that is not numeric throws here.
        mData?.forEachIndexed { index, bean ->
            if (dateType == XG_Constant.DateEnum.WEEK.name){
                barEntries.add(BarEntry(index.toFloat(),bean.teamAgent.toFloat()))
            }else{
                lineEntries.add(com.github.mikephil.charting.data.Entry(index.toFloat(),bean.teamAgent.toFloat()))
            }

        }
        //右边Y轴
        val rightAxis = barChart.axisRight
        //不显示右边Y轴
        rightAxis.isEnabled = false

        // The variable names match the merchant chart, but this set holds team counts and is used
        // only by the team chart.
        val mMerchantBarSet = BarDataSet(barEntries, "户数")
        //绑定x,y轴
        mMerchantBarSet.setAxisDependency(YAxis.AxisDependency.LEFT)
        mMerchantBarSet.color = resources.getColor(R.color.t_id_green_bar)
        mMerchantBarSet.setHighLightColor(resources.getColor(R.color.t_id_green_2)) //短按选中的颜色
        mMerchantBarSet.setValueFormatter(TeamWholeNumberFormatter())//设置柱上数值只显示整数

        val barData = BarData(mMerchantBarSet)
        barData.setBarWidth(0.5f)
        var mMerchantLineSet = LineDataSet(lineEntries, "户数")
        mMerchantLineSet.setAxisDependency(YAxis.AxisDependency.LEFT)
        mMerchantLineSet.color = resources.getColor(R.color.t_id_orange)
        mMerchantLineSet.setLineWidth(3f)//设置线宽
        mMerchantLineSet.setDrawValues(false)//设置不显示每个点上的数值
        mMerchantLineSet.setCircleColor(Color.WHITE)
        val lineData = LineData(mMerchantLineSet)
        val combineData = CombinedData()
        combineData.setData(barData)
        combineData.setData(lineData)
        //设置没有数据时显示的文字
        barChart.setNoDataText("暂无数据")

        barChart.setData(combineData)
        // 隐藏图注
        val legend = barChart.legend
        legend.isEnabled = false

        barChart.setScaleXEnabled(false)
        barChart.setScaleYEnabled(false)
        barChart.invalidate()
    }

    //设置点上显示的时候只显示整数
    private class TeamWholeNumberFormatter : ValueFormatter() {
        /**
         * Truncates toward zero, the same as the merchant formatter, so bar values on the team
         * chart show no decimals.
         */
        override fun getFormattedValue(value: Float):String  {
            return value.toInt().toString()
        }
    }
    //X轴标签显示
    private class TeamDayLabelFormatter(val chartList : List<XG_A_LossTeamIncrease_Model.LossTeamDataBean>,
                                        val dateType:String?) : ValueFormatter() {
        /**
         * Uses the same modulo indexing and every-fifth-label rule as the merchant label
         * formatter, applied to the team list's dayStr.
         */
        override fun getFormattedValue(value: Float): String {
            if (chartList.isEmpty()) return super.getFormattedValue(value);
            if (dateType == XG_Constant.DateEnum.WEEK.name){
                var index = (value % chartList.size).toInt()
                return chartList[index].dayStr.substring(4)
            } else if (dateType == XG_Constant.DateEnum.MONTH.name){
                var index = (value % chartList.size).toInt()
                //只取5的倍数
                if (index%5==0){
                    return chartList[index].dayStr.substring(4)
                }
                return ""
            }
            return ""
        }
    }


    /*团队详情-----end*/




    companion object {
        /**
         * These extra keys are private, so createIntent is the only code shown that fills the
         * extras initView reads.
         */
        private const val INTENT_MERCHANT_NO = "intent_merchant_no"
        private const val INTENT_DATE = "intent_date"
        /**
         * Either argument may be null. A null date ends up as a null dateType, so both charts draw
         * in line mode with blank X labels.
         */
        fun createIntent(context : Context?, merchantNo : String?,date:String?) : Intent {
            val intent = Intent(context, XG_A_TeamLikeLossDetailActivity::class.java)
            intent.putExtra(INTENT_MERCHANT_NO, merchantNo)
            intent.putExtra(INTENT_DATE, date)
            return intent
        }
    }

}
