/*
 * Shows a store's trade summary for the selected period (DAY, WEEK or MONTH) and for an optional
 * merchant number, as three tables and a combined bar and line chart. Period tabs and, for some
 * user types, a horizontal store picker write queryData, merchantNo and shopName, then call
 * loadItemData. loadItemData stores the response in data and calls updateUI, which rebuilds the
 * tables and chart from that field. DateAxisFormatter and HistoryClickListener keep a reference to
 * the fragment and read queryData and shopName when they run, not when they are created. The store
 * picker lists "全部" (empty merchant number), "主店" (the login merchant number) and then the
 * branches returned by the server.
 */
package com.caldemex.xlzg.merchant.func.main.frag

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_AM_Constant
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AllStoreTable_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BranchStoreList_Req
import com.caldemex.xlzg.pub.net.response.XG_Login_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AllStoreTable_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchStoreList_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.widget.CombineMarkView
import kotlinx.android.synthetic.main.xg_m_fg_business_history.*
import java.math.BigDecimal
import java.util.Date

/**
 * 商户：历史交易
 */
class XG_M_BusinessAll_Frag : XG_Base_Frag() {
    override fun getLayoutResourceId(): Int {
        return R.layout.xg_m_fg_business_history
    }

    override fun initData() {

    }

    /**
     * 滑动到中间 (1, 2, 3) 然后点 2：无距离
     * 滑动到中间 (1, 2, 3) 然后点 1：右滑距离
     * 滑动到中间 (1, 2, 3) 然后点 3：左滑动距离
     */
    private fun centerItem(c: Int) {
        var manager: RecyclerView.LayoutManager? = rv_store.layoutManager
        if (manager is LinearLayoutManager) {
            var view = manager.findViewByPosition(c)
            // If the item is not laid out yet, the list first jumps to it. Centring is posted so
            // that it runs after the next layout; if the view is still missing then, nothing is
            // centred.
            if (view == null) {
                rv_store.scrollToPosition(c)
                rv_store.post(object : Runnable {
                    override fun run() {
                        var view = manager.findViewByPosition(c)
                        if (view != null) {
                            centerVisibleItem(view, manager)
                        }
                    }

                })
            } else {
                centerVisibleItem(view, manager)
            }
        }
    }

    /**
     * 滑动
     */
    private fun centerVisibleItem(view: View, manager: LinearLayoutManager) {
        var viewLoc = IntArray(2)
        view.getLocationOnScreen(viewLoc)
        var listLoc = IntArray(2)
        rv_store.getLocationOnScreen(listLoc)
        // The distance is the item's centre minus the list's centre, both measured from the list's
        // left edge. Example: list width 1000, item left 700, item width 200 gives 700+100-500 =
        // 300 px.
        var viewLeft = viewLoc[0] - listLoc[0]
        var viewWidth = view.width
        var listWidth = rv_store.width
        var distance = viewLeft + viewWidth / 2 - listWidth / 2
        rv_store.smoothScrollBy(distance, 0)
    }

