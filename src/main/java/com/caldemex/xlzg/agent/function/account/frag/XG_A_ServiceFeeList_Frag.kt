/*
 * Shows a paged list of service-fee records for one query date, with a total-amount header. The
 * date comes from the fragment arguments and can later be replaced by a QuadStringEvent, which
 * triggers refreshData. refreshData clears itemList, resets paging and calls loadItemData.
 * loadItemData requests the next page and updates the header total. It also posts the balance,
 * income and debit amounts as a QuadStringEvent and appends the page's records to itemList, which
 * every bind reads from. Each row shows the fee or refund and opens a detail screen for its order.
 */
package com.caldemex.xlzg.agent.function.account.frag

import android.os.Bundle
import android.text.TextUtils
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
import com.caldemex.xlzg.agent.function.account.XG_A_ServiceFeeDetailAc
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.QuadStringEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ProfitAccount_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ProfitAccount_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.zhanyetong.base.YTPagingListInterface

import kotlinx.android.extensions.LayoutContainer

import java.util.Date

class XG_A_ServiceFeeList_Frag : XG_AgentBaseTopMenuFragment() {

    companion object {

        /**
         * The date is stored under "intent_extra", the key initView reads.
         */
        fun newInstance(date: String): XG_A_ServiceFeeList_Frag {
            val frag = XG_A_ServiceFeeList_Frag()
            val args = Bundle()
            args.putString("intent_extra", date)
            frag.arguments = args
            return frag
        }
    }

    var date: String? = null

    /**
     * Only QuadStringEvent is handled; an empty key leaves the current date and list untouched.
     */
    override fun EventBus(events: Any?) {
        super.EventBus(events)
        when (events) {
            is QuadStringEvent -> {
                if (!TextUtils.isEmpty(events.key)) {
                    date = events.key
                    refreshData()
                }
            }
        }
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun initView(view: View) {
        // The date is read before super.initView, so it is already set for anything that step
        // triggers.
        date = arguments?.getString("intent_extra")
        super.initView(view)
        this.xg_navigation_title.visibility = View.GONE
    }

    override fun loadItemData() {
        val model = XG_A_ProfitAccount_Req()
        model.tradeDataType = XG_Constant.TradeDateEnum.SERVICE_FEE.name
        model.queryDate = date
        model.profitRewardType = XG_Constant.ProfitRewardTypeEnum.STAND_TRX.name
        // Paging state lives in mMainAdapter: initPage resets it and a successful load advances
        // pageIndex.
        model.pageIndex = mMainAdapter.pageIndex
        model.pageSize = mMainAdapter.pageSize
        XG_HttpService.a_profitAccount(model, this, object : NetCallback<XG_A_ProfitAccount_Model>() {
            override fun onSuccess(t: XG_A_ProfitAccount_Model?) {
                t?.let {
                    val data = t.data
                    data?.let {
                        val balance = data.balance
                        val d0ExcessProfitAmount = data.incomeAmount
                        val astrictTransfersAmount = data.debitAmount
                        // The page's balance, income and debit amounts are broadcast so other
                        // listeners can show them.
                        DebouncedEventBus.getInstance().postEvent(QuadStringEvent(balance, d0ExcessProfitAmount, astrictTransfersAmount))
                        val tvTotalAmount: TextView = ll_headView.findViewById(R.id.tv_totalAmount)
                        tvTotalAmount.text = "总计：" + data.singlePageAmount

                        // pageIndex advances only when the server reports another page, so a later
                        // load without hasNext asks for the same page again.
                        if (data.getHasNext()) mMainAdapter.pageIndex++
                        itemList.addAll(data.serviceFeeList)
                        // The empty state is shown only when no records have accumulated across
                        // all loaded pages.
                        if (itemList.isEmpty()) loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                        mMainAdapter.notifyDataSetChanged()
                    }
                }
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        holder as ViewHolder
        // Rows beyond itemList are skipped rather than bound.
        indexPath?.let { if (it.row < itemList.size) holder.update(itemList[it.row]) }
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_trade_detail, parent, false))
    }

    /**
     * Pages accumulate here in load order; it is cleared only by refreshData.
     */
    val itemList: MutableList<XG_A_ProfitAccount_Model.ServiceFeeBean> = mutableListOf()

    /**
     * Clearing before initPage and loading keeps a refreshed list from mixing old and new dates.
     */
    override fun refreshData() {
        itemList.clear()
        mMainAdapter.initPage()
        loadItemData()
    }

    override fun setBottomView() {

    }

    override fun setHeadView() {
        val head = LayoutInflater.from(context).inflate(R.layout.include_total_amount, ll_headView, false)
        ll_headView.addView(head)
    }


    /**
     * The list uses one section whose row count is itemList.size.
     */
    override fun getPagingSectionCount(): Int {
        return 1
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun update(data: XG_A_ProfitAccount_Model.ServiceFeeBean) {
            val tvTradeCategory: ImageView = itemView.findViewById(R.id.iv_tradeCategory)
            tvTradeCategory.setImageResource(R.drawable.ic_jysy)
            val tvProfitDate: TextView = itemView.findViewById(R.id.tv_profitDate)
            // tradeDate must be non-null; it is read as epoch milliseconds for the Date
            // constructor.
            tvProfitDate.text = DateUtils.formatDate(Date(data.tradeDate!!))
            // The fee type is shown with a leading minus, as money paid out, while the refund type
            // shows the amount as given. Any other type leaves the category and amount untouched.
            if ("XJL_SERVICE_FEE" == data.tradeType) {
                val tvProfitCategory: TextView = itemView.findViewById(R.id.tv_profitCategory)
                tvProfitCategory.text = "小精灵技术服务费用"
                val tvAmount: TextView = itemView.findViewById(R.id.tv_amount)
                tvAmount.text = "-" + data.trxAmount
            } else if ("XJL_SERVICE_FEE_REFUND" == data.tradeType) {
                val tvProfitCategory: TextView = itemView.findViewById(R.id.tv_profitCategory)
                tvProfitCategory.text = "小精灵技术服务费用-退款"
                val tvAmount: TextView = itemView.findViewById(R.id.tv_amount)
                tvAmount.text = data.trxAmount
            }
            // orderNo must be non-null; it is passed to the detail screen on tap.
            itemView.setOnClickListener { startActivity(XG_A_ServiceFeeDetailAc.createIntent(context, data.orderNo!!)) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
