/*
 * Shows the salesman profit list on the agent account screen, with one tab for each profit reward
 * type, and loads it page by page from the profit-account service for a chosen date. The selected
 * tab's id is a ProfitRewardTypeEnum name, and counting, binding and loading all branch on it.
 * Standard-channel rows go into profitItemList, and every other type goes into itemList.
 * refreshData clears both lists, resets the adapter's paging and loads again. It runs when a tab
 * is selected with refresh set, and when a QuadStringEvent arrives with a non-empty key, which
 * also replaces the date. Each successful response posts totals on the event bus, writes the page
 * total into the header and appends rows; tapping a row opens a detail screen chosen by the row's
 * type.
 */
package com.caldemex.xlzg.agent.function.account.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment.MenuItem
import com.caldemex.xlzg.agent.function.account.XG_A_ProfitListActivity
import com.caldemex.xlzg.agent.function.data.XG_A_AssistanceMarketing_Ac
import com.caldemex.xlzg.agent.function.data.XG_A_ProfitAssistancesD0_Ac
import com.caldemex.xlzg.agent.function.data.XG_A_ProfitAssistances_Ac
import com.caldemex.xlzg.agent.function.data.XG_A_ProfitVisaListActivity
import com.caldemex.xlzg.pub.common.XG_Constant.ProfitRewardTypeEnum
import com.caldemex.xlzg.pub.common.XG_Constant.TradeDateEnum
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.QuadStringEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ProfitAccount_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ProfitAccount_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface

import kotlinx.android.extensions.LayoutContainer

class XG_A_AssistanceProfit_Frag : XG_AgentBaseTopMenuFragment() {

    /**
     * The query date sent as queryDate in every request. It starts from the "intent_extra"
     * argument, is replaced by the key of a QuadStringEvent, and may stay null if no date was
     * passed.
     */
    @JvmField
    var date: String? = null

    /**
     * Rows for every tab except STAND_TRX. Pages are appended here, and the list is emptied only
     * by refreshData.
     */
    @JvmField
    val itemList = mutableListOf<XG_A_ProfitAccount_Model.SalesmanProfitBean>()
    /**
     * Rows for the STAND_TRX tab only. This list fills and clears in the same way as itemList.
     */
    @JvmField
    val profitItemList = mutableListOf<XG_A_ProfitAccount_Model.ProfitBean>()