    override fun initView(view: View) {
        var baseUserType = (XG_Login_Cache.INSTANCE.loginModel.data as XG_Login_Model.Data).baseUserType
        // The picker is hidden for SPLIT_RECEIVER, SHOP_MANAGER, accounts whose businessType is
        // BRANCH, and CLERK accounts whose clerkType is not AREA_MANAGER.
        if (XG_Constant.BaseUserTypeEnum.SPLIT_RECEIVER.name == baseUserType
                || (XG_AM_Constant.MerchantBusinessTypeEnum.BRANCH.name == (XG_Login_Cache.INSTANCE.loginModel.data as XG_Login_Model.Data).memberBaseInfo.businessType)
                || ((XG_Constant.BaseUserTypeEnum.CLERK.name == baseUserType)
                        && (XG_Constant.BaseUserTypeEnum.AREA_MANAGER.name
                        != (XG_Login_Cache.INSTANCE.loginModel.data as XG_Login_Model.Data).clerkBaseInfo?.clerkType))
                || (XG_Constant.BaseUserTypeEnum.SHOP_MANAGER.name == baseUserType)
        ) {// 门店
            // 店员、门店经理不显示
            rv_store.visibility = View.GONE;
        } else {
            // The list is cleared before the two fixed entries are added, so a repeated initView
            // does not duplicate them.
            storeList.clear()
            // 添加第一个 全部，数据源为空
            var bean = XG_M_BranchStoreList_Model.StoreBean()
            bean.branchMerchantShopName = "全部"
            // An empty merchant number makes loadItemData leave req.merchantNo unset, so "全部"
            // queries without a merchant filter.
            bean.branchMerchantNo = ""
            storeList.add(bean)
            // 添加 主店， 数据源为主商户号
            var bean1 = XG_M_BranchStoreList_Model.StoreBean()
            bean1.branchMerchantShopName = "主店"
            bean1.branchMerchantNo = XG_Login_Cache.INSTANCE.loginMerchantInfo.merchantNo
            storeList.add(bean1)
            // 请求分店数据
            val req = XG_M_BranchStoreList_Req()
            req.pageIndex = 0
            // Only the first page of up to 20 branches is requested.
            req.pageSize = 20
            XG_HttpService.m_branchStoreList(req, this
                    , object : NetCallback<XG_M_BranchStoreList_Model>() {
                override fun onSuccess(bean: XG_M_BranchStoreList_Model?) {
                    // If the response, its data or resultList is null, the picker is left
                    // unchanged.
                    if ((bean != null) && (bean.data != null) && (bean.data.resultList != null)) {
                        // 分店数据正常
                        if (bean.data.resultList.size == 0) {
                            // 没有分店，隐藏 rv_store
                            rv_store.visibility = View.GONE
                        } else {
                            // 有分店
                            shopName = storeList.get(0).branchMerchantShopName
                            // The layout manager and adapter are attached only when branches
                            // exist. centerItem does nothing while the layout manager is not a
                            // LinearLayoutManager.
                            rv_store.visibility = View.VISIBLE
                            rv_store.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
                            rv_store.adapter = storeAdapter
                            // 添加数据
                            storeList.addAll(bean.data.resultList)
                            storeAdapter.setNewData(storeList)
                            // 默认第一个
                            storeAdapter.lastClick(0)
                        }
                    }
                }

                override fun onError(error: EXNetError?) {
                    onNetError(error)
                }
            })
        }

        // This first load runs without waiting for the branch list, using queryData DAY and a null
        // merchantNo.
        tv_selectDay.isSelected = true
        loadItemData()
    }

    private fun loadItemData() {
        val req = XG_M_AllStoreTable_Req()
        req.dateType = queryData
        // The query date is always today, and the server works out the period range from dateType.
        req.queryDate = DateUtils.formatDashDate(Date(System.currentTimeMillis()))
        if (!merchantNo.isNullOrEmpty()) {
            req.merchantNo = merchantNo
        }
        // Failures go to onNetError, and the previous data and UI are kept.
        XG_HttpService.m_allStoreTable(req, this, object : NetCallback<XG_M_AllStoreTable_Model>() {
            override fun onSuccess(bean: XG_M_AllStoreTable_Model?) {
                if ((bean != null) && (bean.data != null)) {
                    val data = bean.data
                    tv_staticsDate.setContent(data.startTime + " 00:00:00 - " + data.endTime + " 23:59:59")
                    // The field must be set before updateUI, which reads this.data rather than the
                    // local value.
                    this@XG_M_BusinessAll_Frag.data = data
                    updateUI()
                }
            }

            override fun onError(error: EXNetError?) {
                onNetError(error)
            }

        })
    }

