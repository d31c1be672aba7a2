/*
 * Shows a paged list of shops with their split amounts for one date, with a header holding the
 * date, total split amount, split count and a shop-name search box. The date and its type arrive
 * as fragment arguments. Each load sends the cached login identity, the date, the adapter's
 * current page and any search text, then appends the returned orders to itemList. The paging
 * callbacks render itemList as a single section, and tapping a row opens the detail screen for
 * that shop and date.
 */
package com.caldemex.xlzg.merchant.func.store.frag

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.EXEditText
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.merchant.func.store.XG_M_ShopSplitDetail_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SplitDetail_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SplitDetail_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*

class XG_M_SplitDetailFrag : XG_AgentBaseTopMenuFragment() {
    private var dateType: String? = null
    private var date: String? = null

    companion object {
        /**
         * The dateType value is stored under the "intent_date" key, and initView reads it back
         * from that same key.
         */
        fun newInstance(dateType: String?, date: String?): XG_M_SplitDetailFrag {
            val frag = XG_M_SplitDetailFrag()
            val bundle = Bundle()
            bundle.putString("intent_date", dateType)
            bundle.putString("date", date)
            frag.arguments = bundle
            return frag
        }
    }

    override fun initView(converView: View?) {
        arguments?.let {
            // Both fields stay null if no arguments were supplied, and null is then sent in the
            // request.
            dateType = it.getString("intent_date")
            date = it.getString("date")
        }
        super.initView(converView)
        xg_navigation_title.setTitle("按日分账统计")
        xg_navigation_title.ex_head_right_ll.visibility = View.GONE
    }

    // Shared by loadItemData, which appends each page, and by the adapter callbacks, which read it
    // by row.
    private val itemList = ArrayList<XG_M_SplitDetail_Model.OrderBean>()

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun refreshData() {
        // The list is cleared and the page is reset before loading, so the first page is not
        // appended after stale rows from an earlier search.
        itemList.clear()
        mMainAdapter.initPage()
        loadItemData()
    }

    override fun setHeadView() {
        LayoutInflater.from(context).inflate(R.layout.xg_item_m_split_detail_head, ll_headView, true)
        // The search button only reloads from page one, and loadItemData reads the search text
        // itself.
        ll_headView.findViewById<TextView>(R.id.tv_search).setOnClickListener {
            refreshData()
        }

    }

    override fun setBottomView() {
    }

    override fun loadItemData() {
        val req = XG_M_SplitDetail_Req()
        req.merchantNo = XG_Login_Cache.INSTANCE.loginModel.data.recipientBaseInfo.merchantNo
        req.ownerNo = XG_Login_Cache.INSTANCE.loginModel.data.recipientBaseInfo.ownerNo
        req.dateStr = date
        req.pageIndex = mMainAdapter.pageIndex
        req.pageSize = mMainAdapter.pageSize
        req.dateType = dateType

        // A shop name is set on the request only when the search box has text; otherwise the
        // request's own default is left in place.
        if (!TextUtils.isEmpty(ll_headView.findViewById<EXEditText>(R.id.et_searchContent).text)) {
            req.shopName = ll_headView.findViewById<EXEditText>(R.id.et_searchContent).text
        }

        XG_HttpService.m_splitDetail(req, this, object : NetCallback<XG_M_SplitDetail_Model>() {
            override fun onSuccess(r: XG_M_SplitDetail_Model?) {
                r?.data?.run {
                    // A six-character dayStr is shown through formatYearMonth, and any other
                    // length is shown through formatDotDate.
                    if (dayStr.length == 6) {
                        ll_headView.findViewById<TextView>(R.id.tvDate).text = DateUtils.formatYearMonth(DateUtils.parseDate(dayStr, 6))
                    } else {
                        ll_headView.findViewById<TextView>(R.id.tvDate).text = DateUtils.formatDotDate(DateUtils.parseDate(dayStr, 3))
                    }

                    ll_headView.findViewById<TextView>(R.id.tvSplitAmount).text = daySplitAmount
                    ll_headView.findViewById<TextView>(R.id.tvSplitCount).text = daySplitNumber
                    // Pages accumulate, so the list holds every page loaded since the last
                    // refresh.
                    itemList.addAll(orderList)
                    // When more pages remain, the page index moves forward so the next load asks
                    // for the following page; otherwise paging is marked complete.
                    if (getHasNext()) {
                        mMainAdapter.pageIndex++
                    } else {
                        mMainAdapter.isLoadCompleted = true
                    }
                    // The empty state is raised only when no loaded page has returned any orders.
                    if (itemList.isEmpty()) {
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                    }
                    mMainAdapter.notifyDataSetChanged()
                }
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }

    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        // With one section, the row number indexes itemList directly.
        indexPath?.let {
            (holder as ItemViewHolder).update(itemList[indexPath.row])
        }
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup, section: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.xg_item_m_split_detail, parent, false)
        return ItemViewHolder(itemView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class ItemViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun update(item: XG_M_SplitDetail_Model.OrderBean) {
            itemView.findViewById<TextView>(R.id.tvStoreName).text = item.shopName
            itemView.findViewById<TextView>(R.id.tvStoreAmount).text = item.splitAmount
            // The tapped shop's name is passed on together with the same dateType and date this
            // list was loaded for.
            itemView.setOnClickListener {
                startActivity(XG_M_ShopSplitDetail_Ac.createIntent(context, item.shopName,
                        dateType, date))
            }
        }
    }
}
