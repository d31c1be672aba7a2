/*
 * Shows an agent's trade figures as three rows, for the day, the week and the month, each set
 * against the period before, under tabs built from the trade date enum. initView builds the tabs
 * and title bar. setTabSelected writes the header remark for a tapped tab and calls refreshData,
 * which empties itemList and calls loadItemData. That request's reply fills itemList with three
 * beans and refreshes the adapter. The paging overrides read itemList for the row count, and
 * ItemViewHolder binds each row by its index, so row order decides the labels.
 */
package com.caldemex.xlzg.agent.function.data.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.bean.TradeBean
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.agent.function.data.AgentDataChartActivity
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TradeTable_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TradeTable_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.utils.MoneyUtils
import kotlinx.android.extensions.LayoutContainer
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date

/**
 * 交易量
 */

class XG_A_TradeDetailFragment : XG_AgentBaseTopMenuFragment() {
    /**
     * Holds the open explanation popup, or null. createExplainDialog dismisses any previous popup
     * before replacing it, and onDestroyView clears it.
     */
    private var popExplain: PopupWindow? = null
    /**
     * Shared by the row count and ItemViewHolder. loadItemData fills it with exactly three entries
     * in day, week, month order, and the holder's labels and click targets depend on that order.
     */
    val itemList: MutableList<TradeBean> = ArrayList()
    override fun getPagingSectionCount(): Int = 1

    /**
     * This is zero until a reply arrives, so the section shows no rows right after refreshData
     * clears the list.
     */
    override fun getPagingItemCountInSection(sectionIndex: Int): Int {
        return itemList.size
    }

