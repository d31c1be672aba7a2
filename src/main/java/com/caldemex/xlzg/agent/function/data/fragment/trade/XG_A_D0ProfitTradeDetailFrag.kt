/*
 * Shows a team's D0 profit detail for one date and sub-agent. initView reads both values from the
 * arguments that newInstance sets, then loadPolicy fetches the policy list and adds one tappable
 * tab per policy to the head view. Choosing a policy stores it in policySelect and calls
 * refreshData. The first policy is chosen by default. refreshData clears itemList, resets paging
 * and the adapter, and calls loadItemData for the profit rows. The paging callbacks show itemList
 * as a single section, and policySelect's D0 profit type picks both the row layout and the fields
 * each row binds.
 */
package com.caldemex.xlzg.agent.function.data.fragment.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ProfitPolicyList_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamPeriodProfit_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ProfitPolicyList_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamPeriodProfit_Model
import com.caldemex.xlzg.pub.utils.MoneyUtils
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*

class XG_A_D0ProfitTradeDetailFrag : XG_AgentBaseTopMenuFragment() {
    private var date: String? = null
    private var subAgentNo: String? = null
    // Stays null until a policy list with at least one entry arrives. refreshData does nothing
    // while it is null, and both row creation and binding branch on its agentD0ProfitType.
    private var policySelect: XG_A_ProfitPolicyList_Model.PolicyBean? = null