    companion object {
        // Stores the date under "intent_extra", the same key initView reads back. For example,
        // newInstance("2020-01") makes date equal "2020-01" before the first request is built.
        fun newInstance(date: String?): XG_A_AssistanceProfit_Frag {
            val fragment = XG_A_AssistanceProfit_Frag()
            val bundle = Bundle()
            bundle.putString("intent_extra", date)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Any data that is not a QuadStringEvent is left to the base handler only. A QuadStringEvent
     * with a usable key both switches the query date and restarts the list from its first page.
     */
    override fun EventBus(data: Any?) {
        super.EventBus(data)
        if (data is QuadStringEvent) {
            if (data.key.isNullOrEmpty()) return
            this.date = data.key
            refreshData()
        }
    }

    /**
     * All rows of a tab sit in one section, so indexPath.row alone picks the row.
     */
    override fun getPagingSectionCount() = 1

    /**
     * This must choose the same list that onBindPagingViewHolder indexes for the current tab. A
     * mismatch would bind rows against a list of a different length.
     */
    override fun getPagingItemCountInSection(section: Int): Int {
        if (ProfitRewardTypeEnum.STAND_TRX.name == menuItemList[currentPosition].id) {
            return profitItemList.size
        }
        return itemList.size
    }

    override fun initView(view: View?) {
        // The date is read before super.initView, so it is already set when the base class's setup
        // runs.
        this.date = arguments?.getString("intent_extra")
        super.initView(view)

        xg_navigation_title.visibility = View.GONE
        xg_navigation_title.visibility = View.GONE

        for (prte in ProfitRewardTypeEnum.values()) {
        }

        // Tabs are added in a fixed order: STAND_TRX at position 0, MARKETING_CAMPAIGN at 1,
        // D0_TRX at 2, HUIZHANGTONG_PROFIT at 3, INSTALLMENT_PROFIT at 4 and DISTRIBUTION_PROFIT
        // at 5. Each MenuItem id is the enum name that every branch in this class compares
        // against, and desc is the label shown.
        menuItemList.add(
            MenuItem(
                ProfitRewardTypeEnum.STAND_TRX.name,
                ProfitRewardTypeEnum.STAND_TRX.desc
            )
        )
        menuItemList.add(
            MenuItem(
                ProfitRewardTypeEnum.MARKETING_CAMPAIGN.name,
                ProfitRewardTypeEnum.MARKETING_CAMPAIGN.desc
            )
        )
        menuItemList.add(
            MenuItem(
                ProfitRewardTypeEnum.D0_TRX.name,
                ProfitRewardTypeEnum.D0_TRX.desc
            )
        )
        menuItemList.add(
            MenuItem(
                ProfitRewardTypeEnum.HUIZHANGTONG_PROFIT.name,
                ProfitRewardTypeEnum.HUIZHANGTONG_PROFIT.desc
            )
        )
        menuItemList.add(
            MenuItem(
                ProfitRewardTypeEnum.INSTALLMENT_PROFIT.name,
                ProfitRewardTypeEnum.INSTALLMENT_PROFIT.desc
            )
        )
        menuItemList.add(
            MenuItem(
                ProfitRewardTypeEnum.DISTRIBUTION_PROFIT.name,
                ProfitRewardTypeEnum.DISTRIBUTION_PROFIT.desc
            )
        )

        // This is called only after all six items are in menuItemList, so the base fragment
        // receives the full tab set at once.
        setMenuItemList(menuItemList)
    }

    override fun setHeadView() {
        // The inflated header holds tv_totalAmount, which onSuccess fills after each response. It
        // is inflated with attachToRoot false and then added by hand.
        val headView = LayoutInflater.from(context).inflate(R.layout.xg_a_item_data_head, ll_headView, false)
        ll_headView.addView(headView)
    }

    override fun setBottomView() {

    }

    /**
     * Every reward type uses the same row layout. The ViewHolder decides which of its sub-layouts
     * is visible.
     */
    override fun onCreatePagingViewHolderInSection(
        parent: ViewGroup?,
        sectionType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.xg_a_item_assistance_profit, parent, false)
        return ViewHolder(view)
    }

    /**
     * The row layout holds four sub-layouts: layout_profit, layout_assistance, layout_hzt and
     * layout_visa. Each update method sets all four visibilities, because a recycled holder may
     * last have shown a different type.
     */
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        /**
         * Holds the icon from the freshly inflated layout. updateProfit puts it back after
         * updateD0 has replaced it on the same recycled view.
         */
        private val defaultCategoryIcon = itemView.findViewById<ImageView>(R.id.iv_tradeCategory).drawable

        /**
         * Binds a STAND_TRX row. The amount gets a "+" prefix, so a profitAmount of "12.50" shows
         * as "+12.50". Tapping opens XG_A_ProfitAssistances_Ac for that row's profitDate.
         */
        fun updateProfit(mData: XG_A_ProfitAccount_Model.ProfitBean) {
            itemView.findViewById<View>(R.id.layout_profit).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.layout_assistance).visibility = View.GONE
            itemView.findViewById<View>(R.id.layout_hzt).visibility = View.GONE
            itemView.findViewById<View>(R.id.layout_visa).visibility = View.GONE

            itemView.findViewById<TextView>(R.id.tv_profitDate).text = mData.profitDate
            itemView.findViewById<ImageView>(R.id.iv_tradeCategory).setImageDrawable(defaultCategoryIcon)
            itemView.findViewById<TextView>(R.id.tv_profitCategory).text = mData.profitDesc
            itemView.findViewById<TextView>(R.id.tv_amount).text = StringBuilder().append("+").append(mData.profitAmount)
            itemView.setOnClickListener {
                startActivity(XG_A_ProfitAssistances_Ac.createIntent(this@XG_A_AssistanceProfit_Frag.context, mData.profitDate))
            }
        }

