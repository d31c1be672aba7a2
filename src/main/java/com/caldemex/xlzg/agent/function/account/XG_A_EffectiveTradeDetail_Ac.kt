/*
 * Shows a paged list of merchant orders for one effective-trade query, with summary header fields
 * above the list. The five query values come in as intent extras, which newIntent writes and
 * initView reads, and they are copied into every request that loadItemData builds. Each successful
 * response overwrites the header views, appends its orders to itemList and redraws the list.
 * refreshData empties itemList and resets the adapter paging before it loads again, so pages pile
 * up only between refreshes.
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
import com.caldemex.xlzg.pub.net.request.agent.XG_A_EffectiveDetail_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_EffectiveDetail_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.zhanyetong.base.YTPagingListInterface

import java.util.Date

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.xg_a_effective_listview.*
import kotlinx.android.synthetic.main.xg_a_item_effective_trade_detail.view.*

class XG_A_EffectiveTradeDetail_Ac: XG_BasePageList_Ac() {

    var policyId: String? = null
    var memberCycleType: String? = null
    var tradeType: String? = null
    var merchantNo: String? = null
    var date: String? = null

    // Grows page by page. The single section's row count is its size, and onBindPagingViewHolder
    // indexes it by row.
    val itemList: ArrayList<XG_A_EffectiveDetail_Model.OrderBean> = arrayListOf()

    override fun initView() {
        date = intent.getStringExtra("date")
        policyId = intent.getStringExtra("intent_policy_id")
        memberCycleType = intent.getStringExtra("membercycle")
        tradeType = intent.getStringExtra("intent_trade_type")
        merchantNo = intent.getStringExtra("intent_merchant_no")

        super.initView()
    }

    override fun getLayoutResourceId() = R.layout.xg_a_effective_listview

    // There is only one section, so onCreatePagingViewHolderInSection ignores its section
    // argument.
    override fun getPagingSectionCount() = 1

    override fun getPagingItemCountInSection(section: Int) = itemList.size

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        // The cast holds because onCreatePagingViewHolderInSection only ever creates
        // ItemViewHolder.
        val itemHolder = holder as ItemViewHolder
        if (indexPath != null) {
            // A null indexPath leaves the holder showing whatever it was last bound to.
            itemHolder.updata(itemList[indexPath.row])
        }
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(LayoutInflater.from(this).inflate(R.layout.xg_a_item_effective_trade_detail, parent, false))
    }

    override fun loadItemData() {

        val request = XG_A_EffectiveDetail_Req()
        request.queryDate = date
        request.policyId = policyId
        request.memberCycleType = memberCycleType
        request.posTradeType = tradeType
        request.merchantNo = merchantNo
        // The page position lives in the adapter: onSuccess advances it, and initPage in
        // refreshData resets it.
        request.pageIndex = mMainAdapter.pageIndex
        request.pageSize = mMainAdapter.pageSize

        XG_HttpService.a_effectiveDetail(request, this, object : NetCallback<XG_A_EffectiveDetail_Model>() {

            override fun onSuccess(response: XG_A_EffectiveDetail_Model?) {
                // These header views are overwritten on every page with the latest response's
                // values.
                tv_totalAmount.text = response?.data?.validTotalTradeAmount
                tv_shopName.setContent(response?.data?.storeName)
                tv_queryDate.setContent(response?.data?.profitDate)
                if (response?.data?.merchantOrderList != null) {
                    // Only advance the page when this page returned orders
                    if (response.data?.merchantOrderList!!.isNotEmpty()) {
                        mMainAdapter.pageIndex += 1
                    }
                    // Orders are appended, not replaced, so earlier pages stay visible.
                    itemList.addAll(response.data?.merchantOrderList!!)
                }
                // This checks the whole accumulated list, so the empty-data state appears only
                // when no page has returned orders. An empty later page after filled ones does not
                // trigger it.
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                }
                mMainAdapter.notifyDataSetChanged()
            }
            // itemList and pageIndex are left unchanged here, so the next load asks for the same
            // page again.
            override fun onError(exNetError: EXNetError?) {
                onNetError(exNetError)
            }
        })
    }

    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun updata(order: XG_A_EffectiveDetail_Model.OrderBean) {
            // finishDate goes to the Date(long) constructor, so it is read as milliseconds since
            // the epoch.
            itemView.tv_date.text = DateUtils.formatDateTime(Date(order.finishDate))
            itemView.tv_amount.text = order.orderAmount
            itemView.tv_tusn.setContent(order.snNo)
            itemView.tv_orderNo.setContent(order.orderNo)
        }
    }

    // Clearing the list before initPage and the load means the reload starts from the first page
    // with no stale rows.
    override fun refreshData() {

        itemList.clear()
        mMainAdapter.initPage()

        loadItemData()
    }

    companion object {

        /**
         * The extra keys must match the ones initView reads. For example, membercycle here is read
         * back into memberCycleType.
         */
        fun newIntent(context:Context?,date:String?,policyId:String?,membercycle:String?,
                      tradetype:String?,merchantNo:String?): Intent{
            val intent = Intent(context,XG_A_EffectiveTradeDetail_Ac::class.java)
            intent.putExtra("date",date)
            intent.putExtra("intent_policy_id",policyId)
            intent.putExtra("membercycle",membercycle)
            intent.putExtra("intent_trade_type",tradetype)
            intent.putExtra("intent_merchant_no",merchantNo)
            return intent
        }
    }
}