    override fun setHeadView() {
        // The header is inflated into ll_headView and attached there, because setTabSelected later
        // writes to the tv_remark inside it.
        LayoutInflater.from(context).inflate(2131493396, ll_headView, true)

    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        // The cast assumes every row was created by onCreatePagingViewHolderInSection. A null
        // indexPath leaves a recycled row showing what it last bound.
        holder as ItemViewHolder
        if (indexPath != null) {
            holder.updateData(indexPath.row)
        }
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup, sectionIndex: Int): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(context).inflate(2131493061, parent, false)
        return ItemViewHolder(rootView)
    }

    override fun setBottomView() {
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        xg_navigation_title.setTitle("交易量")
        // The right-hand text, labelled as the ratio explanation, opens the formula popup.
        xg_navigation_title.setRightText("环比说明")
        xg_navigation_title.rightText.setOnClickListener {
            createExplainDialog()
        }
        // One tab is made per TradeDateEnum value, from its name and desc. loadItemData later
        // sends the selected item's id as tradeDataType.
        val tabList = arrayListOf<MenuItem>()
        for (t in XG_Constant.TradeDateEnum.values()) {
            tabList.add(MenuItem(t.name, t.desc))
        }
        setMenuItemList(tabList)

        val loginRes = XG_Login_Cache.INSTANCE.getLoginAgentInfo()
        // The tab bar is hidden only when cached login info exists and has the hide-profit flag
        // set. With no cached login, it stays visible.
        loginRes?.let {
            if (loginRes.isHideProfitFlag()) {
                ll_tabContainer.visibility = View.GONE
            }
        }
    }

    override fun loadItemData() {
        val req = XG_A_TradeTable_Req()
        req.tradeDataType = (menuItemList[currentPosition]).id
        // The query date is the device's current date in DateUtils' dash format, so each load asks
        // for figures as of today.
        req.queryDate = DateUtils.formatDashDate(Date(System.currentTimeMillis()))
        // Snapshot of the selected tab at send time, compared again when the reply arrives.
        val requestPosition = currentPosition
        XG_HttpService.a_getTradeTable(req, this, object : NetCallback<XG_A_TradeTable_Model>() {
            override fun onSuccess(model: XG_A_TradeTable_Model?) {
                // A reply for a tab that is no longer selected is dropped.
                if (requestPosition != currentPosition) return

                // A null model or data still yields three beans whose fields are all null, so the
                // list always ends up with three rows.
                val data = model?.data
                val tradeBeanDay = TradeBean(data?.dayTime, data?.tradeAmountDay, data?.tradeCountDay, data?.activeMerchantCountDay, data?.tradeAmountYesterday, data?.tradeCountYesterday, data?.activeMerchantCountYesterday, data?.dayAmountBasis, data?.dayCountBasis, data?.dayActiveBasis)
                val tradeBeanWeek = TradeBean(data?.weekTime, data?.tradeAmountWeek, data?.tradeCountWeek, data?.activeMerchantCountWeek, data?.tradeAmountLastWeek, data?.tradeCountLastWeek, data?.activeMerchantCountLastWeek, data?.weekAmountBasis, data?.weekCountBasis, data?.weekActiveBasis)
                val tradeBeanMonth = TradeBean(data?.monthTime, data?.tradeAmountMonth, data?.tradeCountMonth, data?.activeMerchantCountMonth, data?.tradeAmountLastMonth, data?.tradeCountLastMonth, data?.activeMerchantCountLastMonth, data?.monthAmountBasis, data?.monthCountBasis, data?.monthActiveBasis)

                // Replacing instead of appending keeps the list at three rows even when two
                // replies for the same tab arrive.
                itemList.clear()
                itemList.add(tradeBeanDay)
                itemList.add(tradeBeanWeek)
                itemList.add(tradeBeanMonth)
                mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(e: EXNetError) {
                // Errors go to the base class's onNetError. itemList keeps what it held, which is
                // empty after refreshData.
                onNetError(e)
            }
        })
    }

    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * The size check guards against a bind that comes after the list was cleared. The when
         * sets period labels only for rows 0 to 2: today against yesterday, this week against last
         * week, and this month against last month. The value fields below are written for any row.
         */
        fun updateData(position: Int) {
            if (position < itemList.size) {
                val bean = itemList.get(position)
                when (position) {
                    0 -> {
                        itemView.findViewById<TextView>(R.id.tvTitle).text = "今日(${bean.active})"
                        itemView.findViewById<TextView>(R.id.tvTable4).text = "昨日${getString(2131755252)}"
                        itemView.findViewById<TextView>(R.id.tvTable5).text = "昨日${getString(2131755253)}"
                        itemView.findViewById<TextView>(R.id.tvTable6).text = "昨日${getString(2131755228)}"
                        itemView.findViewById<TextView>(R.id.tvTable7).text = "环比昨日"
                        itemView.findViewById<TextView>(R.id.tvTable8).text = "环比昨日"
                        itemView.findViewById<TextView>(R.id.tvTable9).text = "环比昨日"
                    }
                    1 -> {
                        itemView.findViewById<TextView>(R.id.tvTitle).text = "本周(${bean.active})"
                        itemView.findViewById<TextView>(R.id.tvTable4).text = "上周${getString(2131755252)}"
                        itemView.findViewById<TextView>(R.id.tvTable5).text = "上周${getString(2131755253)}"
                        itemView.findViewById<TextView>(R.id.tvTable6).text = "上周${getString(2131755228)}"
                        itemView.findViewById<TextView>(R.id.tvTable7).text = "环比上周"
                        itemView.findViewById<TextView>(R.id.tvTable8).text = "环比上周"
                        itemView.findViewById<TextView>(R.id.tvTable9).text = "环比上周"
                    }
                    2 -> {
                        itemView.findViewById<TextView>(R.id.tvTitle).text = "本月(${bean.active})"
                        itemView.findViewById<TextView>(R.id.tvTable4).text = "上月${getString(2131755252)}"
                        itemView.findViewById<TextView>(R.id.tvTable5).text = "上月${getString(2131755253)}"
                        itemView.findViewById<TextView>(R.id.tvTable6).text = "上月${getString(2131755228)}"
                        itemView.findViewById<TextView>(R.id.tvTable7).text = "环比上月"
                        itemView.findViewById<TextView>(R.id.tvTable8).text = "环比上月"
                        itemView.findViewById<TextView>(R.id.tvTable9).text = "环比上月"
                    }
                }
                // Three of these fields go through MoneyUtils.formatYuan. The rest are shown as
                // the bean's raw strings.
                itemView.findViewById<TextView>(R.id.tvValue1).text = MoneyUtils.formatYuan(bean.amount)
                itemView.findViewById<TextView>(R.id.tvValue2).text = bean.count
                itemView.findViewById<TextView>(R.id.tvValue3).text = bean.date
                itemView.findViewById<TextView>(R.id.tvValue4).text = MoneyUtils.formatYuan(bean.lastCount)
                itemView.findViewById<TextView>(R.id.tvValue5).text = bean.lastActive
                itemView.findViewById<TextView>(R.id.tvValue6).text = bean.lastAmount
                // Each difference subtracts two bean fields as BigDecimal, so both fields must be
                // numeric strings, or BigDecimal(String) throws NumberFormatException. The two
                // count-style differences go through toInt, which drops any fraction; for example,
                // 12.7 minus 2 is 10.7 and shows as 10.
                itemView.findViewById<TextView>(R.id.tv_ratioAmountDetail).text = MoneyUtils.formatYuan(BigDecimal(bean.amount).subtract(BigDecimal(bean.lastCount)).toString())
                itemView.findViewById<TextView>(R.id.tv_ratioCountDetail).text = (BigDecimal(bean.count).subtract(BigDecimal(bean.lastActive))).toInt().toString()
                itemView.findViewById<TextView>(R.id.tv_ratioActiveDetail).text = (BigDecimal(bean.date).subtract(BigDecimal(bean.lastAmount))).toInt().toString()
                // Each ratio is compared with zero to pick its colour, then shown with a percent
                // sign appended.
                setDifferentText(itemView.findViewById<TextView>(R.id.tvValue7), BigDecimal(bean.ratioCount), BigDecimal(0))
                setDifferentText(itemView.findViewById<TextView>(R.id.tvValue8), BigDecimal(bean.ratioActive), BigDecimal(0))
                setDifferentText(itemView.findViewById<TextView>(R.id.tvValue9), BigDecimal(bean.ratioAmount), BigDecimal(0))

                // The next arrow is hidden only on the first row of the first tab, which is the
                // one row whose click below starts nothing.
                if (currentPosition == 0 && position == 0) {
                    itemView.findViewById<TextView>(R.id.tvNext).visibility = View.GONE
                } else {
                    itemView.findViewById<TextView>(R.id.tvNext).visibility = View.VISIBLE
                }
                // The listener captures this bind's position and bean, and it is set again on
                // every bind, so a recycled row does not keep an old target. Row 0 opens the chart
                // with direct_detail on every tab except the first. Rows 1 and 2 open it with
                // week_detail and month_detail on every tab. Each launch passes the selected tab's
                // id and bean.active.
                itemView.setOnClickListener {
                    if (position == 0 && currentPosition != 0) {
                        val tradeDateEnum = (menuItemList[currentPosition] as MenuItem).id
                        startActivity(AgentDataChartActivity.createIntent(context, tradeDateEnum, bean.active, "direct_detail"))
                    } else {
                        when (position) {
                            1 -> {
                                val tradeDateEnum = (menuItemList[currentPosition] as MenuItem).id
                                startActivity(AgentDataChartActivity.createIntent(context, tradeDateEnum, bean.active, "week_detail"))
                            }
                            2 -> {
                                val tradeDateEnum = (menuItemList[currentPosition] as MenuItem).id
                                startActivity(AgentDataChartActivity.createIntent(context, tradeDateEnum, bean.active, "month_detail"))
                            }
                        }
                    }
                }
            }

        }

    }

    /**
     * 按与第二个数的比较结果设置文字颜色，并显示第一个数的百分比
     */
    private fun setDifferentText(view: TextView, compareString: BigDecimal, compareString2: BigDecimal) {
        // BigDecimal.compareTo ignores scale and returns -1, 0 or 1, so 0.00 against 0 takes the
        // equal colour. For example, -3.5 takes the first colour and shows as -3.5%.
        when (compareString.compareTo(compareString2)) {
            -1 -> view.setTextColor(resources.getColor(2131100080))
            0 -> view.setTextColor(resources.getColor(2131100092))

            1 -> view.setTextColor(resources.getColor(2131100119))
        }
        view.text = "$compareString%"
    }

    /**
     * 展示解释对话框
     */
    private fun createExplainDialog() {
        // Dismissing first keeps repeated taps on the title text from stacking popups.
        popExplain?.dismiss()
        // Inflated without a parent because the popup supplies the window. The container is then
        // emptied so it holds only the three rows added next.
        val viewExplain = LayoutInflater.from(context).inflate(2131493486, null)
        viewExplain.findViewById<LinearLayout>(R.id.ll_container).removeAllViews()

        //环比昨日
        val itemView1 = LayoutInflater.from(context).inflate(2131493027, viewExplain.findViewById(R.id.ll_container), false)
        itemView1.findViewById<TextView>(R.id.tv_explainTitle).text = "环比昨日=（今日 - 昨日）/昨日"
        viewExplain.findViewById<LinearLayout>(R.id.ll_container).addView(itemView1)

        //环比上周
        val itemView2 = LayoutInflater.from(context).inflate(2131493027, viewExplain.findViewById(R.id.ll_container), false)
        itemView2.findViewById<TextView>(R.id.tv_explainTitle).text = "环比上周=（本周 - 上周）/上周"
        viewExplain.findViewById<LinearLayout>(R.id.ll_container).addView(itemView2)

        //环比上月
        val itemView3 = LayoutInflater.from(context).inflate(2131493027, viewExplain.findViewById(R.id.ll_container), false)
        itemView3.findViewById<TextView>(R.id.tv_explainTitle).text = "环比上月=（本月 - 上月）/上月"
        viewExplain.findViewById<LinearLayout>(R.id.ll_container).addView(itemView3)

        viewExplain.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            popExplain?.dismiss()
        }
        // The popup is full-screen and focusable, so it takes touches and the back key until it is
        // dismissed. It is shown anchored to the activity's decor view.
        popExplain = PopupWindow(viewExplain, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        popExplain?.animationStyle = 2131821490
        popExplain?.showAsDropDown(activity?.window?.decorView)

    }

    override fun refreshData() {
        // The list is cleared first, so the old rows are not shown while the new ones load.
        itemList.clear()
        loadItemData()
    }

    override fun setTabSelected(position: Int, oldPosition: Int, refresh: Boolean) {
        super.setTabSelected(position, oldPosition, refresh)
        // The base passes true for a tab the user taps and false when setMenuItemList selects
        // the first tab; the first load comes from initData, so only a tap sets the remark and loads.
        if (refresh) {
            // Remarks are set only for tabs 0 to 2. Tab 0 covers all successful trades of direct
            // and team merchants, excluding refunds; tab 1 covers only direct merchants; tab 2
            // covers only team merchants.
            when (currentPosition) {
                0 -> ll_headView.findViewById<TextView>(R.id.tv_remark).text = "全部交易数据，含直营商户和团队商户成功交易数据，不包括退款数据"

                1 -> ll_headView.findViewById<TextView>(R.id.tv_remark).text = "仅统计直营商户成功交易"

                2 -> ll_headView.findViewById<TextView>(R.id.tv_remark).text = "仅统计团队商户成功交易"
            }
            refreshData()
        }
    }

    override fun onDestroyView() {
        // The popup is dismissed before the views go away so it does not stay on screen past them,
        // and the reference is dropped.
        popExplain?.dismiss()
        popExplain = null
        super.onDestroyView()
    }
}
