/*
 * Shows one merchant's split records for one date as a single-section paged list. A header above
 * the list shows the date, total, merchant name and status. The merchant number and date arrive as
 * intent extras, are copied into fields in initView, and are sent with every page request.
 * refreshData empties the list and resets paging before loading. Each successful response appends
 * rows, advances or closes paging and redraws the adapter, while the binding methods read from the
 * same accumulated list.
 */
package com.caldemex.xlzg.agent.function.account

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SplitAccountMerchantDetail_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SplitAccountMerchantDetail_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer

class XG_A_SplitDetail_Ac : XG_BasePageList_Ac() {
    private var merchantNo: String? = null
    private var queryDate: String? = null

    companion object {
        /**
         * Builds the launch intent; the extra keys must match the ones read in initView, and null
         * values are stored as given.
         */
        fun createIntent(context: Context?, mercNo: String?, date: String?): Intent {
            val intent = Intent(context, XG_A_SplitDetail_Ac::class.java)
            intent.putExtra("intent_merchant_no", mercNo)
            intent.putExtra("date", date)
            return intent

        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_a_split_detail
    }

    override fun initView() {
        // Extras are read before the base setup so the fields are already filled when
        // super.initView runs.
        merchantNo = intent.getStringExtra("intent_merchant_no")
        queryDate = intent.getStringExtra("date")
        super.initView()
    }

    /**
     * Holds the rows from all pages loaded so far, in arrival order; the adapter counts and binds
     * from this list.
     */
    private val itemList = mutableListOf<XG_A_SplitAccountMerchantDetail_Model.ProfitBean>()

    override fun refreshData() {
        // Clearing first and resetting the adapter's page state makes the reload start from the
        // first page instead of appending duplicates.
        itemList.clear()
        mMainAdapter.initPage()
        loadItemData()
    }

    override fun loadItemData() {
        val req = XG_A_SplitAccountMerchantDetail_Req()
        // The page index comes from the adapter, so each call asks for the page after the last
        // successful one.
        req.pageIndex = mMainAdapter.pageIndex
        req.pageSize = mMainAdapter.pageSize
        req.merchantNo = merchantNo
        req.queryDate = queryDate
        XG_HttpService.a_splitAccountMerchantDetail(req, this, object : NetCallback<XG_A_SplitAccountMerchantDetail_Model>() {
            override fun onSuccess(t: XG_A_SplitAccountMerchantDetail_Model?) {
                // A null response or null data does nothing, so the list and adapter stay as they
                // were.
                t?.data?.let {
                    // Header views are rewritten on every page, so the last page received decides
                    // what they show.
                    findViewById<TextView>(R.id.tv_date).text = it.profitDate
                    findViewById<TextView>(R.id.tv_amount).text = it.profitTotalAmount
                    findViewById<TextView>(R.id.tv_profitMsg).text = it.merchantName
                    findViewById<TextView>(R.id.tv_status).text = it.profitStatus
                    itemList.addAll(it.profitList)

                    // Example: if page 1 reports hasNext, the index moves to 2 for the next load;
                    // otherwise the adapter is marked as load completed.
                    if (it.getHasNext())
                        mMainAdapter.pageIndex++
                    else
                        mMainAdapter.isLoadCompleted = true

                    // This is checked after appending, so the empty state shows only when no page
                    // so far has returned any rows.
                    if (itemList.isEmpty()) {
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                    }

                    mMainAdapter.notifyDataSetChanged()
                }
            }

            override fun onError(error: EXNetError?) {
                // Failures are handed to the base class handler, and the loaded rows stay
                // unchanged.
                onNetError(error)
            }
        })
    }

    override fun getPagingSectionCount(): Int {
        return 1
    }

    /**
     * The count is the whole accumulated list, since there is only one section.
     */
    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        // The row indexes itemList directly, and the cast holds because
        // onCreatePagingViewHolderInSection only creates ItemViewHolder.
        indexPath?.let {
            (holder as ItemViewHolder).update(itemList[it.row])
        }
    }

    override fun onCreatePagingViewHolderInSection(group: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(LayoutInflater.from(this).inflate(R.layout.xg_a_split_detail_item, group, false))
    }

    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun update(profit: XG_A_SplitAccountMerchantDetail_Model.ProfitBean) {
            itemView.apply {
                findViewById<TextView>(R.id.tvSplitName).text = profit.splitCategory
                findViewById<TextView>(R.id.tvOrderNo).text = profit.orderNo
                findViewById<TextView>(R.id.tvSplitAmount).text = profit.splitAmount
                // Merchant number and shop name are joined with a hyphen, so "M01" and "Shop" give
                // "M01-Shop"; a null part prints as "null".
                findViewById<TextView>(R.id.tvMerchantInfo).text = "${profit.merchantNo}-${profit.shopName}"
                findViewById<TextView>(R.id.tvSn).text = profit.snNo
                findViewById<TextView>(R.id.tvSplitDate).text = profit.splitDate
            }
        }
    }
}
