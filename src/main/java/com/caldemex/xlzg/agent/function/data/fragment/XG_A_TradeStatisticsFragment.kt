/*
 * Shows trade statistics for either one direct merchant or one team (sub-agent), chosen by the
 * type argument set in newInstance. initView wires the day/month tabs, the more-details link and
 * the phone button, then calls loadData. loadData sets the screen title and starts either
 * MerchantTradeLoader or TeamTradeLoader. Each loader fills a shared request field from queryNo,
 * queryDate and the current dateType, sends it, and on success writes the header fields and passes
 * a trimmed, reversed trade list to its renderChart. renderChart draws one CombinedChart with
 * trade counts as bars on the left axis and trade amounts as a line on the right axis.
 */
package com.caldemex.xlzg.agent.function.data.fragment

import android.graphics.Color
import android.os.Bundle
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
import com.caldemex.common.view.EXNavigationView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.data.AgentTradeStatisticsListActivity
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.xlzg.pub.common.Dialer
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectMerchantTrade_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamTradeChart_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectMerchantTrade_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamTradeChart_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.widget.CombineMarkView
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView

/**
 * 代理商交易统计
 */
class XG_A_TradeStatisticsFragment : XG_Base_Frag() {

    /**
     * Merchant number for merchant_trade, or sub-agent number for team_trade; init reads it from
     * the arguments.
     */
    private var queryNo: String? = null
    /**
     * Raw date string from the intent_extra argument; each load re-formats it through DateUtils
     * before sending it.
     */
    private var queryDate: String? = null
    /**
     * Either "merchant_trade" or "team_trade"; any other value makes both loadData and the
     * more-details click do nothing.
     */
    private var type: String? = null
    /**
     * Period granularity for requests and chart labels; it starts as DAY and only the two tab
     * clicks in initView change it, each followed by a reload.
     */
    private var dateType = XG_Constant.MyAccountProfitShowType.DAY.name

    /**
     * Marker type shared by both loaders; it declares no members, so it adds no behaviour.
     */
    interface TradeLoader<in T> {
    }

    /**
     * Reads the three keys written by newInstance; without those arguments all three fields stay
     * null.
     */
    override fun init() {
        queryNo = arguments?.getString("intent_merchant_no")
        queryDate = arguments?.getString("intent_extra")
        type = arguments?.getString("intent_trade_data_type")
    }

    override fun getLayoutResourceId(): Int {
        return 2131493920
    }


    /**
     * Binds the click handlers before the first loadData, so tab changes and the phone tap are
     * live as soon as data arrives.
     */
    override fun initView(v: View) {

        // Day tab: gives itself the highlighted style and the month tab the plain one, sets DAY
        // and reloads, so the chart keeps up to seven points.
        v.findViewById<TextView>(R.id.tv_selectDay).setOnClickListener {
            v.findViewById<TextView>(R.id.tv_selectDay).background = resources.getDrawable(2131230968)
            v.findViewById<TextView>(R.id.tv_selectDay).setTextColor(resources.getColor(2131099804))
            v.findViewById<TextView>(R.id.tv_selectMonth).background = resources.getDrawable(2131231023)
            v.findViewById<TextView>(R.id.tv_selectMonth).setTextColor(resources.getColor(2131100139))
            dateType = XG_Constant.MyAccountProfitShowType.DAY.name
            loadData()
        }
        // Month tab: mirror of the day tab; it sets MONTH, so the chart keeps up to six points.
        v.findViewById<TextView>(R.id.tv_selectMonth).setOnClickListener {
            v.findViewById<TextView>(R.id.tv_selectDay).background = resources.getDrawable(2131231017)
            v.findViewById<TextView>(R.id.tv_selectDay).setTextColor(resources.getColor(2131100139))
            v.findViewById<TextView>(R.id.tv_selectMonth).background = resources.getDrawable(2131230979)
            v.findViewById<TextView>(R.id.tv_selectMonth).setTextColor(resources.getColor(2131099804))
            dateType = XG_Constant.MyAccountProfitShowType.MONTH.name
            loadData()
        }

        // Opens the list screen with request or teamRequest, the same objects the loaders fill, so
        // the list gets the parameters from the most recent load of that type.
        v.findViewById<TextView>(R.id.tv_moreMsg).setOnClickListener {

            if ("merchant_trade" == type) {
                startActivity(AgentTradeStatisticsListActivity.createDirectMerchantTradeIntent(context, request))
            } else if ("team_trade" == type) {
                startActivity(AgentTradeStatisticsListActivity.createTeamTradeChartIntent(context, teamRequest))
            }

        }

        val tradeHeader = v.findViewById<View>(R.id.tradeHeader)
        // Dials whatever text the header's tv_linkPhone currently holds; onSuccess sets that text
        // from linkPhone.
        tradeHeader.findViewById<TextView>(R.id.tv_phone).setOnClickListener {
            Dialer.dial(context, v.findViewById<View>(R.id.tradeHeader).findViewById<XG_TitleTextureView>(R.id.tv_linkPhone).text)
        }

        // First load happens here, using the default DAY granularity.
        loadData()
    }

