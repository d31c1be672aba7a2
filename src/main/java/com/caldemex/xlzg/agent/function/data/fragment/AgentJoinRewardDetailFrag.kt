/*
 * Shows the reward detail for one merchant under a bank activity and date as a summary header plus
 * one row of figures. newInstance sets the merchant number, activity number and date in the
 * arguments, and initView reads them back. loadItemData sends them in one request with no paging
 * fields. The response's data object both fills the header and becomes the row bound by
 * ViewHolder. refreshData clears itemList before asking again.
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
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectJoinReward_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectJoinReward_Model
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*

/**
 *description：联合收单奖励
 */
class AgentJoinRewardDetailFrag : XG_AgentBaseTopMenuFragment() {
    // These three values are sent on each request. Any of them may be null when the arguments are
    // missing.
    private var bankActivityNo: String? = null
    private var queryDate: String? = null
    private var merchantNo: String? = null
    // Holds the response data objects themselves, and the adapter counts and binds rows from this
    // list.
    private val itemList = mutableListOf<XG_A_DirectJoinReward_Model.Data>()

    companion object {
        // The argument order is merchant number, activity number, then date, matching the keys
        // read in initView.
        fun newInstance(intent_sc: String?, intent_sc1: String?, intent_sc2: String?): AgentJoinRewardDetailFrag {
            val transferFragment = AgentJoinRewardDetailFrag()
            val bundle = Bundle()
            bundle.putString("intent_merchant_no", intent_sc)
            bundle.putString("intent_activity_msg", intent_sc1)
            bundle.putString("date", intent_sc2)
            transferFragment.arguments = bundle
            return transferFragment
        }
    }

    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    // The arguments are read before super.initView. The right part of the head menu is hidden only
    // after the base setup has run.
    override fun initView(rootView: View?) {
        val arguments = arguments
        if (arguments != null) {
            merchantNo = arguments.getString("intent_merchant_no")
            bankActivityNo = arguments.getString("intent_activity_msg")
            queryDate = arguments.getString("date")
            
        }
        super.initView(rootView)
        xg_navigation_title.ex_head_right_ll.visibility = View.GONE

    }

    // No page index or size is set, so one response supplies the whole list and the paging state
    // is never advanced here.
    override fun loadItemData() {
        var req = XG_A_DirectJoinReward_Req()
        req.bankActivityNo=bankActivityNo
        req.queryDate=queryDate
        req.merchantNo=merchantNo
        XG_HttpService.a_directJoinReward(req, this, object : NetCallback<XG_A_DirectJoinReward_Model>() {
            override fun onSuccess(model: XG_A_DirectJoinReward_Model?) {
                // If the model or its data is null, nothing changes.
                model?.data?.run {
                    ll_headView.findViewById<TextView>(R.id.tv_date).text = profitDate
                    ll_headView.findViewById<TextView>(R.id.tv_status).text = profitStatus
                    ll_headView.findViewById<TextView>(R.id.tv_amount).text = agencyRewards
                    // This overwrites the label set in setHeadView and puts the merchant name on
                    // its own line above it.
                    ll_headView.findViewById<TextView>(R.id.tv_profitMsg).text = "商户：${merchantName}\n直营分润-联合收单奖励"
                    ll_headView.findViewById<TextView>(R.id.tv_tradeType).visibility = View.VISIBLE
                    ll_headView.findViewById<TextView>(R.id.tv_tradeType).text = bankActivity
                    // The same data object feeds both the header and the row. A second load
                    // without refreshData clearing the list first would add another copy.
                    itemList.add(this)
                    mMainAdapter.notifyDataSetChanged()
                }
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }

        })

    }

    // Fills the five reward figures of one row. These rows get no click action.
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun update(profit: XG_A_DirectJoinReward_Model.Data) {
            itemView.findViewById<TextView>(R.id.tvLimitPeriod).text = profit.quotaPackagePeriods//限额包期数：
            itemView.findViewById<TextView>(R.id.tvRewardAmount).text=profit.agencyRewards//奖励金额：
            itemView.findViewById<TextView>(R.id.tvLimitTotal).text=profit.feeDeductionTotalAmount//限额累计：
            itemView.findViewById<TextView>(R.id.tvActualLimit).text=profit.activeFeeDeductionTotalAmount//实际额度：
            itemView.findViewById<TextView>(R.id.tvBankFee).text=profit.bankSubsidyFee//银行扣费：
        }
    }


    override fun setHeadView() {
        var headView=LayoutInflater.from(context).inflate(R.layout.xg_a_item_trading_head, ll_headView, false)
        ll_headView.addView(headView)
        ll_headView.findViewById<TextView>(R.id.tv_profitMsg).text = "直营分润-联合收单奖励"
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.xg_a_item_direct_join_reward_detail, parent, false)
        return ViewHolder(view)
    }

    // With only one section, indexPath.row indexes itemList directly.
    override fun onBindPagingViewHolder(viewHolder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        (viewHolder as ViewHolder).run {
            if (indexPath != null) {
                update(itemList[indexPath.row])
            }
        }
    }

    // The list is cleared first, so the reloaded data replaces the earlier row rather than sitting
    // beside it.
    override fun refreshData() {
        itemList.clear()
        loadItemData()
    }

    override fun setBottomView() {

    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

}