    /**
     * merchantNo is null until a store is picked. Null or empty both mean no merchant filter.
     */
    var merchantNo: String? = null
    var shopName: String? = null
    var data: XG_M_AllStoreTable_Model.Data? = null
    var storeList: MutableList<XG_M_BranchStoreList_Model.StoreBean> = mutableListOf()
    /**
     * Holds a DateEnum name. Every comparison in this fragment, the formatter included, matches
     * against these names.
     */
    var queryData: String = XG_Constant.DateEnum.DAY.name
    private var storeAdapter: StoreAdapter = StoreAdapter()

    override fun initEvent() {

        // Selection, merchantNo and shopName are updated before loadItemData, because the request
        // reads merchantNo when it is built.
        storeAdapter.setOnItemChildClickListener { adapter, _, position ->
            (adapter as StoreAdapter).lastClick(position)
            merchantNo = storeList.get(position).branchMerchantNo
            shopName = storeList.get(position).branchMerchantShopName
            centerItem(position)
            loadItemData()
        }
        // Each tab sets queryData before reloading, since the request's dateType and all titles
        // are derived from it. The text colour and selected flag of all three tabs are reset, so
        // exactly one tab is marked.
        tv_selectDay.setOnClickListener {
            queryData = XG_Constant.DateEnum.DAY.name
            tv_selectDay.setTextColor(resources.getColor(R.color.colorGreen))
            tv_selectWeek.setTextColor(resources.getColor(R.color.colorPrimary))
            tv_selectMonth.setTextColor(resources.getColor(R.color.colorPrimary))
            tv_selectDay.isSelected = true
            tv_selectWeek.isSelected = false
            tv_selectMonth.isSelected = false
            loadItemData()
        }
        tv_selectWeek.setOnClickListener {
            queryData = XG_Constant.DateEnum.WEEK.name
            tv_selectDay.setTextColor(resources.getColor(R.color.colorPrimary))
            tv_selectWeek.setTextColor(resources.getColor(R.color.colorGreen))
            tv_selectMonth.setTextColor(resources.getColor(R.color.colorPrimary))
            tv_selectDay.isSelected = false
            tv_selectWeek.isSelected = true
            tv_selectMonth.isSelected = false
            loadItemData()
        }
        tv_selectMonth.setOnClickListener {
            queryData = XG_Constant.DateEnum.MONTH.name
            tv_selectDay.setTextColor(resources.getColor(R.color.colorPrimary))
            tv_selectWeek.setTextColor(resources.getColor(R.color.colorPrimary))
            tv_selectMonth.setTextColor(resources.getColor(R.color.colorGreen))
            tv_selectDay.isSelected = false
            tv_selectWeek.isSelected = false
            tv_selectMonth.isSelected = true
            loadItemData()
        }

    }