    /**
     * Kept as a field rather than built per call: requestTeamTrade fills it and the more-details
     * click passes the same instance on.
     */
    private val teamRequest = XG_A_TeamTradeChart_Req()

    override fun initData() {

    }

    override fun initEvent() {

    }


    /**
     * Same reuse as teamRequest, for the direct-merchant path.
     */
    private val request = XG_A_DirectMerchantTrade_Req()

    /**
     * Called on first view setup and after every tab click; it also sets the navigation title
     * again each time.
     */
    private fun loadData() {
        if ("merchant_trade" == type) {
            mRootView.findViewById<EXNavigationView>(R.id.ex_navigation_title)
                    .setTitle("直营商户交易统计")
            MerchantTradeLoader().requestMerchantTrade()
        } else if ("team_trade" == type) {
            mRootView.findViewById<EXNavigationView>(R.id.ex_navigation_title)
                    .setTitle("团队商户交易统计")
            TeamTradeLoader().requestTeamTrade()
        }
    }

    /**
     * 直营商户交易统计
     */
    inner class MerchantTradeLoader : TradeLoader<XG_A_DirectMerchantTrade_Model.TradeBean> {
        /**
         * Sets merchantNo, dateType and queryDate on the shared request before every call, so each
         * call carries the current values of all three.
         */
        fun requestMerchantTrade() {
            request.merchantNo = queryNo
            request.dateType = dateType
            request.queryDate = DateUtils.formatDashDate(DateUtils.parseDate(queryDate, 3))
            // Passes the fragment along with the request; the result comes back through the
            // callback below.
            XG_HttpService.a_queryDirectMerchantTrade(request, this@XG_A_TradeStatisticsFragment, object : NetCallback<XG_A_DirectMerchantTrade_Model>() {
                override fun onSuccess(model: XG_A_DirectMerchantTrade_Model?) {
                    // Header fields come from model data; when model or data is null, null is
                    // passed to each view.
                    view!!.findViewById<TextView>(R.id.tv_merchantName).text = model?.data?.merchantName
                    view!!.findViewById<XG_TitleTextureView>(R.id.tv_registerDate).setContent(model?.data?.netTime)
                    view!!.findViewById<XG_TitleTextureView>(R.id.tv_registerLocation).setContent(model?.data?.address)
                    view!!.findViewById<XG_TitleTextureView>(R.id.tv_linkman).setContent(model?.data?.linkman)
                    view!!.findViewById<XG_TitleTextureView>(R.id.tv_linkPhone).setContent(model?.data?.linkPhone)

                    // If tradeVoList is null, the header is still filled but the chart is left as
                    // it was.
                    model?.data?.tradeVoList?.let {
                        // reverse() mutates the model's own list in place, so the server's last
                        // entries come first. Example: ten entries A..J in DAY mode become J..A
                        // and the loop keeps J, I, H, G, F, E, D.
                        it.reverse()
                        val list = arrayListOf<XG_A_DirectMerchantTrade_Model.TradeBean>()
                        var i = 0
                        // Keeps only the first seven entries in DAY mode and the first six in
                        // MONTH mode; shorter lists are kept whole. The counter i keeps rising
                        // past the limit without effect.
                        if (dateType == XG_Constant.MyAccountProfitShowType.DAY.name) {
                            for (bean in it) {
                                if (i < 7) {
                                    list.add(bean)
                                }
                                i++
                            }
                        } else {
                            for (bean in it) {
                                if (i < 6) {
                                    list.add(bean)
                                }
                                i++
                            }
                        }
                        renderChart(list)
                    }

                }

                // Errors go to the base fragment's onNetError; the header and chart are left
                // untouched.
                override fun onError(e: EXNetError) {
                    onNetError(e)
                }
            })
        }

        /**
         * Builds the whole chart from data on each call, replacing the previous data set and
         * applying every chart setting again.
         */
        fun renderChart(data: List<XG_A_DirectMerchantTrade_Model.TradeBean>) {
            // Starts at 1 and adds one per entry whose tradeCount is not the string "0". Example:
            // counts "0", "3", "5" give 3, used as the left-axis label count.
            var maxTransactions = 1
            for (datum in data) {
                if (datum.tradeCount != "0") {
                    maxTransactions++
                }
            }

            view!!.findViewById<CombinedChart>(R.id.combinedChart).setDrawBorders(true)
            view!!.findViewById<CombinedChart>(R.id.combinedChart).description.isEnabled = false
            view!!.findViewById<CombinedChart>(R.id.combinedChart).xAxis.apply {
                setDrawGridLines(false)
                // The x range starts half a unit before the first bar at 0. With seven entries the
                // maximum is 5.5 and six labels are requested.
                setAxisMinimum(-0.5f)
                mAxisMaximum = data.size - 1.5f
                setLabelCount(data.size - 1)
                position = XAxis.XAxisPosition.BOTTOM
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return if (dateType == XG_Constant.MyAccountProfitShowType.DAY.name) {
                            // Maps an axis value to an entry by remainder, then truncation.
                            // Example: with 7 entries, 8.0 gives index 1 and -0.5 gives index 0.
                            // In DAY mode the first four characters of dateTime are dropped; MONTH
                            // mode shows it whole.
                            data[(value % data.size).toInt()].dateTime.substring(4)
                        } else {
                            data[(value % data.size).toInt()].dateTime
                        }
                    }
                }
            }

