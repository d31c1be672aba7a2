/*
 * Shows an agent's achievement detail screen in one of four modes, chosen by an int extra:
 * purchased terminals, team merchants, sub-teams or trade volume. The activity only picks a mode
 * in initView. The chosen factory's constructor does the rest: it fills titles and notes in the
 * shared layout, copies the merchant number from the intent into the activity's merchantNo, and
 * fires a network request whose success callback writes summary counts and redraws the
 * CombinedChart. The terminal, team merchant and trade modes also fill a horizontal filter row.
 * Tapping a filter stores its key in the factory and requests again, so the chart follows the
 * latest choice.
 */
package com.caldemex.xlzg.agent.function.manager

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.caldemex.xlzg.pub.adapter.CommonAdapter
import com.caldemex.xlzg.pub.adapter.ViewHolder
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_AM_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_Base_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AchievementSubTeam_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AchievementTeamMerchant_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AchievementTerminalDetail_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AchievementTrade_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalType_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AchievementSubTeamDetail_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AchievementTeamMerchant_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AchievementTerminalDetail_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AchievementTradeDetail_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalType_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ApplyType_Model
import com.caldemex.xlzg.pub.widget.CombineMarkView
import java.lang.reflect.Type

class AgentAchievementDetailAc : XG_Base_Ac() {
    companion object {
        /**
         * Mode codes passed as intent_merchant_type; initView maps each code to exactly one
         * factory class.
         */
        const val ACHIEVEMENT_TERMINAL = 0
        const val ACHIEVEMENT_TEAM_MERCHANT = 1
        const val ACHIEVEMENT_SUBTEAM = 2
        const val ACHIEVEMENT_TRADE = 3

        /**
         * Builds the launch intent. merchantType should be one of the four codes above, because
         * initView reads the extra with a default of -1, which matches no branch and creates no
         * factory.
         */
        fun createIntent(context: Context, merchantNo: String?, merchantType: Int): Intent {
            val intent = Intent(context, AgentAchievementDetailAc::class.java)
            intent.putExtra("intent_merchant_no", merchantNo)
            intent.putExtra("intent_merchant_type", merchantType)
            return intent
        }
    }

