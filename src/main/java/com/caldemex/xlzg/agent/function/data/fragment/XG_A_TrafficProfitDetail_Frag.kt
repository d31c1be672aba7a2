/*
 * Shows one merchant's traffic service fee profit-sharing entries for a reward type and date, as a
 * single-section list under a summary header. newInstance stores merchantNo, rewardType and date
 * in the arguments, and initView reads them back. loadItemData sends all three in the request,
 * writes the response totals into the header views and appends the detail rows to itemList.
 * refreshData resets the adapter's paging and clears itemList before loading again. Rows are bound
 * by the inner ViewHolder, whose layout depends on whether rewardType is the retail type.
 */
package com.caldemex.xlzg.agent.function.data.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TrafficProfitDetail_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TrafficProfitDetail_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import java.util.ArrayList
import java.util.Date
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*

/**
 * 交易分账明细列表
 */
class XG_A_TrafficProfitDetail_Frag : XG_AgentBaseTopMenuFragment() {

    // Null until initView reads the arguments; a missing argument stays null and is sent as null
    // in the request.
    private var date: String? = null
    private var merchantNo: String? = null
    private var rewardType: String? = null
    // Backs the only section of the list. loadItemData only appends to it; only refreshData clears
    // it.
    private val itemList: MutableList<XG_A_TrafficProfitDetail_Model.ProfitBean> = ArrayList()

    companion object {
        // The bundle keys here must match the ones initView reads; rewardType travels under
        // "intent_extra".
        fun newInstance(merchantNo: String?, rewardType: String?, date: String?): XG_A_TrafficProfitDetail_Frag {
            var bundle = Bundle()
            var fragment = XG_A_TrafficProfitDetail_Frag()
            bundle.putString("intent_merchant_no", merchantNo)
            bundle.putString("intent_extra", rewardType)
            bundle.putString("date", date)
            fragment.arguments = bundle
            return fragment
        }
    }


    // The arguments are read before super.initView, so the fields already hold their values when
    // the base setup runs.
    override fun initView(view: View?) {
        merchantNo = arguments?.getString("intent_merchant_no")
        date = arguments?.getString("date")
        rewardType = arguments?.getString("intent_extra")
        super.initView(view)
        xg_navigation_title.ex_head_right_ll.visibility = View.GONE
        xg_navigation_title.setTitle("交易分账")
    }

    override fun setBottomView() =
            Unit

    // The head layout is attached straight to ll_headView. Only an exact match with the
    // RETAIL_TRADE enum name gives the direct-sales label; any other value, null included, gives
    // the team label.
    override fun setHeadView() {
        LayoutInflater.from(context).inflate(R.layout.xg_a_item_frag_trade_head, ll_headView, true)
        if (XG_Constant.TradeDateEnum.RETAIL_TRADE.name == rewardType) {
            ll_headView.findViewById<TextView>(R.id.tv_profitMsg).text = "直营分润-流量服务费分润"
        } else {
            ll_headView.findViewById<TextView>(R.id.tv_profitMsg).text = "团队分润-流量服务费分润"
        }
    }

    // One section whose row count is the current size of itemList.
    override fun getPagingItemCountInSection(section: Int) = itemList.size

    override fun getPagingSectionCount() = 1

    override fun loadItemData() {
        val req = XG_A_TrafficProfitDetail_Req()
        req.merchantNo = merchantNo
        req.queryDate = date
        req.rewardType = rewardType
        // This fragment is passed as the second argument beside the callback; the response is
        // handled in the callback below.
        XG_HttpService.a_trafficProfitDetail(req, this, object : NetCallback<XG_A_TrafficProfitDetail_Model>() {
            override fun onSuccess(model: XG_A_TrafficProfitDetail_Model?) {
                // The header is overwritten on every successful response. The status text is fixed
                // and does not come from the response.
                ll_headView.findViewById<TextView>(R.id.tv_date).text = model?.data?.profitDate
                ll_headView.findViewById<TextView>(R.id.tv_status).text = "已入账"
                ll_headView.findViewById<TextView>(R.id.tv_amount).text = model?.data?.profitTotalAmount
                ll_headView.findViewById<TextView>(R.id.tv_teamName).text = model?.data?.storeName
                // The page index advances only when detailList is present. Rows are appended, so
                // two loads without refreshData in between put the same rows in twice.
                model?.data?.detailList?.let {
                    itemList.addAll(it)
                    mMainAdapter.pageIndex++
                }
                // The empty state is shown when nothing has been gathered so far, and the adapter
                // is still notified afterwards.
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


    // A null indexPath binds nothing. The cast relies on every holder coming from
    // onCreatePagingViewHolderInSection.
    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        indexPath?.let {
            val position = it.row
            (holder as ViewHolder).update(itemList[position])
        }
    }


    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.xg_a_item_frag_trade_detail, parent, false))
    }


    // The order matters: paging is reset and the list cleared before the reload, so the new rows
    // do not pile onto the old ones.
    override fun refreshData() {
        mMainAdapter.initPage()
        itemList.clear()
        loadItemData()
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun update(profitBean: XG_A_TrafficProfitDetail_Model.ProfitBean) {
            // Both branches set visibility explicitly, because a recycled holder may still carry
            // the state of its last row. Retail rows hide the team fee block; other types fill it
            // with the service fee and the sub-profit.
            if (XG_Constant.TradeDateEnum.RETAIL_TRADE.name == rewardType) {
                itemView.findViewById<ConstraintLayout>(R.id.clTeamMsg).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.tvTrafficProfit).text = profitBean.serviceFee
                itemView.findViewById<TextView>(R.id.tvSubProfit).text = profitBean.subProfitFee
                itemView.findViewById<ConstraintLayout>(R.id.clTeamMsg).visibility = View.VISIBLE
            }
            itemView.findViewById<TextView>(R.id.tvAmount).text = profitBean.selfProfitFee
            itemView.findViewById<XG_TitleTextureView>(R.id.tvOrderNo).setContent(profitBean.profitNo)
            itemView.findViewById<XG_TitleTextureView>(R.id.tvDate).setContent(DateUtils.formatDateTime(Date(profitBean.inAccountDate)))

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