            view!!.findViewById<CombinedChart>(R.id.combinedChart).axisLeft.apply {
                // Both y axes start at zero; the left one carries bar counts and the right one
                // line amounts.
                setAxisMinimum(0f)
                setLabelCount(maxTransactions)
            }

            view!!.findViewById<CombinedChart>(R.id.combinedChart).axisRight.apply {
                setDrawGridLines(false)
                setLabelCount(data.size)
                setAxisMinimum(0f)
            }

            // 柱形图
            val entriesChart1 = ArrayList<BarEntry>()
            var count1 = 0
            // Bar x is the list index, so bars line up with the formatter's index mapping;
            // tradeCount must parse as a float, or toFloat throws.
            for (datum in data) {
                entriesChart1.add(BarEntry(count1.toFloat(), datum.tradeCount.toFloat()))
                count1++
            }

            val set1 = BarDataSet(entriesChart1, "笔数").apply {
                axisDependency = YAxis.AxisDependency.LEFT
                setColor(resources.getColor(2131100094))
                setHighLightColor(resources.getColor(2131100108))
                setHighLightColor(Color.WHITE)
            }

            val d = BarData(set1)
            // Bars sit at whole-number x values, so a width of 0.5 leaves a gap of half a unit
            // between neighbours.
            d.setBarWidth(0.5f)

            // 折线图

            val entriesChart = ArrayList<Entry>()
            var count = 0

            // Line points share the bar x positions; tradeAmount must also parse as a float.
            for (datum in data) {
                entriesChart.add(Entry(count.toFloat(), datum.tradeAmount.toFloat()))
                count++
            }

            val set2 = LineDataSet(entriesChart, "交易金额").apply {
                // Bound to the right axis so amounts get their own scale, apart from the bar
                // counts.
                axisDependency = YAxis.AxisDependency.RIGHT
                setColor(resources.getColor(2131100080))
                setLineWidth(3f)
                setDrawValues(false)
                setHighLightColor(Color.WHITE)
            }

