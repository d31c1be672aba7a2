/*
 * Lists per-store daily traffic service fee profit-sharing totals for a reward type and date, as a
 * single-section list under a summary header. The arguments written by newInstance are read back
 * in initView. loadItemData fetches the summary, writes its date and total into the header, and
 * appends daySumList to itemList. refreshData resets paging and clears the list before reloading.
 * Tapping a row opens the detail screen for that row's merchant, with this screen's rewardType and
 * date.
 */
package com.caldemex.xlzg.agent.function.data.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_A_TrafficProfitAc
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TrafficProfitList_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TrafficProfitList_Model
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import java.util.ArrayList
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*

/**
 * 交易分账列表
 */
class XG_A_TrafficProfitList_Frag : XG_AgentBaseTopMenuFragment() {

    private var date: String? = null
    // Decides the header label and is passed unchanged to the detail screen from each row.
    private var rewardType: String? = null//进入类型
    // Only loadItemData appends to this list, and only refreshData clears it.
    private val itemList: MutableList<XG_A_TrafficProfitList_Model.TrafficProfitBean> = ArrayList()

    companion object {
        fun newInstance(rewardType: String?, date: String?): XG_A_TrafficProfitList_Frag {
            var bundle = Bundle()
            var fragment = XG_A_TrafficProfitList_Frag()
            bundle.putString("intent_extra", rewardType)
            bundle.putString("date", date)
            fragment.arguments = bundle
            return fragment
        }
    }


    // The fields are filled before super.initView, so they hold their values during base setup.
    override fun initView(view: View?) {
        date = arguments?.getString("date")
        rewardType = arguments?.getString("intent_extra")
        super.initView(view)
        xg_navigation_title.ex_head_right_ll.visibility = View.GONE
        xg_navigation_title.setTitle("交易分账")
    }

    override fun setBottomView() =
            Unit

    // Any rewardType other than the exact RETAIL_TRADE name, null included, gets the team label.
    override fun setHeadView() {
        LayoutInflater.from(context).inflate(R.layout.xg_a_item_frag_trade_head_view, ll_headView, true)
        if (XG_Constant.TradeDateEnum.RETAIL_TRADE.name == rewardType) { //零售
            ll_headView.findViewById<TextView>(R.id.tv_profitMsg).text = "直营分润-流量服务费分润"
        } else {
            ll_headView.findViewById<TextView>(R.id.tv_profitMsg).text = "团队分润-流量服务费分润"
        }
    }

    override fun getPagingItemCountInSection(section: Int) = itemList.size

    override fun getPagingSectionCount() = 1

    // No merchant is sent here; the request filters only by date and rewardType.
    override fun loadItemData() {
        val req = XG_A_TrafficProfitList_Req()
        req.queryDate = date
        req.rewardType = rewardType
        XG_HttpService.a_trafficProfitList(req, this, object : NetCallback<XG_A_TrafficProfitList_Model>() {
            override fun onSuccess(model: XG_A_TrafficProfitList_Model?) {
                ll_headView.findViewById<TextView>(R.id.tv_date).text = model?.data?.profitDate
                ll_headView.findViewById<TextView>(R.id.tv_status).text = "已入账"
                ll_headView.findViewById<TextView>(R.id.tv_amount).text = model?.data?.profitTotalAmount
                // The page index advances only when daySumList is non-null, and the rows are
                // appended rather than replacing the old ones.
                model?.data?.daySumList?.let {
                    itemList.addAll(it)
                    mMainAdapter.pageIndex++
                }
                // The empty state is shown only when nothing has been gathered, even after a
                // successful call.
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                }
                mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })

    }


    // Rows map straight onto itemList by index, because there is a single section.
    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        indexPath?.let {
            val position = it.row
            (holder as ViewHolder).update(itemList[position])
        }
    }


    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.xg_a_item_frag_trade_list, parent, false))
    }


    // Paging is reset and the list cleared before reloading; otherwise a refresh would duplicate
    // the rows.
    override fun refreshData() {
        mMainAdapter.initPage()
        itemList.clear()
        loadItemData()
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun update(profitBean: XG_A_TrafficProfitList_Model.TrafficProfitBean) {
            // The store name is used as the row's left title and the total amount as its content.
            itemView.findViewById<XG_TitleTextureView>(R.id.tvTraffic).setLeftTitle(profitBean.storeName)
            itemView.findViewById<XG_TitleTextureView>(R.id.tvTraffic).setContent(profitBean.totalAmount)

            // The listener is set again on every bind, so it always opens the row currently shown,
            // passing its merchantNo with this screen's rewardType and date.
            itemView.setOnClickListener {
                startActivity(XG_A_TrafficProfitAc.newDetailIntent(context, profitBean.merchantNo, rewardType, date))
            }

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