    // 创建table 每行item
    private fun createTableItem(layout: LinearLayout, title: String?, num: String?, s: String?) {
        val itemView = LayoutInflater.from(context).inflate(R.layout.xg_m_fg_business_table_item, layout, false)
        // With no comparison text, the number is shown plainly. Otherwise the difference is shown
        // beside it, and the number is coloured by its sign and suffixed with %.
        if (TextUtils.isEmpty(s)) {
            itemView.findViewById<TextView>(R.id.tv_itemCompare).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_itemNum).text = num
        } else {
            itemView.findViewById<TextView>(R.id.tv_itemCompare).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_itemCompare).text = s
            itemView.findViewById<TextView>(R.id.tv_itemNum).setDifferentText(num, BigDecimal(0))
        }

        itemView.findViewById<TextView>(R.id.tv_itemTitle).text = title

        layout.addView(itemView)
    }

    /**
     * 获取tableTitle,可根据日期类型获取对应标题
     */
    private fun getTableTitle(): Array<String?> {
        // The array has nine slots: 0 to 2 hold the current period's titles, 3 to 5 the previous
        // period's, and 6 to 8 the comparison rows. All three comparison rows use the same string
        // resource. If queryData matches no period, every slot stays null.
        val tableTitle = arrayOfNulls<String>(9)
        if (XG_Constant.DateEnum.DAY.name.equals(queryData, ignoreCase = true)) {
            tableTitle.set(0, "今日收款金额")
            tableTitle.set(1, "今日收款笔数")
            tableTitle.set(2, "今日顾客数")
            tableTitle.set(3, "昨日收款金额")
            tableTitle.set(4, "昨日收款笔数")
            tableTitle.set(5, "昨日顾客数")
            tableTitle.set(6, getString(R.string.xw_current_amountCompare))
            tableTitle.set(7, getString(R.string.xw_current_amountCompare))
            tableTitle.set(8, getString(R.string.xw_current_amountCompare))
        } else if (XG_Constant.DateEnum.WEEK.name.equals(queryData, ignoreCase = true)) {
            tableTitle.set(0, "本周收款金额")
            tableTitle.set(1, "本周收款笔数")
            tableTitle.set(2, "本周顾客数")
            tableTitle.set(3, "上周收款金额")
            tableTitle.set(4, "上周收款笔数")
            tableTitle.set(5, "上周顾客数")
            tableTitle.set(6, getString(R.string.xw_current_amountCompare_last_ck))
            tableTitle.set(7, getString(R.string.xw_current_amountCompare_last_ck))
            tableTitle.set(8, getString(R.string.xw_current_amountCompare_last_ck))
        } else if (XG_Constant.DateEnum.MONTH.name.equals(queryData, ignoreCase = true)) {
            tableTitle.set(0, "本月收款金额")
            tableTitle.set(1, "本月收款笔数")
            tableTitle.set(2, "本月顾客数")
            tableTitle.set(3, "上月收款金额")
            tableTitle.set(4, "上月收款笔数")
            tableTitle.set(5, "上月顾客数")
            tableTitle.set(6, getString(R.string.xw_current_amountCompare_last_m))
            tableTitle.set(7, getString(R.string.xw_current_amountCompare_last_m))
            tableTitle.set(8, getString(R.string.xw_current_amountCompare_last_m))
        }
        return tableTitle
    }

    private fun updateUI() {


        data?.let {

            // The next-page link is shown for DAY and MONTH and hidden for WEEK.
            if (queryData == XG_Constant.DateEnum.DAY.name) {
                tvTitle.text = "今日（${it.dateTime}）"
                tvNext.visibility = View.VISIBLE


            } else if (queryData == XG_Constant.DateEnum.WEEK.name) {
                tvTitle.text = "本周（${it.dateTime}）"
                tvNext.visibility = View.GONE
            } else if (queryData == XG_Constant.DateEnum.MONTH.name) {
                tvTitle.text = "本月（${it.dateTime}）"
                tvNext.visibility = View.VISIBLE
            }

            // A new listener is attached on each update, so the history screen gets the merchantNo
            // of the latest response.
            tvNext.setOnClickListener(HistoryClickListener(it, this))

            // cancel the old table
            llTable.removeAllViews()
            // add the new table:total\compare\compared
            val totalView = LayoutInflater.from(context).inflate(R.layout.xg_m_fg_business_table, llTable, false)
            val compareView = LayoutInflater.from(context).inflate(R.layout.xg_m_fg_business_table, llTable, false)
            val comparedView = LayoutInflater.from(context).inflate(R.layout.xg_m_fg_business_table, llTable, false)
            val totalLayout = totalView as LinearLayout
            createTableItem(totalLayout, getTableTitle()[0], data!!.tradeAmount, null)
            createTableItem(totalLayout, getTableTitle()[1], data!!.tradeCount, null)
            createTableItem(totalLayout, getTableTitle()[2], data!!.customerCount, null)
            val compareLayout = compareView as LinearLayout
            createTableItem(compareLayout, getTableTitle()[3], data!!.compareTradeAmount, null)
            createTableItem(compareLayout, getTableTitle()[4], data!!.compareTradeCount, null)
            createTableItem(compareLayout, getTableTitle()[5], data!!.compareCustomerCount, null)
            val comparedLayout = comparedView as LinearLayout
            // The number shown is the basis value, with a % sign and coloured by sign. The side
            // text is current minus previous, computed with BigDecimal to avoid rounding. Example:
            // tradeAmount "150.5" and compareTradeAmount "100" give "50.5".
            createTableItem(comparedLayout, getTableTitle()[6], data!!.amountBasis,
                    BigDecimal(data!!.tradeAmount).subtract(BigDecimal(data!!.compareTradeAmount)).toString())
            createTableItem(comparedLayout, getTableTitle()[7], data!!.countBasis,
                    BigDecimal(data!!.tradeCount).subtract(BigDecimal(data!!.compareTradeCount)).toString())
            createTableItem(comparedLayout, getTableTitle()[8], data!!.customerCountBasis,
                    BigDecimal(data!!.customerCount).subtract(BigDecimal(data!!.compareCustomerCount)).toString())

            // add to llTable
            llTable.addView(totalView)
            llTable.addView(compareView)
            llTable.addView(comparedView)

            val xVals = ArrayList<String>()
            val amountVals = ArrayList<String>()
            val yBarEntry = ArrayList<BarEntry>()
            val yLineEntry = ArrayList<Entry>()
            val dateList = ArrayList<String>()
            // xVals and amountVals only collect distinct counts and amounts, to size the axis
            // label counts. The bar entry at x = i holds the count and the line entry holds the
            // amount. dateList is filled only for DAY; for WEEK and MONTH the marker gets an empty
            // list.
            for (i in 0 until it.tradeList.size) {
                val tradeBean = it.tradeList[i]
                if (!xVals.contains(tradeBean.tradeCount)) {
                    xVals.add(tradeBean.tradeCount)
                }
                if (!amountVals.contains(tradeBean.tradeAmount)) {
                    amountVals.add(tradeBean.tradeAmount)
                }
                yBarEntry.add(BarEntry(i.toFloat(), tradeBean.tradeCount.toFloat()))
                yLineEntry.add(Entry(i.toFloat(), tradeBean.tradeAmount.toFloat()))
                if (XG_Constant.DateEnum.DAY.name.equals(queryData, ignoreCase = true)) {
                    dateList.add(tradeBean.dateTime)
                }

            }

            barChart.setDrawBorders(true)
            val description = barChart.description
            description.isEnabled = false
            // 设置x轴显示属性
            val xAxis = barChart.xAxis
            // 横轴显示数据的位置
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            //设置x轴竖向网格线
            xAxis.setDrawGridLines(false)
            //设置x轴最左边（最小值）是-0.5
            xAxis.mAxisMinimum = -0.5f
            //设置x轴最右边（最大值）是数据长度-1.5
            xAxis.mAxisMaximum = it.tradeList.size - 1.5f
            // 显示标签的个数，也就是坐标轴上的数字个数。
            xAxis.labelCount = it.tradeList.size - 1
            // The formatter receives the fragment so that it can choose the label form from the
            // current queryData.
            xAxis.valueFormatter = DateAxisFormatter(it, this)

            // 设置y轴显示属性
            val leftAxis = barChart.axisLeft
            //左侧y轴最小值
            leftAxis.axisMinimum = 0f
            //显示标签的个数，也就是坐标轴上的数字个数。
            leftAxis.labelCount = xVals.size

            // 右侧y轴
            val yRAxis = barChart.axisRight
            //设置y轴网格线
            yRAxis.setDrawGridLines(false)
            //显示标签的个数，也就是坐标轴上的数字个数。
            yRAxis.labelCount = amountVals.size
            // Both y axes start at zero, so bars and the line share a common baseline.
            yRAxis.axisMinimum = 0f   // 右侧y轴最小值


            //初始化BarDataSet，传入Y轴值的Entries
            //BarDataSet 代表一组条形数据
            val barDataSet = BarDataSet(yBarEntry, "笔数")
            //依赖左侧y轴
            barDataSet.axisDependency = YAxis.AxisDependency.LEFT
            barDataSet.color = resources.getColor(R.color.xw_bg_bar_ck)
            barDataSet.highLightColor = resources.getColor(R.color.colorGreen)
            val barData = BarData(barDataSet)
            barData.barWidth = 0.5f //设置自定义条形宽度


            val lineDataSet = LineDataSet(yLineEntry, "交易额")
            lineDataSet.axisDependency = YAxis.AxisDependency.RIGHT
            // 折线颜色
            lineDataSet.color = resources.getColor(R.color.decline)
            //设置折线宽度
            lineDataSet.lineWidth = 2f
            //设置是否显示点的值
            lineDataSet.setDrawValues(false)
            //点击后高亮线的颜色
            lineDataSet.highLightColor = Color.WHITE

            val lineData = LineData(lineDataSet)

            // CombinedData lets the bar set and the line set share one chart and one x axis.
            val combinedData = CombinedData()
            combinedData.setData(barData)
            combinedData.setData(lineData)
            barChart.data = combinedData
            // X,Y轴缩放
            barChart.setScaleXEnabled(false)
            barChart.setScaleYEnabled(false)

            //自定义的MarkView
            barChart.marker = CombineMarkView(context!!, dateList, barChart, R.layout.combineview_marker)

            // Redraws the chart so the new data and axis settings take effect.
            barChart.invalidate()
        }

        when {
            queryData == XG_Constant.DateEnum.DAY.name -> {
                tv_chartTitle.text = "近7天交易统计"
            }
            queryData == XG_Constant.DateEnum.WEEK.name -> {
                tv_chartTitle.text = "近6周交易统计"
            }
            queryData == XG_Constant.DateEnum.MONTH.name -> {
                tv_chartTitle.text = "近6个月交易统计"
            }
        }

    }

    /**
     * adapter
     */
    inner class StoreAdapter() : BaseQuickAdapter<XG_M_BranchStoreList_Model.StoreBean, BaseViewHolder>(R.layout.xg_m_item_store) {

        /**
         * -1 means no item is highlighted. initView selects 0 once branches arrive.
         */
        private var lastClick: Int = -1

        override fun convert(holder: BaseViewHolder, item: XG_M_BranchStoreList_Model.StoreBean) {
            holder.setText(R.id.tvStoreName, item.branchMerchantShopName)
            // Registers ll_main as a child click target, which makes the item-child listener in
            // initEvent fire.
            holder.addOnClickListener(R.id.ll_main)
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // The selection styling runs after the base bind so that it overrides what convert
            // set.
            super.onBindViewHolder(holder, position)
            if (position == lastClick) {
                (holder.getView<LinearLayout>(R.id.ll_main)).isSelected = true
                holder.setTextColor(R.id.tvStoreName, resources.getColor(R.color.white))
            } else {
                (holder.getView<LinearLayout>(R.id.ll_main)).isSelected = false
                holder.setTextColor(R.id.tvStoreName, resources.getColor(R.color.colorGray))
            }
        }

        fun getLastClick(): Int {
            return lastClick
        }

        fun lastClick(lastClick: Int) {
            this.lastClick = lastClick
            // Rebinds every row so that the highlight moves off the previously selected row.
            notifyDataSetChanged()
        }
    }

    /**
     * 设置具有差异的文本
     */
    private fun TextView.setDifferentText(num: String?, compare_num: BigDecimal) {
        // An empty num is treated as zero, so it is coloured gray.
        val currentNum = if (TextUtils.isEmpty(num)) {
            BigDecimal(0)
        } else {
            BigDecimal(num)
        }
        // Greater than compare_num uses the increase colour, smaller uses the decline colour, and
        // equal uses gray. Example: "-3.2" against 0 is coloured decline and shown as "-3.2%".
        if (currentNum > (compare_num)) {
            setTextColor(resources.getColor(R.color.increase))
        } else if (currentNum < (compare_num)) {
            setTextColor(resources.getColor(R.color.decline))
        } else {
            setTextColor(resources.getColor(R.color.gray))
        }
        text = String.format("%s%%", num)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