    private fun loadPolicy() {
        val req = XG_A_ProfitPolicyList_Req()
        req.tradeDataType = XG_Constant.TradeDateEnum.TEAM_TRADE.name
        req.queryDate = date
        req.queryAgentNo = subAgentNo
        XG_HttpService.a_profitPolicyList(req, this, object : NetCallback<XG_A_ProfitPolicyList_Model>() {

            override fun onSuccess(model: XG_A_ProfitPolicyList_Model) {
                // Each policy gets a tab inflated into the ll_policy container inside the head
                // view. Tabs start gray and unselected.
                model.data.policyInfoDtoList.forEach { policy ->
                    val view = LayoutInflater.from(context)
                            .inflate(R.layout.item_trade_data_policy, ll_headView.findViewById<LinearLayout>(R.id.ll_policy), false)

                    view.findViewById<TextView>(R.id.tv_policyTitle).setText(policy.policyName)
                    view.findViewById<TextView>(R.id.tv_policyTitle).setTextColor(resources.getColor(R.color.gray))

                    view.setOnClickListener {
                        // Resetting every tab's color and selection first keeps exactly one tab
                        // highlighted. The tapped tab is then marked and becomes policySelect
                        // before the reload.
                        val count = ll_headView.findViewById<LinearLayout>(R.id.ll_policy).childCount
                        for (i in 0 until count) {
                            ll_headView.findViewById<LinearLayout>(R.id.ll_policy).getChildAt(i)
                                    .findViewById<TextView>(R.id.tv_policyTitle).setTextColor(resources.getColor(R.color.gray))
                            ll_headView.findViewById<LinearLayout>(R.id.ll_policy).getChildAt(i).isSelected = false
                        }
                        policySelect = policy
                        view.isSelected = true
                        view.findViewById<TextView>(R.id.tv_policyTitle).setTextColor(resources.getColor(R.color.white))

                        refreshData()
                    }
                    ll_headView.findViewById<LinearLayout>(R.id.ll_policy).addView(view)
                    // Runs after each addView. With two or more policies the tab row is shown and
                    // child 0 is highlighted, matching the default selection made below; for
                    // example, three policies give a visible row with the first tab white. With a
                    // single policy the row stays hidden.
                    if (model.data.policyInfoDtoList.size > 1) {
                        ll_headView.findViewById<LinearLayout>(R.id.ll_policy).visibility = View.VISIBLE
                        ll_headView.findViewById<LinearLayout>(R.id.ll_policy).getChildAt(0).isSelected = true
                        ll_headView.findViewById<LinearLayout>(R.id.ll_policy).getChildAt(0)
                                .findViewById<TextView>(R.id.tv_policyTitle).setTextColor(resources.getColor(R.color.white))
                    } else {
                        ll_headView.findViewById<LinearLayout>(R.id.ll_policy).visibility = View.GONE
                    }
                }
                // The first policy is the default. If the list is empty, policySelect keeps its
                // previous value, and the refreshData call below returns early while that value is
                // null.
                if (model.data.policyInfoDtoList.size > 0) {
                    policySelect = model.data.policyInfoDtoList[0]
                }
                refreshData()
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    private val itemList = ArrayList<XG_A_TeamPeriodProfit_Model.ProfitBean>()
    // refreshData increments this on each call. loadItemData captures it so that a reply arriving
    // after a newer refresh is discarded.
    private var loadGeneration = 0

    // All rows live in one section, whose size is itemList's size.
    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout is fixed when the holder is created. For that reason refreshData detaches and
        // reattaches the adapter, so holders are inflated again for a newly selected policy type.
        val view: View = when {
            // cost-difference policies use their own item layout
            XG_Constant.AgentD0ProfitType.COST_DIFFERENCE.name == policySelect?.agentD0ProfitType -> {
                LayoutInflater.from(parent.context).inflate(R.layout.item_section_profit_trx_new, parent, false)
            }
            else -> {
                LayoutInflater.from(parent.context).inflate(R.layout.item_section_profit_trx, parent, false)
            }
        }
        return ItemViewHolder(view)
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder, indexPath: EXSectionAdapter.IndexPath?) {
        // Skips rows that are outside itemList. This covers binds that run after refreshData
        // cleared the list but before new data has arrived.
        if (itemList.isEmpty()) {
            return
        }
        indexPath?.let {
            if (it.row in 0 until itemList.size) {
                (holder as ItemViewHolder).update(itemList[it.row])
            }
        }
    }

    inner class ItemViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Fills whichever set of view ids matches the layout that
         * onCreatePagingViewHolderInSection inflated for the same policy type. Both branches show
         * the growing icon only when memberCycleTypeEnum equals the CYCLE_GROWING code.
         */
        fun update(profit: XG_A_TeamPeriodProfit_Model.ProfitBean) {
            when {

                XG_Constant.AgentD0ProfitType.COST_DIFFERENCE.name == policySelect?.agentD0ProfitType -> {
                    itemView.findViewById<ImageView>(R.id.iv_memberCycleNew).setImageResource(if (XG_Constant.MemberCycleEnum.CYCLE_GROWING.code == profit.memberCycleTypeEnum) R.mipmap.ic_growing else R.mipmap.ic_not_open)
                    itemView.findViewById<TextView>(R.id.tvTradeEffectNew).text = "${profit.tradeAmount} 元"
                    itemView.findViewById<TextView>(R.id.tvAmountNew).text = profit.profitAmount
                    // Cost-difference rows pass the fee ratios through
                    // MoneyUtils.stripTrailingZeros before adding the percent sign. The other
                    // branch prints its profit ratios as received.
                    itemView.findViewById<TextView>(R.id.tvAgentProfitRadio).text = "${MoneyUtils.stripTrailingZeros(profit.agentFeeRadio)}%"
                    itemView.findViewById<TextView>(R.id.tvFeeAmount).text = "${profit.feeAmount}元"
                    itemView.findViewById<TextView>(R.id.tvTeamProfitRadio).text = "${MoneyUtils.stripTrailingZeros(profit.teamFeeRadio)}%"
                }
                else -> {
                    itemView.findViewById<ImageView>(R.id.iv_memberCycle).setImageResource(if (XG_Constant.MemberCycleEnum.CYCLE_GROWING.code == profit.memberCycleTypeEnum) R.mipmap.ic_growing else R.mipmap.ic_not_open)
                    itemView.findViewById<TextView>(R.id.tvTradeEffect).text = "${profit.tradeAmount} 元"
                    itemView.findViewById<TextView>(R.id.tvAmount).text = profit.profitAmount
                    itemView.findViewById<TextView>(R.id.tvD0Profit).text = "${profit.feeAmount} 元"
                    itemView.findViewById<TextView>(R.id.tvTeamProfitRate).text = "${profit.teamProfitRadio}%"
                    itemView.findViewById<TextView>(R.id.tvCurrentProfitRate).text = "${profit.agentProfitRadio}%"
                }

            }

        }

    }

    // The right-hand head button is hidden. The arguments are read before super.initView and
    // loadPolicy, so the policy request already carries date and subAgentNo.
    override fun initView(view: View) {
        xg_navigation_title.ex_head_right_ll.visibility = View.GONE

        arguments?.let {
            date = it.getString("date")
            subAgentNo = it.getString("intent_agent_no")
        }

        super.initView(view)
        loadPolicy()
    }

    // Builds the static head from a title block and the policy-line layout. loadPolicy and
    // loadItemData later look up their views inside ll_headView.
    override fun setHeadView() {
        val itemStaticTitle = LayoutInflater.from(context).inflate(R.layout.item_trade_data_team_static_title, ll_headView, false)
        xg_navigation_title.setTitle("团队D0分润")
        itemStaticTitle.findViewById<TextView>(R.id.tv_hint).setText("团队分润-D0分润")
        ll_headView.addView(itemStaticTitle)

        val tradeDataPolicy = LayoutInflater.from(context).inflate(R.layout.item_trade_data_policy_line, ll_headView, false)

        ll_headView.addView(tradeDataPolicy)
    }

    override fun loadItemData() {
        // Example: a refresh sets generation to 3 and sends a request. A tab tap raises it to 4
        // before the reply arrives, so the reply compares 3 with 4 and is ignored, leaving the
        // list to the newer load.
        val generation = loadGeneration
        val request = XG_A_TeamPeriodProfit_Req().apply {
            this.policyId = policySelect?.policyId
            this.queryDate = date
            this.subAgentNo = this@XG_A_D0ProfitTradeDetailFrag.subAgentNo
            this.agentRewardType = XG_Constant.ProfitRewardTypeEnum.D0_TRX.name
        }
        XG_HttpService.a_teamPeriodProfit(request, this, object : NetCallback<XG_A_TeamPeriodProfit_Model>() {
            override fun onSuccess(model: XG_A_TeamPeriodProfit_Model) {
                if (generation != loadGeneration) {
                    return
                }

                // The header summary (policy name, date, total, status and team name) is rewritten
                // from each accepted reply.
                ll_headView.findViewById<TextView>(R.id.tv_tradeType).visibility = View.VISIBLE
                ll_headView.findViewById<TextView>(R.id.tv_tradeType).text = model.data.policyName
                ll_headView.findViewById<TextView>(R.id.tv_date).setText(date)
                ll_headView.findViewById<TextView>(R.id.tv_amount).setText(model.data.profitTotalAmount)
                ll_headView.findViewById<TextView>(R.id.tv_status).setText(model.data.profitStatus)
                ll_headView.findViewById<TextView>(R.id.tv_teamName).setText(model.data.subAgentName)

                // Rows are appended and pageIndex advances on every accepted reply; only
                // refreshData clears the list and resets paging. If the list is still empty after
                // the append, EMPTY_DATA is reported, and the adapter is notified either way.
                itemList.addAll(model.data.profitList)

                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                }
                mMainAdapter.pageIndex++
                mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    override fun setBottomView() {
    }

    override fun refreshData() {
        // Nothing is loaded before a policy is chosen, for example while the policy request is
        // still pending or when it returned no policies.
        if (policySelect == null) {
            return
        }
        // Order matters here. The generation bump invalidates in-flight replies before the list is
        // cleared and paging is reset. The adapter is then detached and reattached so rows are
        // rebuilt with the current policy's layout.
        loadGeneration++
        itemList.clear()
        mMainAdapter.initPage()
        mRecyclerView?.adapter = null
        mRecyclerView?.adapter = mMainAdapter
        loadItemData()
    }


    companion object FragmentFactory {
        /**
         * The bundle keys set here must match the ones initView reads, otherwise date and
         * subAgentNo stay null.
         */
        fun newInstance(date: String, subAgentNo: String): XG_A_D0ProfitTradeDetailFrag {
            return XG_A_D0ProfitTradeDetailFrag().also {
                it.arguments = Bundle().apply {
                    putString("date", date)
                    putString("intent_agent_no", subAgentNo)
                }
            }
        }
    }
}
