/*
 * Lists monthly subsidy records for a recharge account, one page at a time, for a month picked
 * from a horizontal strip of the last twelve months. Picking a month sets currentPosition and
 * calls refreshData, which empties itemList and calls initPage before loadItemData sends the
 * request for that month and page. Each successful response updates the balance and expenditure
 * labels, appends its rows to itemList, and either advances the page index or marks loading
 * complete. The paging adapter draws a single section whose rows map directly onto itemList, and
 * tapping a row opens the merchant screen for that row's trade date.
 */
package com.caldemex.xlzg.agent.function.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.adapter.CommonAdapter
import com.caldemex.xlzg.pub.adapter.ViewHolder
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_RechargeAccountList_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryMonthActivitySubsidy_Model
import com.caldemex.xlzg.pub.utils.XG_DateFormatUtil
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.xg_a_ac_ac_recharge_account_list.*
import kotlinx.android.synthetic.main.xg_a_ac_item_recharge_account_list.view.*

class XG_A_RechargeAccount_Ac:XG_BasePageList_Ac() {


    // 横向日期切换(月份)

    var currentPosition = 0
        set(value) {
            field = value
        }

    // Twelve year-month strings, oldest first; index 11 is the current month and is selected on
    // start.
    val dateList = mutableListOf<String>()

    var adapter: CommonAdapter<String>? = null

    // Rows accumulated across pages for the selected month; only refreshData clears it.
    val itemList = mutableListOf<XG_A_QueryMonthActivitySubsidy_Model.AgentMonthSubsidyList>()


    private fun setDate() {

        val calendar1 = java.util.Calendar.getInstance()
        // Stepping back eleven months and then forward one month at a time gives twelve
        // consecutive months that end at the current one.
        calendar1.add(java.util.Calendar.MONTH, -11)

        for (index in 0..11) {
            val date = calendar1.time
            val yearMonth = XG_DateFormatUtil.formatYM(date)
            dateList.add(yearMonth)
            calendar1.add(java.util.Calendar.MONTH, 1)
        }

        currentPosition = dateList.size - 1

        adapter = object : CommonAdapter<String>(this, dateList, R.layout.xg_a_item_date) {
            override fun convert(holder: ViewHolder?, data: String?) {
                if (holder == null) return

                holder.getView<TextView>(R.id.tv_date)?.text = data

                if (currentPosition == holder.adapterPosition) {
                    holder.getView<TextView>(R.id.tv_date)?.background = resources.getDrawable(R.drawable.xg_shape_ensure_bg)
                    holder.getView<TextView>(R.id.tv_date)?.setTextColor(resources.getColor(R.color.white))
                } else {
                    holder.getView<TextView>(R.id.tv_date)?.background = resources.getDrawable(R.color.xg_bg_F5)
                    holder.getView<TextView>(R.id.tv_date)?.setTextColor(resources.getColor(R.color.xg_333333))
                }


                holder.getView<TextView>(R.id.tv_date)?.text = data
                holder.getView<TextView>(R.id.tv_date)?.setOnClickListener {
                    // refreshData must come after currentPosition changes, because loadItemData
                    // reads dateList[currentPosition] for the request.
                    currentPosition = holder.adapterPosition
                    refreshData()
                    adapter?.notifyDataSetChanged()
                }
            }
        }

        rv_date.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_date.adapter = adapter
        rv_date.scrollToPosition(currentPosition)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_a_ac_ac_recharge_account_list
    }


    // A single section means each row index in onBindPagingViewHolder is a direct index into
    // itemList.
    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun initView() {
        super.initView()
        mDataLayout.setBackgroundColor(getColor(R.color.xg_bg))
        // setDate runs after super.initView, and its click handler only works once the list
        // adapter set up there exists, because it calls refreshData.
        setDate()

    }

    override fun loadItemData() {
        // The page index and size come from the paging adapter, so each call asks for the page
        // after the last one that loaded.
        val mReq = XG_A_RechargeAccountList_Req().apply {
            this.tradeDate = dateList[currentPosition]
            this.pageIndex = mMainAdapter.pageIndex
            this.pageSize = mMainAdapter.pageSize
        }

        XG_HttpService.a_queryMonthActivitySubsidy(mReq, this, object : NetCallback<XG_A_QueryMonthActivitySubsidy_Model>() {

            override fun onSuccess(model: XG_A_QueryMonthActivitySubsidy_Model?) {

                // A missing model or data ends the callback silently: the list is not redrawn and
                // no empty state is shown.
                val data = model?.data ?: return
                tv_balance.text = data.accountBalance
                tv_expenditure.text = data.subsidyOutlay
                // Rows are appended, not replaced, so a new month must first go through
                // refreshData or the old month's rows would stay in the list.
                itemList.addAll(data.list)
                // Only the string "1" means another page exists; any other value, null included,
                // stops further loading.
                if ("1" == data.hasNext) {
                    mMainAdapter.pageIndex++
                } else {
                    mMainAdapter.setLoadCompleted(true)
                }

                // Checked after the append, so the empty state shows only when the month has no
                // rows at all, not when a later page comes back empty.
                if (itemList.isEmpty()) loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                mMainAdapter.notifyDataSetChanged()
            }
            override fun onError(e: EXNetError?) = onNetError(e)
        })
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        // The cast below holds because onCreatePagingViewHolderInSection only ever builds
        // ItemViewHolder.
        val index = indexPath?.row ?: return
        holder as ItemViewHolder
        holder.update(itemList[index])
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent?.context).inflate(R.layout.xg_a_ac_item_recharge_account_list, parent, false)
        return ItemViewHolder(inflate)
    }

    override fun refreshData() {

        // Cleared first because onSuccess appends; calling initPage before loading makes the
        // request start from the adapter's initial page.
        itemList.clear()

        mMainAdapter.initPage()

        loadItemData()
    }

    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun update(item: XG_A_QueryMonthActivitySubsidy_Model.AgentMonthSubsidyList) {

            itemView.tv_date.text = item.tradeDate
            itemView.tv_amount.text = item.subsidyAmount
            itemView.setOnClickListener {
                // Opens the merchant list for this row's trade date, a value taken from the row
                // and not from the selected month.
                startActivity(XG_A_RechargeMerchant_Ac.createIntent(this@XG_A_RechargeAccount_Ac,item.tradeDate))
            }

        }
    }
}