            val line = LineData()
            line.addDataSet(set2)

            val linesData = CombinedData()

            // Bars and line go into one data object so both draw on the same x positions.
            linesData.setData(d)
            linesData.setData(line)

            // Text the chart shows when it has no data.
            view!!.findViewById<CombinedChart>(R.id.combinedChart).setNoDataText("暂无数据")

            view!!.findViewById<CombinedChart>(R.id.combinedChart).data = linesData

            // Scaling is off on both axes, so pinch gestures cannot rescale the axes set above.
            view!!.findViewById<CombinedChart>(R.id.combinedChart).setScaleXEnabled(false)//禁止X轴缩放
            view!!.findViewById<CombinedChart>(R.id.combinedChart).setScaleYEnabled(false)//禁止Y轴缩放

            // Installs a CombineMarkView, built with this chart and a layout resource, as the
            // touch marker.
            view!!.findViewById<CombinedChart>(R.id.combinedChart).marker = CombineMarkView(this@XG_A_TradeStatisticsFragment.requireContext(), view!!.findViewById(R.id.combinedChart), 2131493829)

            // Forces a redraw so the new data and axis settings appear.
            view!!.findViewById<CombinedChart>(R.id.combinedChart).invalidate()

        }

    }

    /**
     * 团队商户交易统计
     */
    inner class TeamTradeLoader : TradeLoader<XG_A_DirectMerchantTrade_Model.TradeBean> {
        /**
         * Same flow as requestMerchantTrade but for teamRequest, where queryNo goes into
         * subAgentNo.
         */
        fun requestTeamTrade() {
            teamRequest.dateType = dateType
            teamRequest.queryDate = DateUtils.formatDashDate(DateUtils.parseDate(queryDate, 3))
            teamRequest.subAgentNo = queryNo
            XG_HttpService.a_queryTeamTradeChart(teamRequest, this@XG_A_TradeStatisticsFragment, object : NetCallback<XG_A_TeamTradeChart_Model>() {
                override fun onSuccess(model: XG_A_TeamTradeChart_Model?) {
                    // Hides the location and linkman rows and shows the merchant-count row; the
                    // merchant path does not touch these rows.
                    view!!.findViewById<XG_TitleTextureView>(R.id.tv_registerLocation).visibility = View.GONE
                    view!!.findViewById<XG_TitleTextureView>(R.id.tv_linkman).visibility = View.GONE
                    view!!.findViewById<TextView>(R.id.tv_merchantName).text = model?.data?.subAgentName
                    view!!.findViewById<XG_TitleTextureView>(R.id.tv_registerDate).setContent(model?.data?.netTime)
                    view!!.findViewById<XG_TitleTextureView>(R.id.tv_merchantCount).visibility = View.VISIBLE
                    view!!.findViewById<XG_TitleTextureView>(R.id.tv_merchantCount).setContent(model?.data?.totalMerchantCount)
                    view!!.findViewById<XG_TitleTextureView>(R.id.tv_linkPhone).setContent(model?.data?.linkPhone)
                    // Same in-place reverse and seven/six cap as the merchant path; a null list
                    // leaves the chart unchanged.
                    model?.data?.tradeVoList?.let {
                        it.reverse()
                        val list = arrayListOf<XG_A_DirectMerchantTrade_Model.TradeBean>()
                        var i = 0
                        if (dateType == XG_Constant.MyAccountProfitShowType.DAY.name) {
                            for (bean in it) {
                                if (i < 7) {
                                    list.add(bean)
                                }
                                i++
                            }
                        } else {
                            for (bean in it) {
                                if (i < 6) {
                                    list.add(bean)
                                }
                                i++
                            }
                        }
                        renderChart(list)
                    }

                }

                // Same error handling as the merchant path.
                override fun onError(e: EXNetError) {
                    onNetError(e)
                }
            })
        }

        /**
         * Draws exactly as MerchantTradeLoader.renderChart does; only the bar colour resource
         * differs.
         */
        fun renderChart(data: List<XG_A_DirectMerchantTrade_Model.TradeBean>) {
            // Computed as in the merchant path: one plus the number of counts that are not "0".
            var maxTransactions = 1
            for (datum in data) {
                if (datum.tradeCount != "0") {
                    maxTransactions++
                }
            }

            view!!.findViewById<CombinedChart>(R.id.combinedChart).setDrawBorders(true)
            view!!.findViewById<CombinedChart>(R.id.combinedChart).description.isEnabled = false
            view!!.findViewById<CombinedChart>(R.id.combinedChart).xAxis.apply {
                setDrawGridLines(false)
                setAxisMinimum(-0.5f)
                // Same x range: -0.5 up to size minus 1.5.
                mAxisMaximum = data.size - 1.5f
                setLabelCount(data.size - 1)
                position = XAxis.XAxisPosition.BOTTOM
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return if (dateType == XG_Constant.MyAccountProfitShowType.DAY.name) {
                            // Same remainder-based index mapping, and the same dropping of the
                            // first four characters in DAY mode.
                            data[(value % data.size).toInt()].dateTime.substring(4)
                        } else {
                            data[(value % data.size).toInt()].dateTime
                        }
                    }
                }
            }

            view!!.findViewById<CombinedChart>(R.id.combinedChart).axisLeft.apply {
                setAxisMinimum(0f)
                setLabelCount(maxTransactions)
            }

            view!!.findViewById<CombinedChart>(R.id.combinedChart).axisRight.apply {
                setDrawGridLines(false)
                setLabelCount(data.size)
                setAxisMinimum(0f)
            }

            // 柱形图
            val entriesChart1 = ArrayList<BarEntry>()
            var count1 = 0
            for (datum in data) {
                // Bar x equals the list index; tradeCount must parse as a float.
                entriesChart1.add(BarEntry(count1.toFloat(), datum.tradeCount.toFloat()))
                count1++
            }

            val set1 = BarDataSet(entriesChart1, "笔数").apply {
                axisDependency = YAxis.AxisDependency.LEFT
                setColor(resources.getColor(2131100143))
                setHighLightColor(resources.getColor(2131100108))
                setHighLightColor(Color.WHITE)
            }

            val d = BarData(set1)
            d.setBarWidth(0.5f)

            // 折线图

            val entriesChart = ArrayList<Entry>()
            var count = 0

            for (datum in data) {
                // Line points sit at the same x positions as the bars.
                entriesChart.add(Entry(count.toFloat(), datum.tradeAmount.toFloat()))
                count++
            }

            val set2 = LineDataSet(entriesChart, "交易金额").apply {
                axisDependency = YAxis.AxisDependency.RIGHT
                setColor(resources.getColor(2131100080))
                setLineWidth(3f)
                setDrawValues(false)
                setHighLightColor(Color.WHITE)
            }

            val line = LineData()
            line.addDataSet(set2)

            val linesData = CombinedData()

            // Bars and line are drawn on one shared x axis.
            linesData.setData(d)
            linesData.setData(line)

            view!!.findViewById<CombinedChart>(R.id.combinedChart).setNoDataText("暂无数据")

            view!!.findViewById<CombinedChart>(R.id.combinedChart).data = linesData

            view!!.findViewById<CombinedChart>(R.id.combinedChart).setScaleXEnabled(false)//禁止X轴缩放
            view!!.findViewById<CombinedChart>(R.id.combinedChart).setScaleYEnabled(false)//禁止Y轴缩放

            // Same marker setup as the merchant chart.
            view!!.findViewById<CombinedChart>(R.id.combinedChart).marker = CombineMarkView(this@XG_A_TradeStatisticsFragment.requireContext(), view!!.findViewById(R.id.combinedChart), 2131493829)

            view!!.findViewById<CombinedChart>(R.id.combinedChart).invalidate()

        }

    }

    companion object {
        /**
         * Builds the fragment with its arguments; these three keys must match the ones init reads,
         * and queryDate is stored under intent_extra.
         */
        fun newInstance(merchantNo: String?, queryDate: String?, type: String?): XG_A_TradeStatisticsFragment {
            val fragment = XG_A_TradeStatisticsFragment()
            val bundle = Bundle()
            bundle.putString("intent_merchant_no", merchantNo)
            bundle.putString("intent_trade_data_type", type)
            bundle.putString("intent_extra", queryDate)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Only defers to the base class; nothing is released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
