/*
 * Shows one trade date's merchant subsidy rows as a paged, single-section list under a summary
 * header. initView takes the date from the launching intent. The base class drives refreshData and
 * loadItemData. Each response fills the header and appends its rows to itemList, which the adapter
 * callbacks read by position. The adapter's pageIndex is the shared paging state: each request
 * sends it, and a response reporting more pages advances it.
 */
package com.caldemex.xlzg.agent.function.account

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_RechargeAccountList_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryMonthActivitySubsidy_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.xg_a_ac_rechargemerchant.*
import kotlinx.android.synthetic.main.xg_a_listitem_rechargemerchant.view.*

class XG_A_RechargeMerchant_Ac : XG_BasePageList_Ac() {

    private var tradeDate: String? = null
    // Holds the rows of every page loaded so far; only refreshData empties it, so each later load
    // appends.
    private val itemList = mutableListOf<XG_A_QueryMonthActivitySubsidy_Model.AgentMonthSubsidyList>()

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        if (indexPath != null) {
            // With a single section, indexPath.item is the position in itemList; the cast holds
            // because onCreatePagingViewHolderInSection only builds ItemViewHolder.
            val item = itemList[indexPath.item]
            (holder as ItemViewHolder).update(item)
        }
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val v: View = LayoutInflater.from(this).inflate(R.layout.xg_a_listitem_rechargemerchant, parent, false)
        return ItemViewHolder(v)
    }

    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun refreshData() {
        // Clearing first means the next response appends onto an empty list; initPage runs before
        // loadItemData, so the request reads the pageIndex it leaves.
        itemList.clear()
        mMainAdapter.initPage()
        loadItemData()
    }

    override fun loadItemData() {
        val req = XG_A_RechargeAccountList_Req()
        req.tradeDate = tradeDate
        req.pageIndex = mMainAdapter.pageIndex
        req.pageSize = mMainAdapter.pageSize
        XG_HttpService.a_queryDayMerchantSubsidy(req, this, object : NetCallback<XG_A_QueryMonthActivitySubsidy_Model>() {
            override fun onSuccess(t: XG_A_QueryMonthActivitySubsidy_Model?) {
                // A null response or null data updates nothing, not even the adapter, and shows no
                // error.
                t?.data?.let { data ->
                    tv_date.text=data.tradeDate
                    tv_amount.text = data.subsidyOutlay
                    tv_status.text = data.profitStatus
                    tv_desc.text = data.profitDesc;
                    itemList += data.list
                    // "1" means another page follows
                    if ("1" == data.hasNext) {
                        mMainAdapter.pageIndex++
                    } else {
                        mMainAdapter.setLoadCompleted(true)
                    }
                    // Checked after appending, so EMPTY_DATA shows only when no page so far had
                    // rows; for example, a first page with zero rows and hasNext "0" marks loading
                    // complete and shows the empty state.
                    if (itemList.isEmpty()) {
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                    }
                    mMainAdapter.notifyDataSetChanged()
                }
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }


    override fun initView() {
        // Set before super.initView() so tradeDate is ready for any load the base class starts
        // there; it is null if the extra is missing.
        tradeDate= intent.getStringExtra("date")
        mDataLayout.setBackgroundColor(getColor(R.color.tblvbjs))
        super.initView()
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_a_ac_rechargemerchant
    }

    inner class ItemViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun update(item: XG_A_QueryMonthActivitySubsidy_Model.AgentMonthSubsidyList) {
            itemView.tv_merchantName.text = item.storeName
            // These are the row's own views, not the header views of the same names that
            // loadItemData fills.
            itemView.tv_date.text = item.tradeDate
            itemView.tv_amount.text = item.subsidyAmount
            itemView.setOnClickListener {
                this@XG_A_RechargeMerchant_Ac.startActivity(XG_A_RechargeOrder_Ac.createIntent(this@XG_A_RechargeMerchant_Ac, item.merchantNo,item.tradeDate))
            }
        }
    }

    companion object {
        fun createIntent(ctx: Context, date: String?): Intent {
            val intent = Intent(ctx, XG_A_RechargeMerchant_Ac::class.java);
            // The key "date" must match the one initView reads.
            intent.putExtra("date",date);
            return intent
        }
    }
}
