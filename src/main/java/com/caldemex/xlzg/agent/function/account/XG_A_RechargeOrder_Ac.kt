/*
 * Shows one merchant's subsidy orders for a trade date as a paged, single-section list under a
 * summary header. initView reads the date and merchant number from the launching intent.
 * refreshData and loadItemData send both with the adapter's current page. Each response fills the
 * header, including the store name, and appends its orders to itemList for the adapter callbacks
 * to read by position. A response with more pages advances pageIndex; otherwise loading is marked
 * complete. Each row shows its amounts and a payment-type label and icon, and tapping it opens the
 * trade detail for that order number.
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
import com.caldemex.xlzg.merchant.func.trade.XG_M_TradeDetail_Ac
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_RechargeOrder_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryMerchantOrderList_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.xg_a_ac_rechargeorder.*
import kotlinx.android.synthetic.main.xg_a_listitem_rechargeorder.view.*

class XG_A_RechargeOrder_Ac : XG_BasePageList_Ac() {

    private var tradeDate: String? = null
    private var merchantNo: String? = null
    // Holds the orders of every page loaded so far; only refreshData empties it, so each later
    // load appends.
    private val itemList = mutableListOf<XG_A_QueryMerchantOrderList_Model.AgentSubsidyOrderList>()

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
        val v: View = LayoutInflater.from(this).inflate(R.layout.xg_a_listitem_rechargeorder, parent, false)
        return ItemViewHolder(v)
    }

    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun refreshData() {
        itemList.clear()
        // The list is emptied and initPage called before loading, so the request reads the
        // pageIndex that initPage leaves.
        mMainAdapter.initPage()
        loadItemData()
    }

    override fun loadItemData() {
        val req = XG_A_RechargeOrder_Req()
        req.tradeDate = tradeDate
        // Both filters come straight from the intent extras and are sent as is, even when null.
        req.merchantNo = merchantNo
        req.pageIndex = mMainAdapter.pageIndex
        req.pageSize = mMainAdapter.pageSize
        XG_HttpService.a_queryMerchantSubsidyOrder(req, this, object : NetCallback<XG_A_QueryMerchantOrderList_Model>() {
            override fun onSuccess(t: XG_A_QueryMerchantOrderList_Model?) {
                // A null response or null data updates nothing, not even the adapter, and shows no
                // error.
                t?.data?.let { data ->
                    tv_date.text=data.tradeDate
                    tv_amount.text = data.subsidyOutlay
                    tv_merchantName.text = data.storeName
                    tv_status.text = data.profitStatus
                    tv_desc.text = data.profitDesc;
                    itemList += data.list
                    // "1" means another page follows
                    if ("1" == data.hasNext) {
                        mMainAdapter.pageIndex++
                    } else {
                        mMainAdapter.setLoadCompleted(true)
                    }
                    // Checked after appending, so the empty state shows only when no page so far
                    // had rows, such as a first page with zero orders.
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
        tradeDate= intent.getStringExtra("date")
        // The keys "date" and "intent_merchant_no" must match those set in createIntent; each
        // field is null if its extra is missing.
        merchantNo= intent.getStringExtra("intent_merchant_no")
        mDataLayout.setBackgroundColor(getColor(R.color.tblvbjs))
        super.initView()
    }


    override fun getLayoutResourceId(): Int {
        return R.layout.xg_a_ac_rechargeorder
    }

    inner class ItemViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun update(item: XG_A_QueryMerchantOrderList_Model.AgentSubsidyOrderList) {
            // Amounts and dates are shown as the strings the response carries, without formatting.
            itemView.tv_amount.text = item.totalSubsidyAmount
            itemView.tv_orderAmount.text = item.orderAmount
            itemView.tv_orderNo.text = item.orderNo
            itemView.tv_finishDate.text = item.finishDate


            // appPayType is compared with the enum constant's name, and the label and icon come
            // from that constant's des and resId. With no match, including null, tv_appPayType and
            // iv are cleared.
            if (item.appPayType == XG_Constant.AppPayType.UNIONPAY.name) {
                // The branches are tried in order and stop at the first match, so only these seven
                // names are recognized.
                itemView.tv_appPayType.text=XG_Constant.AppPayType.UNIONPAY.des
                itemView.iv.setImageResource(XG_Constant.AppPayType.UNIONPAY.resId)
            }else  if (item.appPayType == XG_Constant.AppPayType.WXPAY.name) {
                itemView.tv_appPayType.text=XG_Constant.AppPayType.WXPAY.des
                itemView.iv.setImageResource(XG_Constant.AppPayType.WXPAY.resId)
            }else  if (item.appPayType == XG_Constant.AppPayType.ALIPAY.name) {
                itemView.tv_appPayType.text=XG_Constant.AppPayType.ALIPAY.des
                itemView.iv.setImageResource(XG_Constant.AppPayType.ALIPAY.resId)
            }else  if (item.appPayType == XG_Constant.AppPayType.UNION_POS_SWIPE.name) {
                itemView.tv_appPayType.text=XG_Constant.AppPayType.UNION_POS_SWIPE.des
                itemView.iv.setImageResource(XG_Constant.AppPayType.UNION_POS_SWIPE.resId)
            }else  if (item.appPayType == XG_Constant.AppPayType.UNIONPAY_ALL.name) {
                itemView.tv_appPayType.text=XG_Constant.AppPayType.UNIONPAY_ALL.des
                itemView.iv.setImageResource(XG_Constant.AppPayType.UNIONPAY_ALL.resId)
            } else if(item.appPayType == XG_Constant.AppPayType.HELIFU.name) {
                itemView.tv_appPayType.text=XG_Constant.AppPayType.HELIFU.des
                itemView.iv.setImageResource(XG_Constant.AppPayType.HELIFU.resId)
        }
            else if(item.appPayType == XG_Constant.AppPayType.ALIPAY_BIG.name) {
                itemView.tv_appPayType.text=XG_Constant.AppPayType.ALIPAY_BIG.des
                itemView.iv.setImageResource(XG_Constant.AppPayType.ALIPAY_BIG.resId)
    } else {
                // This clearing matters because RecyclerView reuses holders: otherwise a row with
                // an unknown type would keep the label and icon of the row last bound to this
                // view.
                itemView.tv_appPayType.text = ""
                itemView.iv.setImageDrawable(null)
            }
            itemView.setOnClickListener {
                // Opens the trade detail for this row's order number.
                this@XG_A_RechargeOrder_Ac.startActivity(XG_M_TradeDetail_Ac.getInstance(this@XG_A_RechargeOrder_Ac, item.orderNo, "",false))
            }
        }
    }

    companion object {
        /**
         * merchantNo is non-null here, but initView reads it back as a nullable String.
         */
        fun createIntent(ctx: Context, merchantNo:String,date: String?): Intent {
            val intent = Intent(ctx, XG_A_RechargeOrder_Ac::class.java);
            intent.putExtra("date",date);
            intent.putExtra("intent_merchant_no",merchantNo);
            return intent
        }
    }

}
