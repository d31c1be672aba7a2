/*
 * Shows a paged list of one shop's split-payment orders for a given day or month, under a summary
 * header with totals. newInstance stores the shop name, date type and date in the arguments, and
 * initView reads them back into fields. loadItemData builds a request from the logged-in merchant,
 * these fields, the optional search text and the adapter's current page. On success it fills the
 * summary views, appends the orders to itemList, and either advances the page or marks loading
 * complete. refreshData resets the page and the list before reloading, and the search button calls
 * it.
 */
package com.caldemex.xlzg.merchant.func.store.frag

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
import com.caldemex.common.view.EXEditText
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.merchant.func.store.XG_M_SplitOrderDetail_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ShopSplitOrder_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ShopSplitOrder_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*

class XG_M_ShopSplitDetail_Frag : XG_AgentBaseTopMenuFragment() {
    companion object {
        /**
         * The bundle keys must match the ones initView reads; a null argument is stored and read
         * back as null.
         */
        fun newInstance(shopName: String?, dateType: String?, date: String?): XG_M_ShopSplitDetail_Frag {

            val fragment = XG_M_ShopSplitDetail_Frag()
            val bundle = Bundle()
            bundle.putString("intent_extra", shopName)
            bundle.putString("intent_date", dateType)
            bundle.putString("date", date)
            fragment.arguments = bundle
            return fragment
        }
    }

    @JvmField
    var dateType: String? = null
    @JvmField
    var date: String? = null
    @JvmField
    var shopName: String? = null
    // Holds every order loaded so far across pages: loadItemData appends to it, refreshData clears
    // it, and the row count and row binding both read from it.
    @JvmField
    val itemList = mutableListOf<XG_M_ShopSplitOrder_Model.SplitBean>()
    override fun initView(view: View) {
        // The arguments are copied into the fields before super.initView, so they are already set
        // when the base class's setup runs.
        arguments?.apply {
            dateType = getString("intent_date")
            date = getString("date")
            shopName = getString("intent_extra")
        }
        super.initView(view)
        xg_navigation_title.setTitle("商户按日分账统计")
        xg_navigation_title.ex_head_right_ll.visibility = View.GONE
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun loadItemData() {
        var req = XG_M_ShopSplitOrder_Req()

        req.merchantNo = XG_Login_Cache.INSTANCE.loginModel.data.recipientBaseInfo.merchantNo
        req.ownerNo = XG_Login_Cache.INSTANCE.loginModel.data.recipientBaseInfo.ownerNo
        req.dateStr = date
        req.dateType = dateType
        req.shopName = shopName
        // queryKey is set only when the search box has text, so an empty search sends the
        // request's default value.
        if (!TextUtils.isEmpty(ll_headView.findViewById<EXEditText>(R.id.et_searchContent).text)) {
            req.queryKey = ll_headView.findViewById<EXEditText>(R.id.et_searchContent).text
        }
        // The page index is advanced only after a successful response that reports more data, so a
        // failed request repeats the same page next time.
        req.pageIndex = mMainAdapter.pageIndex
        req.pageSize = mMainAdapter.pageSize
        XG_HttpService.m_queryShopSplitOrder(req, this, object : NetCallback<XG_M_ShopSplitOrder_Model>() {
            override fun onSuccess(model: XG_M_ShopSplitOrder_Model?) {
                model?.data?.apply {
                    requireView().findViewById<TextView>(R.id.tvShopName).text = shopName
                    // A six-character dayStr is treated as a year and month; any other length is
                    // parsed as a full day and shown as a dotted date.
                    if (dayStr.length == 6) {
                        requireView().findViewById<TextView>(R.id.tvDate).text = DateUtils.formatYearMonth(DateUtils.parseDate(dayStr, 6))
                    } else {
                        requireView().findViewById<TextView>(R.id.tvDate).text = DateUtils.formatDotDate(DateUtils.parseDate(dayStr, 3))
                    }
                    requireView().findViewById<TextView>(R.id.tvSplitAmount).text = daySplitAmount
                    requireView().findViewById<TextView>(R.id.tvAmount).text = "交易金额（元）：${dayTotalAmount}"
                    requireView().findViewById<TextView>(R.id.tvCount).text = "分账笔数（笔）：${daySplitNumber}"

                    // The new page is appended before the empty check, so EMPTY_DATA is reported
                    // only when no page so far has returned any orders.
                    itemList.addAll(orderList)
                    if (itemList.isEmpty()) {
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                    }
                    if (getHasNext()) {
                        mMainAdapter.pageIndex++
                    } else {
                        mMainAdapter.setLoadCompleted(true)
                    }
                    // The adapter is redrawn after paging state changes so the list and its
                    // load-more state stay in step.
                    mMainAdapter.notifyDataSetChanged()
                }
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        if (indexPath != null) {
            // Row indexes map straight into itemList because there is only one section.
            val position = indexPath.row
            (holder as ItemViewHolder).update(itemList[position])
        }
    }

    override fun onCreatePagingViewHolderInSection(group: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context!!).inflate(R.layout.item_shop_split_order, group, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        fun update(splitBean: XG_M_ShopSplitOrder_Model.SplitBean) {
            itemView.findViewById<TextView>(R.id.tvSnNo).text = splitBean.snNo
            // If no enum name equals appPayType, the trade-type image is left empty.
            itemView.findViewById<ImageView>(R.id.ivTradeType).setImageDrawable(null)
            XG_Constant.PosTradeTypeEnum.values().forEach {
                if (it.name == splitBean.appPayType) {
                    itemView.findViewById<ImageView>(R.id.ivTradeType).setImageResource(it.res)
                }
            }
            itemView.findViewById<TextView>(R.id.tvSplitPayAmount).text = "+" + splitBean.dayAmount
            itemView.findViewById<TextView>(R.id.tvOrderNo).text = splitBean.sourceOrderNo
            itemView.findViewById<TextView>(R.id.tvSplitDate).text = splitBean.splitTime
            // Opens the detail screen for the tapped order, keyed by its source order number.
            itemView.setOnClickListener {
                startActivity(XG_M_SplitOrderDetail_Ac.createIntent(context, splitBean.sourceOrderNo))
            }

        }
    }

    override fun refreshData() {
        // The page is reset and the list cleared before loading; otherwise the first page's
        // results would be appended after the old ones.
        mMainAdapter.initPage()
        itemList.clear()
        loadItemData()
    }

    override fun setHeadView() {
        // The header is attached to ll_headView, where loadItemData and the search button look up
        // their views, so it must be inflated before any load.
        LayoutInflater.from(context!!).inflate(R.layout.item_split_name_order_head, ll_headView, true)
        ll_headView.findViewById<EXEditText>(R.id.et_searchContent).mEditText.hint = "输入金额，订单号搜索交易"
        ll_headView.findViewById<TextView>(R.id.tv_search).setOnClickListener {
            refreshData()
        }
    }

    override fun setBottomView() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // There is a single section, which is why getPagingItemCountInSection ignores its section
    // argument.
    override fun getPagingSectionCount(): Int {
        return 1
    }
}
