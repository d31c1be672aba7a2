/*
 * Shows a week's trade statistics as three stacked line charts: trade amount, trade count and
 * active merchants. Each chart draws the current week against a comparison week. initView reads
 * the trade type and date from the arguments. loadItemData then sends one request per
 * TradeStatisticalEnum value, and each response is stored in a fixed slot of itemList before the
 * whole adapter is notified. The paged section adapter builds one holder per section, and onBind
 * hands that section's slot to the holder's updateData. refreshData empties every slot and then
 * repeats the loading, so responses can arrive in any order without landing in the wrong section.
 */
package com.caldemex.xlzg.agent.function.data.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.caldemex.common.util.UiUtils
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
 * 描述：商户交易量图表 - 拆分成3个图
 *
 */
class XG_A_WeekTradeChartFragment : XG_AgentBaseTopMenuFragment() {

    // Raw date string from the "intent_extra" argument; loadData parses it with
    // DateUtils.parseDate in mode 3 and reformats it before each request.
    var tradeDate: String? = null
    // Compared by name against TradeDateEnum values to pick the title, and sent unchanged as the
    // request's tradeDataType.
    var tradeType: String? = null // XG_Constant.TradeDateEnum
    // Fixed slots: 0 holds trade amount, 1 trade count and 2 active merchants. A null slot means
    // not loaded yet or cleared by refreshData, and its length sets the section count.
    val itemList = arrayOfNulls<XG_A_TradeChart_Model.Data>(3)

    companion object {
        // The bundle keys written here must match the ones initView reads back, or the type and
        // date stay null.
        fun newInstance(dataType: String?, date: String?): XG_A_WeekTradeChartFragment {
            val fragment = XG_A_WeekTradeChartFragment()
            val bundle = Bundle()
            bundle.putString("intent_trade_data_type", dataType)
            bundle.putString("intent_extra", date)
            fragment.arguments = bundle
            return fragment
        }
    }

    // The count comes from the array length, not from loaded data, so all three sections exist
    // before any response arrives.
    override fun getPagingSectionCount(): Int {
        // 交易量图表、交易笔数、活跃商户数
        return itemList.size
    }

    // Each section holds exactly one chart row.
    override fun getPagingItemCountInSection(section: Int): Int {
        return 1
    }