    /**
     * Holds the active mode. The star projection lets this one field hold any factory, whatever
     * bean type it charts.
     */
    lateinit var factory: AchievementFactory<*>
    /**
     * Sub-agent number sent with every request. Each factory copies it from intent_merchant_no
     * before its first requestData call, so every read happens after that write.
     */
    var merchantNo: String? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_ac_a_achivement_detail
    }

    override fun initEvent() {
    }

    override fun init() {

    }

    /**
     * Compares the type extra against each code in turn. Creating the factory is enough, since its
     * init block sets up the views and starts loading.
     */
    override fun initView() {
        when {
            intent.getIntExtra("intent_merchant_type", -1) == ACHIEVEMENT_TERMINAL -> {
                factory = AchievementFactory.create(TerminalFactory::class.java,this)
            }
            ACHIEVEMENT_TEAM_MERCHANT == intent.getIntExtra("intent_merchant_type", -1) -> {
                factory = AchievementFactory.create(TeamMerchantFactory::class.java,this)
            }
            ACHIEVEMENT_SUBTEAM == intent.getIntExtra("intent_merchant_type", -1) -> {
                factory = AchievementFactory.create(SubTeamFactory::class.java,this)
            }
            ACHIEVEMENT_TRADE == intent.getIntExtra("intent_merchant_type", -1) -> {
                factory = AchievementFactory.create(TradeFactory::class.java,this)
            }
        }
    }

    override fun initData() {
    }


    /**
     * Base of the four modes; T names the bean type that a mode's chart draws.
     */
    abstract class AchievementFactory<T> {
        companion object FactoryCreator {

            /**
             * Maps a class object to a new instance bound to the activity; any other Type throws
             * IllegalArgumentException. The constructor does all the setup and the first request,
             * so every call to create starts a fresh load.
             */
            fun create(type: Type, view: AgentAchievementDetailAc): AchievementFactory<*> {
                return when (type) {
                    TerminalFactory::class.java -> TerminalFactory(view)
                    TeamMerchantFactory::class.java -> TeamMerchantFactory(view)
                    SubTeamFactory::class.java -> SubTeamFactory(view)
                    TradeFactory::class.java -> TradeFactory(view)
                    else -> throw  IllegalArgumentException()
                }
            }
        }
    }

    /**
     * Sub-team mode. No filter row is filled, so the request made from initView5 is the only one,
     * and the chart shows team counts per month as bars.
     */
    class SubTeamFactory(val view: AgentAchievementDetailAc) : AchievementFactory<XG_A_AchievementSubTeamDetail_Model.SubTeamBean>() {

        init {
            initView5()
        }

        /**
         * Asks for sub-team detail for merchantNo. On success the left counter shows the team
         * total and each bean becomes one bar. Errors go to the activity's onNetError and leave
         * the chart as it was.
         */
        fun requestData() {
            val req = XG_A_AchievementSubTeam_Req()
            req.subAgentNo = view.merchantNo
            XG_HttpService.a_achievementSubTeamDetail(req, view, object : NetCallback<XG_A_AchievementSubTeamDetail_Model>() {
                override fun onSuccess(model: XG_A_AchievementSubTeamDetail_Model?) {
                    view.findViewById<TextView>(R.id.tv_leftCount).setText(model?.data?.teamAgentCount)
                    view.findViewById<TextView>(R.id.tv_leftTitle).setText("累计团队数")
                    // A null list skips drawChart, so the chart keeps whatever it last showed.
                    model?.data?.data?.let { drawChart(it) }
                }

                override fun onError(error: EXNetError?) {
                    view.onNetError(error)
                }
            })
        }

        /**
         * Hides the right counter block and its divider, since this mode has a single total. The
         * merchant number is read before requestData, which sends it.
         */
        fun initView5() {
            view.findViewById<EXNavigationView>(R.id.ex_navigation_title).setTitle("下级团队数详情")

            view.findViewById<TextView>(R.id.tv_remark).setText("仅统计已完成实名认证的团队")
            view.findViewById<TextView>(R.id.tv_chartTitle).setText("下级团队数统计")
            view.findViewById<LinearLayout>(R.id.ll_right).visibility = View.GONE
            view.findViewById<View>(R.id.view2).visibility = View.GONE

            view.merchantNo = view.intent.getStringExtra("intent_merchant_no")

            val rv = view.findViewById<RecyclerView>(R.id.rv_terminalType)
            // Only a layout manager is set here; this mode attaches no adapter to the row.
            rv.layoutManager = LinearLayoutManager(view, LinearLayoutManager.HORIZONTAL, false)

            requestData()

        }

        /**
         * Builds one BarEntry per bean, with x set to the list index and y to its count. It then
         * sets up a draggable bar chart with the legend, description and both y axes hidden.
         */
        fun drawChart(arrays: List<XG_A_AchievementSubTeamDetail_Model.SubTeamBean>) {
            val entries = ArrayList<BarEntry>()
            arrays.iterator().withIndex().forEach { entries.add(BarEntry(it.index.toFloat(), it.value.count.toFloat())) }
            val mBarChart = view.findViewById<CombinedChart>(R.id.barChart)
            mBarChart.setBackgroundColor(Color.WHITE)
            mBarChart.description.isEnabled = false
            val legend = mBarChart.legend
            legend.isEnabled = false
            mBarChart.setNoDataText("暂无数据")
            mBarChart.isDragEnabled = true
            // setScaleEnabled(true) turns zoom on in both directions and the next two calls turn
            // each direction off again, so the net effect is no pinch zoom while dragging stays
            // on.
            mBarChart.setScaleEnabled(true)
            mBarChart.setScaleXEnabled(false)
            mBarChart.setScaleYEnabled(false)
            val rightAxis = mBarChart.axisRight
            rightAxis.isEnabled = false
            val leftAxis = mBarChart.axisLeft
            leftAxis.isEnabled = false
            // The hidden left axis still sets the bar scale, so starting it at zero keeps bar
            // heights proportional to the counts.
            mBarChart.axisLeft.setAxisMinimum(0f)
            val xAxis = mBarChart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            // With bar width 0.3, the first bar spans -0.15 to 0.15 and fits inside -0.2. For 6
            // entries the maximum is 5.5, so the last bar, at 5, ends at 5.15 with space to its
            // right. The label count is 5.
            xAxis.setAxisMinimum(-0.2f)
            xAxis.setAxisMaximum(entries.size - 0.5f)
            xAxis.setLabelCount(entries.size - 1)
            xAxis.textColor = view.resources.getColor(R.color.col_e0420b)
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Maps the axis value back to a list index; for example 3.0 with 6 entries
                    // gives index 3. It then keeps the last two characters of that bean's date
                    // string and adds 月, so a string ending in 07 is labelled 07月. The string
                    // needs at least two characters.
                    val xValue = arrays[(value % entries.size).toInt()].getDateStr()
                    return  xValue[xValue.length - 2].toString()+xValue[xValue.length - 1].toString() + "月"
                }
            }
            val barDataSet1 = BarDataSet(entries, "本月")
            barDataSet1.setColor(view.resources.getColor(R.color.col_e0618c))
            barDataSet1.setHighLightColor(view.resources.getColor(R.color.col_e0420b))
            barDataSet1.setValueTextSize(11f)
            barDataSet1.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toInt().toString()
                }
            }
            barDataSet1.setDrawValues(false)

            val barData = BarData(barDataSet1)
            barData.setBarWidth(0.3f)
            // The view is a CombinedChart, so the bar data is wrapped in CombinedData even when it
            // is the only series. invalidate then forces a redraw with the new data.
            val combinedData = CombinedData()
            combinedData.setData(barData)
            mBarChart.data = combinedData
            mBarChart.invalidate()
        }



    }

    /**
     * Team merchant mode. The filter row is built locally from the merchant type enum with an All
     * entry first, and the chosen type's code is sent as accessType.
     */
    class TeamMerchantFactory(val view: AgentAchievementDetailAc) : AchievementFactory<XG_A_AchievementTeamMerchant_Model.TeamMerchantBean>() {

        /**
         * Assigned in initView2 before any item can be tapped; the click handlers call it to
         * refresh the highlight.
         */
        lateinit var adapter: CommonAdapter<MerchantTypeItem>
        val items = ArrayList<MerchantTypeItem>()
        /**
         * Code of the selected merchant type. The empty string means All: it equals the first
         * item's value, so All starts highlighted and no filter is sent.
         */
        var accessType = ""

        init {
            initView2()
        }


        fun initView2() {
            view.findViewById<EXNavigationView>(R.id.ex_navigation_title).setTitle("团队商户数详情")

            view.findViewById<TextView>(R.id.tv_remark).setText("仅统计已进件成功的商户")
            view.findViewById<TextView>(R.id.tv_chartTitle).setText("商户数统计")
            view.findViewById<LinearLayout>(R.id.ll_right).visibility = View.GONE
            view.findViewById<View>(R.id.view2).visibility = View.GONE

            view.merchantNo = view.intent.getStringExtra("intent_merchant_no")

            val rv = view.findViewById<RecyclerView>(R.id.rv_terminalType)
            rv.layoutManager = LinearLayoutManager(view, LinearLayoutManager.HORIZONTAL, false)


            // All carries an empty code, so it equals the initial accessType; each enum entry
            // follows in declaration order.
            items.add(MerchantTypeItem("全部", ""))
            val mtes = XG_AM_Constant.MerchantTypeEnum.values()
            for (mte in mtes) {
                items.add(MerchantTypeItem(mte.desc, mte.code))
            }



            adapter = object : CommonAdapter<MerchantTypeItem>(view, items, R.layout.xg_item_s_text) {
                override fun convert(holder: ViewHolder?, item: MerchantTypeItem) {
                    // Selection is cleared first because ViewHolders are reused. Without this
                    // reset, a recycled row could keep an old highlight.
                    holder?.itemView?.isSelected = false
                    if (accessType == item.value) {
                        holder?.itemView?.isSelected = true
                    }
                    (holder?.getView(R.id.tv_text) as TextView?)?.text = item.desc

                    if (holder != null) {
                        (holder.getView(R.id.tv_text) as TextView?)?.setOnClickListener {
                            // Computes the scroll distance that centres the tapped item: its left
                            // edge plus half its width, minus half the list width. For example, x
                            // 300, width 100 and list width 400 give 150 px to the right; a
                            // negative result scrolls left.
                            val offset = holder.itemView.x.toInt() + holder.itemView.width / 2 - view.findViewById<RecyclerView>(R.id.rv_terminalType).width / 2
                            view.findViewById<RecyclerView>(R.id.rv_terminalType).smoothScrollBy(offset, 0)
                            // notifyDataSetChanged only schedules a rebind on a later layout pass.
                            // convert therefore sees the accessType assigned on the next line and
                            // highlights the tapped item.
                            adapter.notifyDataSetChanged()
                            accessType = item.value
                            // Fetches again with the new filter; the chart and counter are redrawn
                            // in the success callback.
                            requestData()
                        }
                    }

                }
            }
            rv.adapter = adapter
            adapter.notifyDataSetChanged()

            // The first load uses the empty accessType, meaning all merchant types.
            requestData()

        }

        /**
         * Sets accessType on the request only when a type is chosen, so All leaves the field
         * unset.
         */
        fun requestData() {
            val req = XG_A_AchievementTeamMerchant_Req()
            req.subAgentNo = view.merchantNo
            if (!TextUtils.isEmpty(accessType)) {
                req.setAccessType(accessType)
            }
            XG_HttpService.a_achievementTeamMerchantDetail(req, view, object : NetCallback<XG_A_AchievementTeamMerchant_Model>() {
                override fun onSuccess(model: XG_A_AchievementTeamMerchant_Model?) {
                    view.findViewById<TextView>(R.id.tv_leftCount).setText(model?.data?.teamMerchantCount)
                    view.findViewById<TextView>(R.id.tv_leftTitle).setText("累计商户数")
                    model?.data?.data?.let { drawChart(it) }

                }

                override fun onError(error: EXNetError?) {
                    view.onNetError(error)
                }
            })
        }

        /**
         * Same bar layout as the sub-team mode, drawn from merchant counts per month.
         */
        fun drawChart(arrays: List<XG_A_AchievementTeamMerchant_Model.TeamMerchantBean>) {
            val entries = ArrayList<BarEntry>()
            arrays.iterator().withIndex().forEach { entries.add(BarEntry(it.index.toFloat(), it.value.count.toFloat())) }
            val mBarChart = view.findViewById<CombinedChart>(R.id.barChart)
            mBarChart.setBackgroundColor(Color.WHITE)
            mBarChart.description.isEnabled = false
            val legend = mBarChart.legend
            legend.isEnabled = false
            mBarChart.setNoDataText("暂无数据")
            mBarChart.isDragEnabled = true
            mBarChart.setScaleEnabled(true)
            mBarChart.setScaleXEnabled(false)
            mBarChart.setScaleYEnabled(false)
            val rightAxis = mBarChart.axisRight
            rightAxis.isEnabled = false
            val leftAxis = mBarChart.axisLeft
            leftAxis.isEnabled = false
            leftAxis.setAxisMinimum(0f)
            val xAxis = mBarChart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            xAxis.setAxisMinimum(-0.2f)
            xAxis.setAxisMaximum(entries.size - 0.5f)
            xAxis.setLabelCount(entries.size - 1)
            xAxis.textColor = view.resources.getColor(R.color.col_e0420b)

            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // The formatter captures this call's arrays and entries, so labels follow the
                    // latest data until the next drawChart replaces the formatter.
                    val xValue = arrays[(value % entries.size).toInt()].getDateStr()
                    return  xValue[xValue.length - 2].toString()+xValue[xValue.length - 1].toString() + "月"
                }
            }

            val barDataSet1 = BarDataSet(entries, "本月")
            barDataSet1.setColor(view.resources.getColor(R.color.col_e0618c))
            barDataSet1.setHighLightColor(view.resources.getColor(R.color.col_e0420b))
            barDataSet1.setValueTextSize(11f)
            barDataSet1.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toInt().toString()
                }
            }
            barDataSet1.setDrawValues(false)

            val barData = BarData(barDataSet1)
            barData.setBarWidth(0.3f)
            val combinedData = CombinedData()
            combinedData.setData(barData)
            mBarChart.data = combinedData
            mBarChart.invalidate()
        }

        /**
         * Filter row entry: desc is the label shown and value is the code sent as accessType.
         */
        class MerchantTypeItem(val desc: String, val value: String) {
            /**
             * Two items are equal when both label and code match. hashCode below mixes the same
             * two fields, so equal items always share a hash.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is MerchantTypeItem) return false

                if (desc != other.desc) return false
                if (value != other.value) return false

                return true
            }

            override fun hashCode(): Int {
                var result = desc.hashCode()
                // Combines the two field hashes with the usual multiplier of 31, so swapping the
                // desc and value strings changes the result.
                result = 31 * result + value.hashCode()
                return result
            }

            override fun toString(): String {
                return "MenuItem(desc=$desc, value=$value)"
            }
        }

    }


    /**
     * Terminal mode. The left counter shows active terminals and the right counter shows total
     * terminals. The filter row comes from a terminal type request, and the detail request waits
     * for that list.
     */
    class TerminalFactory(val view: AgentAchievementDetailAc) : AchievementFactory<XG_A_AchievementTerminalDetail_Model.AchievementTerminalBean?>() {

        /**
         * Null selects All. It equals the All item's null type, and TextUtils.isEmpty treats null
         * as empty, so no filter is sent.
         */
        var terminalType: String? = null
        lateinit var adapter: CommonAdapter<XG_A_TerminalType_Model.TerminalTypeBean>
        val items = ArrayList<XG_A_TerminalType_Model.TerminalTypeBean>()

        init {
            initView3()
        }

        /**
         * Fills both counters from the response and redraws the chart. This mode leaves the right
         * panel visible.
         */
        fun requestData() {
            val req = XG_A_AchievementTerminalDetail_Req()
            req.subAgentNo = view.merchantNo
            if (!TextUtils.isEmpty(terminalType)) {
                req.terminalType = terminalType
            }
            XG_HttpService.a_achievementTerminalDetail(req, view, object : NetCallback<XG_A_AchievementTerminalDetail_Model>() {
                override fun onSuccess(model: XG_A_AchievementTerminalDetail_Model?) {
                    view.findViewById<TextView>(R.id.tv_leftCount).setText(model?.data?.activeTerminalCount)
                    view.findViewById<TextView>(R.id.tv_rightCount).setText(model?.data?.terminalCount)
                    model?.data?.data?.let { drawChart(it) }
                }

                override fun onError(error: EXNetError?) {
                    view.onNetError(error)
                }
            })
        }

        fun initView3() {
            view.findViewById<EXNavigationView>(R.id.ex_navigation_title).setTitle("累计采购终端详情")

            view.findViewById<TextView>(R.id.tv_remark).setText("激活是指发生过交易的终端")
            view.findViewById<TextView>(R.id.tv_chartTitle).setText("激活终端统计")

            view.merchantNo = view.intent.getStringExtra("intent_merchant_no")

            val rv = view.findViewById<RecyclerView>(R.id.rv_terminalType)
            rv.layoutManager = LinearLayoutManager(view, LinearLayoutManager.HORIZONTAL, false)

            adapter = object : CommonAdapter<XG_A_TerminalType_Model.TerminalTypeBean>(view, items, R.layout.xg_item_s_text) {
                override fun convert(holder: ViewHolder?, item: XG_A_TerminalType_Model.TerminalTypeBean) {
                    holder?.itemView?.isSelected = false
                    // Kotlin == is null-safe, so the All item, whose type is null, is highlighted
                    // while terminalType is null.
                    if (terminalType == item.getTerminalType()) {
                        holder?.itemView?.isSelected = true
                    }
                    (holder?.getView(R.id.tv_text) as TextView?)?.text = item.getName()

                    if (holder != null) {
                        (holder.getView(R.id.tv_text) as TextView?)?.setOnClickListener {
                            val offset = holder.itemView.x.toInt() + holder.itemView.width / 2 - view.findViewById<RecyclerView>(R.id.rv_terminalType).width / 2
                            view.findViewById<RecyclerView>(R.id.rv_terminalType).smoothScrollBy(offset, 0)
                            adapter.notifyDataSetChanged()
                            terminalType = item.getTerminalType()
                            requestData()
                        }
                    }

                }
            }
            rv.adapter = adapter

            // Loads terminal types first. The detail request is made only from this success
            // callback, so if this call fails the chart is not loaded and the error goes to
            // onNetError.
            XG_HttpService.a_terminalType(XG_A_TerminalType_Req(), view, object : NetCallback<XG_A_TerminalType_Model>() {
                override fun onSuccess(model: XG_A_TerminalType_Model) {

                    // Adds All with a null type ahead of the server list, so it is always the
                    // first item in the row.
                    val item = XG_A_TerminalType_Model.TerminalTypeBean()
                    item.setName("全部")
                    item.setTerminalType(null)
                    items.add(item)
                    items.addAll(model.getData().getTerminalList())

                    adapter.notifyDataSetChanged()

                    requestData()

                }

                override fun onError(error: EXNetError) {
                    view.onNetError(error)
                }
            })
        }


        /**
         * The list type allows null beans, but the !! here and in the label formatter require
         * every entry to be non-null.
         */
        fun drawChart(arrays: List<XG_A_AchievementTerminalDetail_Model.AchievementTerminalBean?>) {
            val entries = ArrayList<BarEntry>()
            arrays.iterator().withIndex().forEach { entries.add(BarEntry(it.index.toFloat(), it.value!!.count.toFloat())) }
            val mBarChart = view.findViewById<CombinedChart>(R.id.barChart)
            mBarChart.setBackgroundColor(Color.WHITE)
            mBarChart.description.isEnabled = false
            val legend = mBarChart.legend
            legend.isEnabled = false
            mBarChart.setNoDataText("暂无数据")
            mBarChart.isDragEnabled = true
            mBarChart.setScaleEnabled(true)
            mBarChart.setScaleXEnabled(false)
            mBarChart.setScaleYEnabled(false)
            val rightAxis = mBarChart.axisRight
            rightAxis.isEnabled = false
            val leftAxis = mBarChart.axisLeft
            leftAxis.isEnabled = false
            leftAxis.setAxisMinimum(0f)
            val xAxis = mBarChart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            xAxis.setAxisMinimum(-0.2f)
            xAxis.setAxisMaximum(entries.size - 0.5f)
            xAxis.setLabelCount(entries.size - 1)

            xAxis.textColor = view.resources.getColor(R.color.col_e0420b)

            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val xValue = arrays[(value % entries.size).toInt()]!!.getDateStr()
                    return  xValue[xValue.length - 2].toString()+xValue[xValue.length - 1].toString() + "月"
                }
            }

            val barDataSet1 = BarDataSet(entries, "本月")
            barDataSet1.setColor(view.resources.getColor(R.color.col_e0618c))
            barDataSet1.setHighLightColor(view.resources.getColor(R.color.col_e0420b))
            barDataSet1.setValueTextSize(11f)
            barDataSet1.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toInt().toString()
                }
            }
            barDataSet1.setDrawValues(false)

            val barData = BarData(barDataSet1)
            barData.setBarWidth(0.3f)
            val combinedData = CombinedData()
            combinedData.setData(barData)
            mBarChart.data = combinedData
            mBarChart.invalidate()
        }

    }


    /**
     * Trade mode. Bars show trade counts and a line shows trade amount per month. The filter row
     * lists pay types fetched from the server, and the total amount is shown with 元 appended.
     */
    class TradeFactory(val view: AgentAchievementDetailAc) : AchievementFactory<XG_A_AchievementTradeDetail_Model.TradeBean>() {
        lateinit var adapter: CommonAdapter<XG_M_ApplyType_Model.AppPayBean>
        val items = ArrayList<XG_M_ApplyType_Model.AppPayBean>()
        /**
         * Pay type code of the selected filter; the empty string means All, so requestData then
         * leaves the field unset.
         */
        var appPayType = ""

        init {
            initView4()
        }

        fun requestData() {
            val req = XG_A_AchievementTrade_Req()
            req.setSubAgentNo(view.merchantNo)
            if (!TextUtils.isEmpty(appPayType)) {
                req.setAppPayType(appPayType)
            }
            XG_HttpService.a_achievementTradeDetail(req, view, object : NetCallback<XG_A_AchievementTradeDetail_Model>() {
                override fun onSuccess(model: XG_A_AchievementTradeDetail_Model?) {
                    // The counter text is the total amount string followed by 元.
                    view.findViewById<TextView>(R.id.tv_leftCount).setText(model?.data?.amountALl + "元")
                    model?.data?.data?.let { drawChart(it) }

                }

                override fun onError(error: EXNetError?) {
                    view.onNetError(error)
                }
            })
        }

        fun initView4() {
            view.findViewById<EXNavigationView>(R.id.ex_navigation_title).setTitle("交易量统计详情")

            view.findViewById<TextView>(R.id.tv_remark).setText("仅统计成功的交易且不含服务费交易，因存在偶发性数据同步延迟情况，可能会有部分交易在统计时还没有完成数据同步，未统计的交易会合并到下个月 ")
            view.findViewById<TextView>(R.id.tv_chartTitle).setText("交易量统计")
            view.findViewById<TextView>(R.id.tv_leftTitle).setText("累计交易量")
            // Shows the layout's ll_legend block, which only this mode makes visible; drawChart
            // turns off the chart's own legend.
            view.findViewById<LinearLayout>(R.id.ll_legend).visibility = View.VISIBLE
            view.findViewById<LinearLayout>(R.id.ll_right).visibility = View.GONE
            view.findViewById<View>(R.id.view2).visibility = View.GONE

            view.merchantNo = view.intent.getStringExtra("intent_merchant_no")

            val rv = view.findViewById<RecyclerView>(R.id.rv_terminalType)
            rv.layoutManager = LinearLayoutManager(view, LinearLayoutManager.HORIZONTAL, false)

            adapter = object : CommonAdapter<XG_M_ApplyType_Model.AppPayBean>(view, items, R.layout.xg_item_s_text) {
                override fun convert(holder: ViewHolder?, item: XG_M_ApplyType_Model.AppPayBean) {
                    holder?.itemView?.isSelected = false
                    if (appPayType == item.appPayType) {
                        holder?.itemView?.isSelected = true
                    }
                    (holder?.getView(R.id.tv_text) as TextView?)?.text = item.desc

                    if (holder != null) {
                        (holder.getView(R.id.tv_text) as TextView?)?.setOnClickListener {
                            val offset = holder.itemView.x.toInt() + holder.itemView.width / 2 - view.findViewById<RecyclerView>(R.id.rv_terminalType).width / 2
                            view.findViewById<RecyclerView>(R.id.rv_terminalType).smoothScrollBy(offset, 0)
                            adapter.notifyDataSetChanged()
                            appPayType = item.appPayType
                            requestData()
                        }
                    }

                }
            }

            rv.adapter = adapter


            // Fetches pay types with a base request. As in terminal mode, the detail request is
            // made only after this list arrives.
            XG_HttpService.m_queryApplyType(XG_Base_Req(), view, object : NetCallback<XG_M_ApplyType_Model>() {
                override fun onSuccess(model: XG_M_ApplyType_Model) {
                    val data = model.data
                    data.payTypes.iterator().forEach {
                        // An entry whose label contains 全部 (All) gets an empty code, so it matches
                        // the initial appPayType and sends no filter. Every entry, including that
                        // one, is added in server order.
                        if (it.desc.contains("全部")) {
                            it.appPayType = ""
                        }
                        items.add(it)
                    }

                    adapter.notifyDataSetChanged()

                    requestData()

                }

                override fun onError(error: EXNetError) {
                    view.onNetError(error)
                }
            })


        }

        /**
         * Builds two series side by side: bar y is count and line y is amount, so index i in both
         * refers to the same bean and shares one x label.
         */
        fun drawChart(arrays: List<XG_A_AchievementTradeDetail_Model.TradeBean>) {
            val entries = ArrayList<BarEntry>()
            val lineEntries = ArrayList<Entry>()
            arrays.iterator().withIndex().forEach {
                entries.add(BarEntry(it.index.toFloat(), it.value.count.toFloat()))
                lineEntries.add(Entry(it.index.toFloat(), it.value.amount.toFloat()))
            }
            val mBarChart = view.findViewById<CombinedChart>(R.id.barChart)
            mBarChart.setBackgroundColor(Color.WHITE)
            mBarChart.description.isEnabled = false
            val legend = mBarChart.legend
            legend.isEnabled = false
            mBarChart.setNoDataText("暂无数据")
            mBarChart.isDragEnabled = true
            mBarChart.setScaleEnabled(true)
            mBarChart.setScaleXEnabled(false)
            mBarChart.setScaleYEnabled(false)
            val rightAxis = mBarChart.axisRight
            rightAxis.isEnabled = false
            val leftAxis = mBarChart.axisLeft
            leftAxis.isEnabled = false
            mBarChart.axisLeft.setAxisMinimum(0f)
            // Both y axes start at zero. Bars are bound to the left axis and the line to the
            // right, so each series scales on its own even though neither axis is drawn.
            mBarChart.axisRight.setAxisMinimum(0f)
            val xAxis = mBarChart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            xAxis.setAxisMinimum(-0.2f)
            xAxis.setAxisMaximum(entries.size - 0.5f)
            xAxis.setLabelCount(entries.size - 1)
            // Keeps the first and last x labels inside the chart bounds instead of letting them
            // clip at the edges.
            xAxis.setAvoidFirstLastClipping(true)
            xAxis.textColor = view.resources.getColor(R.color.col_e0420b)

            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val xValue = arrays[(value % entries.size).toInt()].getDateStr()
                    return xValue[xValue.length - 2].toString() + xValue[xValue.length - 1].toString() + "月"
                }
            }

            val barDataSet1 = BarDataSet(entries, "柱状图为：交易笔数")
            barDataSet1.axisDependency = YAxis.AxisDependency.LEFT
            barDataSet1.setColor(view.resources.getColor(R.color.col_e0618c))
            barDataSet1.setHighLightColor(view.resources.getColor(R.color.col_e0420b))
            barDataSet1.setValueTextSize(11f)
            barDataSet1.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toInt().toString()
                }
            }
            barDataSet1.setDrawValues(false)

            val lineSet = LineDataSet(lineEntries, "折线图为：交易量")
            lineSet.axisDependency = YAxis.AxisDependency.RIGHT
            lineSet.setColor(view.resources.getColor(R.color.col_b486f4))
            lineSet.setLineWidth(2f)
            lineSet.setDrawCircles(false)
            lineSet.setDrawCircleHole(false)

            val barData = BarData(barDataSet1)
            barData.setBarWidth(0.3f)
            val lineData = LineData(lineSet)

            val combinedData = CombinedData()
            // CombinedData holds both series at once; each setData call fills its own slot, line
            // and bar.
            combinedData.setData(lineData)
            combinedData.setData(barData)
            mBarChart.data = combinedData
            val tipList = ArrayList<String>()
            // Attaches a marker view built from this chart with an empty tip list, as the chart's
            // highlight marker.
            val combineMarkView = CombineMarkView(view, tipList, mBarChart, R.layout.xg_layout_markview)
            mBarChart.marker = combineMarkView
            mBarChart.invalidate()
        }
    }

}
