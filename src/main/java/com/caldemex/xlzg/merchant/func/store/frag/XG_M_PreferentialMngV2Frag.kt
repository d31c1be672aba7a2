/*
 * Shows a paged list of marketing-activity records for the logged-in merchant, filtered by a join
 * state picked from two top tabs. initView builds the tabs, and a tab selection with refresh calls
 * refreshData, which resets paging and clears itemList before loadItemData asks for a page. Each
 * reply is appended to itemList and the adapter is notified. The list has one section whose row
 * count is itemList.size, and ItemViewHolder fills each row from one record and opens an order
 * screen for it.
 */
package com.caldemex.xlzg.merchant.func.store.frag

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.merchant.func.store.XG_M_MarketingOrderAc
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryMarketingInfo_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryMarketingInfoNew_Model
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*

class XG_M_PreferentialMngV2Frag : XG_AgentBaseTopMenuFragment() {

    // Backs the single section, and rows index straight into it; it is cleared only in
    // refreshData, so it holds every page loaded for the current tab.
    private val itemList = mutableListOf<XG_A_QueryMarketingInfoNew_Model.MarketingBean>()

    // Incremented per request; only the reply to the latest request is applied.
    private var requestSeq = 0

    override fun initView(view: View?) {
        super.initView(view)
        // Tab ids are the enum names that loadItemData sends as the join state, so position 0
        // queries ACTIVE and position 1 queries END.
        menuItemList.add(XG_AgentBaseTopMenuFragment.MenuItem(XG_Constant.BankActivityEnum.ACTIVE.name, XG_Constant.BankActivityEnum.ACTIVE.getDesc()))
        menuItemList.add(XG_AgentBaseTopMenuFragment.MenuItem(XG_Constant.BankActivityEnum.END.name, XG_Constant.BankActivityEnum.END.getDesc()))
        setMenuItemList(menuItemList)
        xg_navigation_title.ex_head_right_ll.visibility = View.GONE
        xg_navigation_title.setTitle("活动管理")
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun loadItemData() {
        val request = XG_A_QueryMarketingInfo_Req()
        request.setMerchantNo(XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantNo())
        request.setJoinState(menuItemList[currentPosition].getId())
        request.setPageIndex(mMainAdapter.pageIndex)
        request.setPageSize(mMainAdapter.pageSize)
        // Each request captures its own number so its callbacks can tell whether a newer request
        // has started. Example: a page for tab 0 is pending as 1, then a tab switch sends 2; when
        // reply 1 arrives, 1 != 2, so tab 0 rows are not mixed into tab 1.
        val seq = ++requestSeq
        XG_HttpService.queryActivityAllRecord(request, this, object : NetCallback<XG_A_QueryMarketingInfoNew_Model>() {
            override fun onSuccess(model: XG_A_QueryMarketingInfoNew_Model) {
                if (seq != requestSeq) return
                // A reply with no data changes nothing: the page does not advance and the adapter
                // is not notified.
                model.getData()?.let {
                    // Pages are appended, so results build up across pages; refreshData clears the
                    // list before it asks for the first page. Paging stops at the last page, else
                    // the next loadItemData asks for the following one.
                    if (!it.getHasNext()) mMainAdapter.isLoadCompleted = true else mMainAdapter.pageIndex++
                    itemList.addAll(it.getList())
                    // Checked after appending, so the empty state shows only when the whole tab
                    // has no records, not when a later page comes back empty. It is skipped once
                    // the activity is destroyed.
                    if (itemList.isEmpty() && !mActivity.isDestroyed) loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                    mMainAdapter.notifyDataSetChanged()
                }
            }

            override fun onError(e: EXNetError) {
                // Stale failures are dropped too, so a superseded request cannot show an error on
                // the current tab.
                if (seq != requestSeq) return
                onNetError(e)
            }
        })
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        val itemViewHolder = holder as ItemViewHolder
        indexPath?.let {
            // Guards against a row index beyond the list, for example while the adapter count and
            // itemList are out of step; such a holder is left unchanged.
            if (it.row < itemList.size) itemViewHolder.update(itemList[it.row])
        }
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(LayoutInflater.from(context).inflate(2131493180, parent, false))
    }

    override fun getPagingSectionCount(): Int {
        // With exactly one section, the section argument passed to the other overrides is never
        // used to pick data.
        return 1
    }

    override fun refreshData() {
        // The page index must be reset before loadItemData reads it, or a tab switch would request
        // a later page. Paging is reopened too, as the previous tab may have reached its last page.
        mMainAdapter.initPage()
        mMainAdapter.isLoadCompleted = false
        // Cleared before the reload, so the first page of the new tab is not appended to the old
        // tab's rows.
        itemList.clear()
        loadItemData()
    }

    override fun setTabSelected(position: Int, oldPosition: Int, refresh: Boolean) {
        super.setTabSelected(position, oldPosition, refresh)
        // Only a call with refresh reloads; otherwise only the selection moves.
        if (refresh) refreshData()
    }

    override fun setHeadView() {

    }

    override fun setBottomView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        fun update(marketingBean: XG_A_QueryMarketingInfoNew_Model.MarketingBean) {
            // Merchant number, merchant name and shop name, joined with hyphens.
            containerView.findViewById<TextView>(R.id.tvMerchantName).text = "${marketingBean.getMerchantNo()}-${marketingBean.getMerchantName()}-${marketingBean.getShopName()}"
            // Any join state other than the ACTIVE name, including null, shows the END text and
            // color.
            if (XG_Constant.BankActivityEnum.ACTIVE.name == marketingBean.getJoinState()) {
                containerView.findViewById<TextView>(R.id.tvStatus).text = XG_Constant.BankActivityEnum.ACTIVE.getDesc()
                containerView.findViewById<TextView>(R.id.tvStatus).setTextColor(resources.getColor(2131100139))
            } else {
                containerView.findViewById<TextView>(R.id.tvStatus).text = XG_Constant.BankActivityEnum.END.getDesc()
                containerView.findViewById<TextView>(R.id.tvStatus).setTextColor(resources.getColor(2131100108))
            }
            containerView.findViewById<XG_TitleTextureView>(R.id.tvActivityName).setContent(marketingBean.getActivityName())
            containerView.findViewById<XG_TitleTextureView>(R.id.tvLimitDate).setContent(marketingBean.getActivityStartTime() + "~" + marketingBean.getActivityEndTime())
            containerView.findViewById<XG_TitleTextureView>(R.id.tvSingleTotalReward).setContent("${marketingBean.getDiscountsSingleLimit()}元")
            // Shown as deducted amount over total deduct amount, for example "20/100".
            containerView.findViewById<XG_TitleTextureView>(R.id.tvDeductAmount).setContent(marketingBean.getDeductAmount() + "/" + marketingBean.getTotalDeductAmount())
            containerView.findViewById<XG_TitleTextureView>(R.id.tvSnInfo).setContent(marketingBean.getSnStr())
            containerView.findViewById<XG_TitleTextureView>(R.id.tvAppPayType).setContent(marketingBean.getAppPayType())
            // The listener is set again on each bind, so a recycled row opens the order screen for
            // the record it now shows.
            containerView.findViewById<TextView>(R.id.tvCheckMarketingOrder).setOnClickListener {
                startActivity(XG_M_MarketingOrderAc.createIntent(context, marketingBean))
            }
        }

    }

}