    // Arguments are read here rather than in newInstance, so tradeType and tradeDate are only set
    // once the view is initialised.
    override fun initView(view: View?) {
        super.initView(view)
        // Converts 15dp to pixels for a top inset above the first chart.
        mRecyclerView.setPadding(0, UiUtils.dpToPx(15f).toInt(), 0, 0) // 画面的padding
        // 隐藏标题栏右侧区域
        xg_navigation_title.ex_head_right_ll.visibility = View.GONE
        tradeType = arguments?.getString("intent_trade_data_type")
        tradeDate = arguments?.getString("intent_extra")

        // Title chosen by exact enum-name equality; a null or unrecognised type matches no branch
        // and leaves the title as the layout set it.
        if(XG_Constant.TradeDateEnum.TOTAL_TRADE.name == tradeType) {
            xg_navigation_title.setTitle("全部商户-周交易详情")
        }
        else if(XG_Constant.TradeDateEnum.RETAIL_TRADE.name == tradeType) {
            xg_navigation_title.setTitle("直营商户-周交易详情")
        }
        else if(XG_Constant.TradeDateEnum.TEAM_TRADE.name == tradeType) {
            xg_navigation_title.setTitle("团队商户-周交易详情")
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    // All requests go out back to back without waiting; each callback fills its own slot
    // independently of the others.
    override fun loadItemData() {
        // 交易量图表、交易笔数、活跃商户数
        for(type in XG_Constant.TradeStatisticalEnum.values()) {
            loadData(type.name)
        }
    }

    // statisticalPattern is both sent to the server and captured by the callback, which uses it to
    // choose the slot for the result.
    private fun loadData(statisticalPattern: String) {
        val req = XG_A_TradeChart_Req()
        req.tradeDataType = tradeType
        // The stored date string goes through parse and dash-format so the request carries a
        // normalised date rather than the raw argument text.
        req.queryDate = DateUtils.formatDashDate(DateUtils.parseDate(tradeDate, 3)) // 查询日期
        req.statisticalPattern = statisticalPattern
        // 交易量图表
        XG_HttpService.a_weekTradeChart(req, this, object : NetCallback<XG_A_TradeChart_Model>() {

            // The slot is picked from the pattern captured when the request was made, not from the
            // response, so out-of-order replies still land in the right section. A null model
            // stores null, and onBind then skips that chart. A pattern matching none of the three
            // names stores nothing but still triggers a refresh.
            override fun onSuccess(model: XG_A_TradeChart_Model?) {
                // 交易量图表、交易笔数、活跃商户数
                if(XG_Constant.TradeStatisticalEnum.VOLUME_BUSINESS.name == statisticalPattern) {
                    // 交易量图表
                    itemList[0] = model?.data
                }
                else if(XG_Constant.TradeStatisticalEnum.TRANSACTION_NUMBER.name == statisticalPattern) {
                    // 交易笔数
                    itemList[1] = model?.data
                }
                else if(XG_Constant.TradeStatisticalEnum.ACTIVE_MERCHANT.name == statisticalPattern) {
                    // 活跃商户数
                    itemList[2] = model?.data
                }
                // Refreshes the whole adapter, so each of the three replies rebinds every section,
                // not only the one that changed.
                mMainAdapter.notifyDataSetChanged()
            }

            // Failures go to the base class handler; the slot keeps whatever it held before, which
            // is null right after refreshData.
            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }

    // 设置导航头部
    override fun setHeadView() {
    }

    // With attachToRoot true, inflate returns ll_bottomView itself, so findViewById searches the
    // whole footer container for the remark text.
    override fun setBottomView() {
        val mView = LayoutInflater.from(context).inflate(R.layout.x_view_cdm_info_bottom, ll_bottomView, true)
        val mTv_remark = mView.findViewById<TextView>(R.id.tv_remark)
        mTv_remark.text = "仅统计成功的交易额，可能存在偶发性数据延迟，该数据仅作展业参考，分润以具体分润数据为准"
    }

    // All three holder types inflate the same x_item_chart_line layout and differ only in which
    // series they plot. Any section outside 0..2 falls back to the trade-amount holder.
    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder {

        // 交易量图表
        if(section == 0) {
            val weatherTypeView = LayoutInflater.from(context).inflate(R.layout.x_item_chart_line, parent, false)
            return ItemViewHolder(weatherTypeView)
        }
        // 交易笔数
        else if(section == 1) {
            val weatherTypeView = LayoutInflater.from(context).inflate(R.layout.x_item_chart_line, parent, false)
            return TradeCountHolder(weatherTypeView)
        }
        // 活跃商户数
        else if(section == 2) {
            val weatherTypeView = LayoutInflater.from(context).inflate(R.layout.x_item_chart_line, parent, false)
            return ActiveCountHolder(weatherTypeView)
        }
        val weatherTypeView = LayoutInflater.from(context).inflate(R.layout.x_item_chart_line, parent, false)
        return ItemViewHolder(weatherTypeView)
    }

    // The casts below rely on onCreatePagingViewHolderInSection having built the matching holder
    // type for the same section number.
    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        if(indexPath == null) {
            return
        }
        // 交易量图表
        if(indexPath.section == 0) {
            val mHolder = holder as ItemViewHolder
            // The section number doubles as the itemList index, so slot order and section order
            // must stay aligned.
            val tradeChartModel = itemList[indexPath.section]
            if(tradeChartModel != null) {
                mHolder.updateData(tradeChartModel)
            }
        }
        // 交易笔数
        else if(indexPath.section == 1) {
            val mHolder = holder as TradeCountHolder
            val tradeChartModel = itemList[indexPath.section]
            if(tradeChartModel != null) {
                mHolder.updateData(tradeChartModel)
            }
        }
        // 活跃商户数
        else if(indexPath.section == 2) {
            val mHolder = holder as ActiveCountHolder
            val tradeChartModel = itemList[indexPath.section]
            if(tradeChartModel != null) {
                mHolder.updateData(tradeChartModel)
            }
        }
    }

    // Slots are cleared without notifying the adapter, so charts keep their last drawing until the
    // first new response calls notifyDataSetChanged.
    override fun refreshData() {
        for(i in itemList.indices) {
            itemList[i] = null
        }
        loadItemData()
    }

    // Binds the trade-amount slot; sets the card title and rebuilds the chart's data and settings
    // on every bind.
    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        @SuppressLint("SetTextI18n")
        fun updateData(mData: XG_A_TradeChart_Model.Data) {
            // values holds the current-week points and values2 the comparison points; both are
            // rebuilt on each call, so rebinding never appends to old data.
            val values = ArrayList<Entry>()
            val values2 = ArrayList<Entry>()
            // Two label lists in fixed order, current first and comparison second, handed to
            // ChartMarkView together with the last argument 0 (1 and 2 in the other holders).
            val valueslabels = ArrayList<List<String>>()
            val dateTimelabels = ArrayList<String>()
            val compareDateTimeLabels = ArrayList<String>()
            (containerView.findViewById(R.id.tv_chartTitle) as TextView).text = "交易量统计"

            // The x value is the list position, not a date: seven entries give x = 0..6, and each
            // y is the entry's tradeAmount as a float.
            for ((i, bean) in mData.tradeAmountList.withIndex()) {
                values.add(Entry(i.toFloat(), (bean.tradeAmount).toFloat()))
                dateTimelabels.add(bean.dateTime)
            }

            // The comparison series reuses positions from 0, so point i of both lines shares one x
            // and they line up vertically.
            for ((i, bean) in mData.compareTradeAmountList.withIndex()) {
                values2.add(Entry(i.toFloat(), (bean.tradeAmount).toFloat()))
                compareDateTimeLabels.add(bean.dateTime)
            }
            valueslabels.add(dateTimelabels)
            valueslabels.add(compareDateTimeLabels)

            (containerView.findViewById(R.id.ll_chart) as LineChart).setBackgroundColor(Color.WHITE)
            // 隐藏描述
            (containerView.findViewById(R.id.ll_chart) as LineChart).description.isEnabled = false
            // 移动的时候显示图标
            (containerView.findViewById(R.id.ll_chart) as LineChart).setTouchEnabled(true)
            // 隐藏标签
            (containerView.findViewById(R.id.ll_chart) as LineChart).legend.isEnabled = false
            // 点击时显示的标记视图
            (containerView.findViewById(R.id.ll_chart) as LineChart).marker = ChartMarkView(context, valueslabels, containerView.findViewById(R.id.ll_chart), R.layout.x_marker_view, 0)
            (containerView.findViewById(R.id.ll_chart) as LineChart).setNoDataText("暂无数据")

            //这个属性能设置图表能否手指拖动
            //这个属性用于设置允许用户根据手势来滑动图表(此属性控制所有轴) (SetScaleEnabled 是设定可以放大缩小，和这个属性的意义不同)
            (containerView.findViewById(R.id.ll_chart) as LineChart).setDragEnabled(true)
            //这个属性能设置图表能否根据设定的宽度高度按比例放大缩小
            (containerView.findViewById(R.id.ll_chart) as LineChart).setScaleEnabled(true)
            //分别控制x轴或y轴上的缩放
            (containerView.findViewById(R.id.ll_chart) as LineChart).setScaleXEnabled(false)
            (containerView.findViewById(R.id.ll_chart) as LineChart).setScaleYEnabled(false)
            (containerView.findViewById(R.id.ll_chart) as LineChart).axisRight.isEnabled = false // 关闭右边
            (containerView.findViewById(R.id.ll_chart) as LineChart).axisLeft.axisMinimum = 0.toFloat()
            //自定义y轴文字颜色
            (containerView.findViewById(R.id.ll_chart) as LineChart).axisLeft.textColor = resources.getColor(R.color.colorLine)
            //  XAxis 和 YAxis
            (containerView.findViewById(R.id.ll_chart) as LineChart).xAxis.position = XAxis.XAxisPosition.BOTTOM

            (containerView.findViewById(R.id.ll_chart) as LineChart).xAxis.setDrawGridLines(false)

            (containerView.findViewById(R.id.ll_chart) as LineChart).xAxis.setAvoidFirstLastClipping(true) // 避免首尾标签被裁剪

            // 设置label数量
            (containerView.findViewById(R.id.ll_chart) as LineChart).xAxis.labelCount = values.size - 1

            (containerView.findViewById(R.id.ll_chart) as LineChart).xAxis.axisMinimum = 0f
            (containerView.findViewById(R.id.ll_chart) as LineChart).xAxis.axisMaximum = (values.size - 1).toFloat()
            (containerView.findViewById(R.id.ll_chart) as LineChart).xAxis.textColor = resources.getColor(R.color.colorLine)

            // 显示的名称便签
            // 定制X轴的值
            (containerView.findViewById(R.id.ll_chart) as LineChart).xAxis.valueFormatter = object : ValueFormatter() {
                // Maps an axis value back to a list position by value % values.size cut to an int.
                // With 7 points, 3.0 gives index 3, whose dateTime is parsed in mode 3 and turned
                // into a Chinese weekday name. Labels always come from the current-week list.
                override fun getFormattedValue(value: Float): String {
                    return DateUtils.getChineseWeekday(DateUtils.parseDate(mData.tradeAmountList?.get((value % values.size).toInt())?.dateTime, 3))
                }
            }

            //两组数据
            val set1 = LineDataSet(values, "本周") // line1
            // Current-week line: blue, 1.5 wide, with solid white points.
            set1.color = Color.parseColor("#5B8FF9") //蓝
            set1.setCircleColor(Color.WHITE)
            set1.lineWidth = 1.5f
            set1.setDrawCircleHole(false)

            // Comparison line labelled 上周: green, same width and point style as the first.
            val set2 = LineDataSet(values2, "上周") // line2
            set2.color = Color.parseColor("#04B522") //绿-#04B522
            set2.setCircleColor(Color.WHITE)
            set2.lineWidth = 1.5f
            set2.setDrawCircleHole(false)

            // Dataset order (current, then comparison) matches the order of the label lists given
            // to ChartMarkView.
            val data = LineData(set1, set2)
            (containerView.findViewById(R.id.ll_chart) as LineChart).data = data
            (containerView.findViewById(R.id.ll_chart) as LineChart).invalidate()
        }
    }

    // Same chart setup as ItemViewHolder, but plots tradeCountList against compareTradeCountList
    // for slot 1.
    inner class TradeCountHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        @SuppressLint("SetTextI18n")
        fun updateData(mData: XG_A_TradeChart_Model.Data) {
            val values = ArrayList<Entry>()
            val values2 = ArrayList<Entry>()
            val valueslabels = ArrayList<List<String>>()
            val dateTimelabels = ArrayList<String>()
            val compareDateTimeLabels = ArrayList<String>()
            // 交易笔数
            for ((i, bean) in mData.tradeCountList.withIndex()) {
                // Multiplying by 1 leaves the count unchanged; x is again the list position.
                values.add(Entry(i.toFloat(), (bean.tradeCount).toFloat() * 1))
                dateTimelabels.add(bean.dateTime)
            }
            (containerView.findViewById(R.id.tv_chartTitle) as TextView).text = "交易笔数统计"
            // Comparison counts share the x positions from 0 so the two lines align point by
            // point.
            for ((i, bean) in mData.compareTradeCountList.withIndex()) {
                values2.add(Entry(i.toFloat(), (bean.tradeCount).toFloat() * 1))
                compareDateTimeLabels.add(bean.dateTime)
            }
            valueslabels.add(dateTimelabels)
            valueslabels.add(compareDateTimeLabels)

            (containerView.findViewById(R.id.ll_chart) as LineChart).setBackgroundColor(Color.WHITE)
            // 隐藏描述
            (containerView.findViewById(R.id.ll_chart) as LineChart).description.isEnabled = false
            // 移动的时候显示图标
            (containerView.findViewById(R.id.ll_chart) as LineChart).setTouchEnabled(true)
            // 隐藏标签
            (containerView.findViewById(R.id.ll_chart) as LineChart).legend.isEnabled = false
            // 点击时显示的标记视图
            (containerView.findViewById(R.id.ll_chart) as LineChart).marker = ChartMarkView(context, valueslabels, containerView.findViewById(R.id.ll_chart), R.layout.x_marker_view, 1)
            (containerView.findViewById(R.id.ll_chart) as LineChart).setNoDataText("暂无数据")

            //这个属性能设置图表能否手指拖动
            //这个属性用于设置允许用户根据手势来滑动图表(此属性控制所有轴) (SetScaleEnabled 是设定可以放大缩小，和这个属性的意义不同)
            (containerView.findViewById(R.id.ll_chart) as LineChart).setDragEnabled(true)
            //这个属性能设置图表能否根据设定的宽度高度按比例放大缩小
            (containerView.findViewById(R.id.ll_chart) as LineChart).setScaleEnabled(true)
            //分别控制x轴或y轴上的缩放
            (containerView.findViewById(R.id.ll_chart) as LineChart).setScaleXEnabled(false)
            (containerView.findViewById(R.id.ll_chart) as LineChart).setScaleYEnabled(false)
            (containerView.findViewById(R.id.ll_chart) as LineChart).axisRight.isEnabled = false // 关闭右边
            (containerView.findViewById(R.id.ll_chart) as LineChart).axisLeft.axisMinimum = 0.toFloat()
            //自定义y轴文字颜色
            (containerView.findViewById(R.id.ll_chart) as LineChart).axisLeft.textColor = resources.getColor(R.color.colorLine)
            //  XAxis 和 YAxis
            (containerView.findViewById(R.id.ll_chart) as LineChart).xAxis.position = XAxis.XAxisPosition.BOTTOM

            (containerView.findViewById(R.id.ll_chart) as LineChart).xAxis.setDrawGridLines(false)

            (containerView.findViewById(R.id.ll_chart) as LineChart).xAxis.setAvoidFirstLastClipping(true) // 避免首尾标签被裁剪

            (containerView.findViewById(R.id.ll_chart) as LineChart).xAxis.labelCount = values.size - 1 // 设置label数量

            (containerView.findViewById(R.id.ll_chart) as LineChart).xAxis.axisMinimum = 0f
            (containerView.findViewById(R.id.ll_chart) as LineChart).xAxis.axisMaximum = (values.size - 1).toFloat()
            (containerView.findViewById(R.id.ll_chart) as LineChart).xAxis.textColor = resources.getColor(R.color.colorLine)

            // 显示的名称便签
            // 定制X轴的值
            (containerView.findViewById(R.id.ll_chart) as LineChart).xAxis.valueFormatter = object : ValueFormatter() {
                // Weekday labels for this chart come from tradeCountList, using the same modulo
                // mapping from axis value to position.
                override fun getFormattedValue(value: Float): String {
                    return DateUtils.getChineseWeekday(DateUtils.parseDate(mData.tradeCountList?.get((value % values.size).toInt())?.dateTime, 3))
                }
            }

            //两组数据
            val set1 = LineDataSet(values, "本周") // line1
            // Same blue current-week line style as the amount chart, so all three cards match.
            set1.color = Color.parseColor("#5B8FF9") //蓝
            set1.setCircleColor(Color.WHITE)
            set1.lineWidth = 1.5f
            set1.setDrawCircleHole(false)

            // Green comparison line, styled like the other two charts.
            val set2 = LineDataSet(values2, "上周") // line2
            set2.color = Color.parseColor("#04B522") //绿-#04B522
            set2.setCircleColor(Color.WHITE)
            set2.lineWidth = 1.5f
            set2.setDrawCircleHole(false)

            // Current set first, comparison second, matching the label list order for the marker.
            val data = LineData(set1, set2)
            (containerView.findViewById(R.id.ll_chart) as LineChart).data = data
            (containerView.findViewById(R.id.ll_chart) as LineChart).invalidate()
        }
    }

    // Same chart setup again, plotting activeMerchantCountList against
    // compareActiveMerchantCountList for slot 2.
    inner class ActiveCountHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        @SuppressLint("SetTextI18n")
        fun updateData(mData: XG_A_TradeChart_Model.Data) {
            val values = ArrayList<Entry>()
            val values2 = ArrayList<Entry>()
            val valueslabels = ArrayList<List<String>>()
            val dateTimelabels = ArrayList<String>()
            val compareDateTimeLabels = ArrayList<String>()
            // 活跃商户数
            for ((i, bean) in mData.activeMerchantCountList.withIndex()) {
                // Each point's y is the activeMerchant value at that position; x is the position.
                values.add(Entry(i.toFloat(), (bean.activeMerchant).toFloat() * 1))
                dateTimelabels.add(bean.dateTime)
            }
            (containerView.findViewById(R.id.tv_chartTitle) as TextView).text = "活跃商户统计"
            for ((i, bean) in mData.compareActiveMerchantCountList.withIndex()) {
                // Comparison merchant counts use matching positions so both lines share x values.
                values2.add(Entry(i.toFloat(), (bean.activeMerchant).toFloat() * 1))
                compareDateTimeLabels.add(bean.dateTime)
            }
            valueslabels.add(dateTimelabels)
            valueslabels.add(compareDateTimeLabels)

            (containerView.findViewById(R.id.ll_chart) as LineChart).setBackgroundColor(Color.WHITE)
            // 隐藏描述
            (containerView.findViewById(R.id.ll_chart) as LineChart).description.isEnabled = false
            // 移动的时候显示图标
            (containerView.findViewById(R.id.ll_chart) as LineChart).setTouchEnabled(true)
            // 隐藏标签
            (containerView.findViewById(R.id.ll_chart) as LineChart).legend.isEnabled = false
            // 点击时显示的标记视图
            (containerView.findViewById(R.id.ll_chart) as LineChart).marker = ChartMarkView(context, valueslabels, containerView.findViewById(R.id.ll_chart), R.layout.x_marker_view, 2)
            (containerView.findViewById(R.id.ll_chart) as LineChart).setNoDataText("暂无数据")

            //这个属性能设置图表能否手指拖动
            //这个属性用于设置允许用户根据手势来滑动图表(此属性控制所有轴) (SetScaleEnabled 是设定可以放大缩小，和这个属性的意义不同)
            (containerView.findViewById(R.id.ll_chart) as LineChart).setDragEnabled(true)
            //这个属性能设置图表能否根据设定的宽度高度按比例放大缩小
            (containerView.findViewById(R.id.ll_chart) as LineChart).setScaleEnabled(true)
            //分别控制x轴或y轴上的缩放
            (containerView.findViewById(R.id.ll_chart) as LineChart).setScaleXEnabled(false)
            (containerView.findViewById(R.id.ll_chart) as LineChart).setScaleYEnabled(false)
            (containerView.findViewById(R.id.ll_chart) as LineChart).axisRight.isEnabled = false // 关闭右边
            (containerView.findViewById(R.id.ll_chart) as LineChart).axisLeft.axisMinimum = 0.toFloat()
            //自定义y轴文字颜色
            (containerView.findViewById(R.id.ll_chart) as LineChart).axisLeft.textColor = resources.getColor(R.color.colorLine)
            //  XAxis 和 YAxis
            (containerView.findViewById(R.id.ll_chart) as LineChart).xAxis.position = XAxis.XAxisPosition.BOTTOM

            (containerView.findViewById(R.id.ll_chart) as LineChart).xAxis.setDrawGridLines(false)

            (containerView.findViewById(R.id.ll_chart) as LineChart).xAxis.setAvoidFirstLastClipping(true) // 避免首尾标签被裁剪

            (containerView.findViewById(R.id.ll_chart) as LineChart).xAxis.labelCount = values.size - 1 // 设置label数量

            (containerView.findViewById(R.id.ll_chart) as LineChart).xAxis.axisMinimum = 0f
            (containerView.findViewById(R.id.ll_chart) as LineChart).xAxis.axisMaximum = (values.size - 1).toFloat()
            (containerView.findViewById(R.id.ll_chart) as LineChart).xAxis.textColor = resources.getColor(R.color.colorLine)

            // 显示的名称便签
            // 定制X轴的值
            (containerView.findViewById(R.id.ll_chart) as LineChart).xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Weekday labels are read from activeMerchantCountList by position, in the
                    // same way as the other two formatters.
                    return DateUtils.getChineseWeekday(DateUtils.parseDate(mData.activeMerchantCountList?.get((value % values.size).toInt())?.dateTime, 3))
                }
            }

            //两组数据
            val set1 = LineDataSet(values, "本周") // line1
            // Current-week line in the shared blue style.
            set1.color = Color.parseColor("#5B8FF9") //蓝
            set1.setCircleColor(Color.WHITE)
            set1.lineWidth = 1.5f
            set1.setDrawCircleHole(false)

            // Comparison line in the shared green style.
            val set2 = LineDataSet(values2, "上周") // line2
            set2.color = Color.parseColor("#04B522") //绿-#04B522
            set2.setCircleColor(Color.WHITE)
            set2.lineWidth = 1.5f
            set2.setDrawCircleHole(false)

            // Order matches the marker's label lists: current week at index 0, comparison at index
            // 1.
            val data = LineData(set1, set2)
            (containerView.findViewById(R.id.ll_chart) as LineChart).data = data
            (containerView.findViewById(R.id.ll_chart) as LineChart).invalidate()
        }
    }

}