        /**
         * Binds a HUIZHANGTONG_PROFIT row in layout_hzt, with a fixed title and icon, and shows
         * the amount without a prefix.
         */
        fun updateHzt(mData: XG_A_ProfitAccount_Model.SalesmanProfitBean) {
            itemView.findViewById<View>(R.id.layout_profit).visibility = View.GONE
            itemView.findViewById<View>(R.id.layout_assistance).visibility = View.GONE
            itemView.findViewById<View>(R.id.layout_hzt).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.layout_visa).visibility = View.GONE

            itemView.findViewById<TextView>(R.id.tv_date).text = mData.profitDate
            itemView.findViewById<TextView>(R.id.tv_title).text = "会账通分润"
            itemView.findViewById<TextView>(R.id.tv_amountHzt).text = mData.profitAmount
            itemView.findViewById<ImageView>(R.id.iv).setImageDrawable(
                mActivity.getDrawable(
                    R.drawable.xg_a_data_item_icon_hkt1
                )
            )
            // The tab id is read from menuItemList when the row is tapped, not when it is bound.
            // SALESMAN_PROFIT is sent as the trade-data type, matching the list request.
            itemView.setOnClickListener {
                startActivity(
                    XG_A_ProfitListActivity.getHztInstance(
                        context,
                        mData.profitDate,
                        TradeDateEnum.SALESMAN_PROFIT.name,
                        menuItemList[currentPosition].id
                    )
                )
            }
        }

        /**
         * Binds a DISTRIBUTION_PROFIT row. It shares layout_hzt and the same tap target with
         * updateHzt, and differs only in its title text and icon.
         */
        fun updateZgt(mData: XG_A_ProfitAccount_Model.SalesmanProfitBean) {
            itemView.findViewById<View>(R.id.layout_profit).visibility = View.GONE
            itemView.findViewById<View>(R.id.layout_assistance).visibility = View.GONE
            itemView.findViewById<View>(R.id.layout_hzt).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.layout_visa).visibility = View.GONE

            itemView.findViewById<TextView>(R.id.tv_date).text = mData.profitDate
            itemView.findViewById<TextView>(R.id.tv_title).text = "小利掌管通分润"
            itemView.findViewById<TextView>(R.id.tv_amountHzt).text = mData.profitAmount
            itemView.findViewById<ImageView>(R.id.iv).setImageDrawable(
                mActivity.getDrawable(
                    R.drawable.xg_a_data_item_icon_fkt1
                )
            )
            itemView.setOnClickListener {
                startActivity(
                    XG_A_ProfitListActivity.getHztInstance(
                        context,
                        mData.profitDate,
                        TradeDateEnum.SALESMAN_PROFIT.name,
                        menuItemList[currentPosition].id
                    )
                )
            }
        }

        /**
         * Binds a MARKETING_CAMPAIGN row in layout_assistance, showing the salesman agent name and
         * the "+"-prefixed amount. Tapping passes the agent number and date to
         * XG_A_AssistanceMarketing_Ac.
         */
        fun updateMarketing(mData: XG_A_ProfitAccount_Model.SalesmanProfitBean) {
            itemView.findViewById<View>(R.id.layout_profit).visibility = View.GONE
            itemView.findViewById<View>(R.id.layout_assistance).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.layout_hzt).visibility = View.GONE
            itemView.findViewById<View>(R.id.layout_visa).visibility = View.GONE

            itemView.findViewById<TextView>(R.id.tv_assistantName).text = mData.salesmanAgentName
            itemView.findViewById<TextView>(R.id.tv_profitAmount).text = StringBuilder().append("+").append(mData.profitAmount)
            itemView.setOnClickListener {
                startActivity(
                    XG_A_AssistanceMarketing_Ac.createIntent(
                        context, mData.salesmanAgentNo, mData.profitDate
                    )
                )
            }
        }

        /**
         * Binds an INSTALLMENT_PROFIT row in layout_visa. The amount is shown as is, with no "+",
         * and is passed along with the date when the row is tapped.
         */
        fun updateVisa(mData: XG_A_ProfitAccount_Model.SalesmanProfitBean) {
            itemView.findViewById<View>(R.id.layout_profit).visibility = View.GONE
            itemView.findViewById<View>(R.id.layout_assistance).visibility = View.GONE
            itemView.findViewById<View>(R.id.layout_hzt).visibility = View.GONE
            itemView.findViewById<View>(R.id.layout_visa).visibility = View.VISIBLE

            itemView.findViewById<TextView>(R.id.tvDateVisa).text = mData.profitDate
            itemView.findViewById<TextView>(R.id.tvAmountVisa).text = mData.profitAmount

            itemView.setOnClickListener {
                startActivity(
                    XG_A_ProfitVisaListActivity.createIntent(
                        mActivity,
                        mData.profitDate,
                        mData.profitAmount
                    )
                )
            }

        }

        /**
         * Binds a D0_TRX row in the same layout_profit as updateProfit. It sets its own icon and
         * uses profitRewardType as the category text, so updateProfit must restore
         * defaultCategoryIcon when the holder is reused.
         */
        fun updateD0(mData: XG_A_ProfitAccount_Model.SalesmanProfitBean) {
            itemView.findViewById<View>(R.id.layout_profit).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.layout_assistance).visibility = View.GONE
            itemView.findViewById<View>(R.id.layout_hzt).visibility = View.GONE
            itemView.findViewById<View>(R.id.layout_visa).visibility = View.GONE

            itemView.findViewById<ImageView>(R.id.iv_tradeCategory)
                .setImageDrawable(mActivity.getDrawable(R.drawable.xg_a_ic_data_cs01))
            itemView.findViewById<TextView>(R.id.tv_profitDate).text = mData.profitDate
            itemView.findViewById<TextView>(R.id.tv_profitCategory).text = mData.profitRewardType
            itemView.findViewById<TextView>(R.id.tv_amount).text = StringBuilder().append("+").append(mData.profitAmount)
            itemView.setOnClickListener {
                startActivity(XG_A_ProfitAssistancesD0_Ac.createIntent(this@XG_A_AssistanceProfit_Frag.context, mData.profitDate))
            }
        }
    }

    /**
     * The cast throws if a holder of another class arrives, and a null indexPath binds nothing.
     * The row indexes the list that getPagingItemCountInSection counted for the current tab.
     */
    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        holder as ViewHolder
        indexPath?.let {
            val index = it.row
            if (ProfitRewardTypeEnum.STAND_TRX.name == menuItemList[currentPosition].id) {
                holder.updateProfit(profitItemList[index])
            } else if (ProfitRewardTypeEnum.MARKETING_CAMPAIGN.name == menuItemList[currentPosition].id) {
                holder.updateMarketing(itemList[index])
            } else {
                // An id equals at most one enum name, so at most one of these four checks binds
                // the holder.
                if (ProfitRewardTypeEnum.HUIZHANGTONG_PROFIT.name == menuItemList[currentPosition].id) {
                    holder.updateHzt(itemList[index])
                }
                if (ProfitRewardTypeEnum.DISTRIBUTION_PROFIT.name == menuItemList[currentPosition].id) {
                    holder.updateZgt(itemList[index])
                }
                if (ProfitRewardTypeEnum.INSTALLMENT_PROFIT.name == menuItemList[currentPosition].id) {
                    holder.updateVisa(itemList[index])
                }
                if (ProfitRewardTypeEnum.D0_TRX.name == menuItemList[currentPosition].id) {
                    holder.updateD0(itemList[index])
                }
            }
        }

    }

    /**
     * Builds one page request from the current date, the selected tab's id, and the adapter's page
     * index and size.
     */
    override fun loadItemData() {
        val req = XG_A_ProfitAccount_Req()
        req.tradeDataType = TradeDateEnum.SALESMAN_PROFIT.name
        req.queryDate = this.date
        // The tab id is kept on the request so onSuccess can tell whether the tab changed while
        // the call was in flight.
        req.profitRewardType = menuItemList[currentPosition].id
        req.pageIndex = mMainAdapter.pageIndex
        req.pageSize = mMainAdapter.pageSize
        XG_HttpService.a_profitAccount(req, this,
            object : NetCallback<XG_A_ProfitAccount_Model>() {
                override fun onSuccess(data: XG_A_ProfitAccount_Model?) {
                    // A late response for a tab that is no longer selected is dropped. For
                    // example, if a D0_TRX request returns after the user switched to STAND_TRX,
                    // nothing is posted, written or appended.
                    if (req.profitRewardType != menuItemList[currentPosition].id) return
                    // The balance, income and debit totals are broadcast with an empty key, which
                    // this fragment's own handler ignores.
                    DebouncedEventBus.getInstance().postEvent(
                        QuadStringEvent(
                            data?.data?.balance,
                            data?.data?.incomeAmount,
                            data?.data?.debitAmount
                        )
                    )
                    // The header shows only the total that the server reports for this page,
                    // prefixed with the label.
                    ll_headView.findViewById<TextView>(R.id.tv_totalAmount).text =
                        StringBuilder().append("总计：").append(data?.data?.singlePageAmount)
                    //标准通道分润
                    if (ProfitRewardTypeEnum.STAND_TRX.name == menuItemList[currentPosition].id) {
                        // Rows are appended, and pageIndex advances only when the page brought
                        // rows. An empty page leaves the index where it is, and a null list
                        // changes nothing.
                        data?.data?.profitList?.apply {
                            profitItemList.addAll(this)
                            if (this.isNotEmpty()) mMainAdapter.pageIndex++
                        }
                        // The empty state is shown only when the whole list is still empty after
                        // the append, not when a later page comes back empty.
                        if (profitItemList.isEmpty()) loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                        mMainAdapter.notifyDataSetChanged()
                    } else if (ProfitRewardTypeEnum.MARKETING_CAMPAIGN.name == menuItemList[currentPosition].id ||
                        ProfitRewardTypeEnum.HUIZHANGTONG_PROFIT.name == menuItemList[currentPosition].id ||
                        ProfitRewardTypeEnum.INSTALLMENT_PROFIT.name == menuItemList[currentPosition].id ||
                        ProfitRewardTypeEnum.DISTRIBUTION_PROFIT.name == menuItemList[currentPosition].id ||
                        ProfitRewardTypeEnum.D0_TRX.name == menuItemList[currentPosition].id
                    ) {
                        // The other five types share the salesmanProfitList field and follow the
                        // same append, page-advance and empty rules as STAND_TRX.
                        data?.data?.salesmanProfitList?.apply {
                            itemList.addAll(this)
                            if (this.isNotEmpty()) mMainAdapter.pageIndex++
                        }
                        if (itemList.isEmpty()) loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                        mMainAdapter.notifyDataSetChanged()
                    }
                }

                // Errors go to the base onNetError. Rows that are already loaded and the page
                // index are not touched.
                override fun onError(error: EXNetError?) {
                    onNetError(error)
                }
            })
    }

    /**
     * Both lists are cleared before initPage and the load. Without this, the new first page would
     * be appended after the old rows.
     */
    override fun refreshData() {
        profitItemList.clear()
        itemList.clear()
        mMainAdapter.initPage()
        loadItemData()
    }

    override fun setTabSelected(position: Int, oldPosition: Int, refresh: Boolean) {
        // The base class handles the tab change first, then the list reloads for the newly
        // selected tab.
        super.setTabSelected(position, oldPosition, refresh)
        // A reload happens only when refresh is true. Other selections keep the current rows.
        if (refresh) {
            refreshData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
