/*
 * Shows a paged list of the orders that took part in one marketing activity, under a header card
 * summarizing that activity. initView reads the activity from the fragment arguments that
 * newInstance stored, and does so before calling super.initView. loadItemData picks one of two
 * request endpoints based on the activity type. Each returned page is appended to itemList, and
 * the adapter's page index is then advanced or the adapter is marked complete. refreshData resets
 * paging and the list before loading again. Rows bind from itemList by row index, and tapping a
 * row opens the trade detail for that row's order number.
 */
package com.caldemex.xlzg.merchant.func.store.frag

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
import com.caldemex.xlzg.merchant.func.trade.XG_M_TradeDetail_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BankActivityOrder_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MarketingOrder_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryMarketingInfoNew_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MarketingOrder_Model
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*

class XG_M_MarketingOrderFrag : XG_AgentBaseTopMenuFragment() {

    // Read from arguments under the key "intent_activity_msg" in initView. It stays null when that
    // argument is absent; then the header shows only the bare layout and loadItemData sends no
    // request.
    var marketingBean: XG_A_QueryMarketingInfoNew_Model.MarketingBean? =
        null

    override fun setHeadView() {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.xg_profit_activitysetting_item, ll_headView, false)
        ll_headView.addView(inflate)
        marketingBean?.let { it ->
            val tvMerchantName = ll_headView.findViewById<TextView>(R.id.tvMerchantName)
            tvMerchantName.text = it.merchantNo + "-" + it.merchantName
            // Status is ACTIVE only when joinState equals the ACTIVE enum name exactly. Any other
            // value, including null, shows END's text in grey.
            if (XG_Constant.BankActivityEnum.ACTIVE.name == it.joinState) {
                val tvStatus = ll_headView.findViewById<TextView>(R.id.tvStatus)
                tvStatus.text = XG_Constant.BankActivityEnum.ACTIVE.desc
                ll_headView.findViewById<TextView>(R.id.tvStatus)
                    .setTextColor(resources.getColor(R.color.color_00B3FF))
            } else {
                val tvStatus = ll_headView.findViewById<TextView>(R.id.tvStatus)
                tvStatus.text = XG_Constant.BankActivityEnum.END.desc
                ll_headView.findViewById<TextView>(R.id.tvStatus)
                    .setTextColor(resources.getColor(R.color.color_909090))
            }
            val tvActivityName = ll_headView.findViewById<XG_TitleTextureView>(R.id.tvActivityName)
            tvActivityName.setContent(it.activityName)

            val tvLimitDate = ll_headView.findViewById<XG_TitleTextureView>(R.id.tvLimitDate)
            // Start and end are joined as they arrive, so values "A" and "B" display as "A~B".
            tvLimitDate.setContent(it.activityStartTime + "~" + it.activityEndTime)

            val tvSingleTotalReward =
                ll_headView.findViewById<XG_TitleTextureView>(R.id.tvSingleTotalReward)
            tvSingleTotalReward.setContent(it.discountsSingleLimit + "元")

            val tvDeductAmount = ll_headView.findViewById<XG_TitleTextureView>(R.id.tvDeductAmount)
            // Shown as used over total, so 30 and 100 display as "30/100".
            tvDeductAmount.setContent(it.deductAmount + "/" + it.totalDeductAmount)
        }

    }

    override fun setBottomView() {
    }

    override fun getPagingSectionCount() = 1


    // The row count is the size of the accumulated list, so the adapter grows as pages are
    // appended.
    override fun getPagingItemCountInSection(section: Int) = itemList.size

    val itemList = mutableListOf<XG_M_MarketingOrder_Model.ProfitBean>()

    override fun loadItemData() {
        // The order list endpoint depends on the activity type
        when (marketingBean?.activityType) {
            // The marketing request sends the logged-in merchant's number with the activity
            // number. The bank request below sends only the activity number. Any other or null
            // activityType sends nothing.
            XG_Constant.MarketingActivityTypeEnum.MARKETING_ACTIVITIES.name -> {
                val req = XG_M_MarketingOrder_Req()
                req.merchantNo = XG_Login_Cache.INSTANCE.loginMerchantInfo.merchantNo
                req.bankActivityNo = marketingBean?.activityNo
                req.pageIndex = mMainAdapter.pageIndex
                req.pageSize = mMainAdapter.pageSize
                XG_HttpService.marketingOrder(req, this,
                    object : NetCallback<XG_M_MarketingOrder_Model>() {
                        override fun onSuccess(model: XG_M_MarketingOrder_Model?) {
                            // A null model or null data leaves the list, paging state and adapter
                            // untouched.
                            model?.data?.let {
                                // Pages are appended and only refreshData clears the list, so page
                                // n lands after all earlier pages.
                                itemList.addAll(it.list)
                                var isEmpty = itemList.isEmpty()
                                // The check is on the whole accumulated list. For example, a first
                                // page of 10 rows followed by an empty second page does not show
                                // the empty state.
                                if (isEmpty) {
                                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                                }
                                // When hasNext is true, the next loadItemData call requests the
                                // following page. Otherwise the adapter is marked complete.
                                if (it.getHasNext()) {
                                    mMainAdapter.pageIndex++
                                } else {
                                    mMainAdapter.isLoadCompleted = true
                                }
                                mMainAdapter.notifyDataSetChanged()
                            }
                        }

                        override fun onError(e: EXNetError) {
                            // Network failures go to the base class's error handling without
                            // changing itemList.
                            onNetError(e)
                        }
                    })
            }
            XG_Constant.MarketingActivityTypeEnum.BANK_ACTIVITY.name -> {
                val req = XG_M_BankActivityOrder_Req()
                req.bankActivityNo = marketingBean?.activityNo
                req.pageIndex = mMainAdapter.pageIndex
                req.pageSize = mMainAdapter.pageSize
                // The response is handled exactly like the marketing branch: append, empty check,
                // then page advance or completion.
                XG_HttpService.bankActivityOrder(req, this,
                    object : NetCallback<XG_M_MarketingOrder_Model>() {
                        override fun onSuccess(model: XG_M_MarketingOrder_Model?) {
                            model?.data?.let {
                                itemList.addAll(it.list)
                                var isEmpty = itemList.isEmpty()
                                if (isEmpty) {
                                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                                }
                                if (it.getHasNext()) {
                                    mMainAdapter.pageIndex++
                                } else {
                                    mMainAdapter.isLoadCompleted = true
                                }
                                mMainAdapter.notifyDataSetChanged()
                            }
                        }

                        override fun onError(e: EXNetError) {
                            onNetError(e)
                        }
                    })
            }
        }

    }

    override fun onCreatePagingViewHolderInSection(
        parentMainView: ViewGroup?,
        sectionInd: Int
    ): RecyclerView.ViewHolder {
        // The row is inflated against the parent for layout params but not attached, since
        // RecyclerView attaches holder views itself.
        return ItemViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.xg_profit_activitysetting_itemorder,
                parentMainView, false
            )
        )
    }

    override fun refreshData() {
        // Paging is reset first so the request uses the initial page index. The list is cleared so
        // old rows are not kept ahead of the new first page.
        mMainAdapter.initPage()
        itemList.clear()
        loadItemData()
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        // The cast relies on every holder coming from onCreatePagingViewHolderInSection. A null
        // indexPath skips binding.
        val itemViewHolder = holder as ItemViewHolder
        indexPath?.let {
            // With a single section, the row index maps directly into itemList.
            itemViewHolder.update(itemList.get(it.row))
        }
    }

    inner class ItemViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {


        fun update(profitBean: XG_M_MarketingOrder_Model.ProfitBean) {
            // The icon is cleared first, so when no pay type's des matches the row shows no icon.
            itemView.findViewById<ImageView>(R.id.ivPayType).setImageDrawable(null)
            // Every pay type is checked, so if several share the same des, the last match sets the
            // icon.
            for (type in XG_Constant.AppPayType.values()) {
                if (type.des == profitBean.appPayType) {
                    itemView.findViewById<ImageView>(R.id.ivPayType).setImageResource(type.resId);
                }
            }
            itemView.findViewById<TextView>(R.id.tvOrderNo).text = profitBean.snNo
            itemView.findViewById<TextView>(R.id.tvAmount).text = profitBean.orderAmount
            itemView.findViewById<XG_TitleTextureView>(R.id.tvTradeOrder).setContent(profitBean.orderNo)
            itemView.findViewById<XG_TitleTextureView>(R.id.tvDeduct)
                .setContent(profitBean.reductionAmount + "元")
            itemView.findViewById<XG_TitleTextureView>(R.id.tvTradeDate).setContent(profitBean.finishDate)
            // The listener is replaced on each bind, so a recycled view opens the order of the row
            // it currently shows.
            itemView.setOnClickListener {
                startActivity(XG_M_TradeDetail_Ac.getInstance(context, profitBean.orderNo, null, false))
            }
        }

    }

    override fun initView(view: View?) {
        // The bean is read before super.initView so it is already set when that call runs.
        marketingBean = arguments?.getSerializable("intent_activity_msg") as XG_A_QueryMarketingInfoNew_Model.MarketingBean?
        super.initView(view)
        xg_navigation_title.setTitle("参与活动订单")
        // The head's right-hand area is hidden for this screen.
        xg_navigation_title.ex_head_right_ll.visibility = View.GONE


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the bean under the same key that initView reads, so fragments should be created
         * through this method.
         */
        fun newInstance(activity: XG_A_QueryMarketingInfoNew_Model.MarketingBean): XG_M_MarketingOrderFrag {
            val frag = XG_M_MarketingOrderFrag()
            val bundle = Bundle()
            bundle.putSerializable("intent_activity_msg", activity)
            frag.arguments = bundle
            return frag
        }
    }

}
