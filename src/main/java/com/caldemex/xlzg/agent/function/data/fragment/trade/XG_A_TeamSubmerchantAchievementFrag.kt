/*
 * Shows one sub-agent's reward for an activity and date, as one row per stage under a header with
 * the totals. `newInstance` stores the activity number, date and agent number as arguments, and
 * `initView` reads them into fields before the base setup runs. `loadItemData` sends a single
 * request built from those three fields and carries no page or search values. Its callback fills
 * the header, appends the stage rows to `itemList` and refreshes the adapter. A row tap opens a
 * detail screen for that stage.
 */
package com.caldemex.xlzg.agent.function.data.fragment.trade

import android.annotation.SuppressLint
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
import com.caldemex.xlzg.agent.function.data.XG_A_MarketingRewardDetailAc
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamSubAchievementReward_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamSubAchievementReward_Model
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer

class XG_A_TeamSubmerchantAchievementFrag : XG_AgentBaseTopMenuFragment() {
    private var activityNo: String? = null
    private var date: String? = null
    /**
     * The sub-agent number is sent as `subAgentNo` and passed first to the detail intent.
     */
    private var agentNo: String? = null
    private val itemList: MutableList<XG_A_TeamSubAchievementReward_Model.ProfitBean> = mutableListOf()

    companion object {
        fun newInstance(activityNo: String?, date: String?, agentNo: String?): XG_A_TeamSubmerchantAchievementFrag {
            val frag = XG_A_TeamSubmerchantAchievementFrag()
            val bundle = Bundle()
            bundle.putString("intent_activity_msg", activityNo)
            bundle.putString("date", date)
            // These keys must match the ones read in `initView`.
            bundle.putString("intent_agent_no", agentNo)
            frag.arguments = bundle
            return frag
        }
    }

    override fun getPagingSectionCount(): Int = 1

    override fun getPagingItemCountInSection(section: Int): Int = itemList.size

    @SuppressLint("SetTextI18n")
    override fun initView(view: View?) {
        arguments?.run {
            activityNo = getString("intent_activity_msg")
            date = getString("date")
            // All three fields are set here, before `super.initView`, so they exist before any
            // load is made.
            agentNo = getString("intent_agent_no")
        }
        super.initView(view)
    }

    override fun loadItemData() {
        val req = XG_A_TeamSubAchievementReward_Req()
        req.activityNo = activityNo
        req.queryDate = date
        // Only these three fields are set; the callback never changes `pageIndex` or
        // `isLoadCompleted`.
        req.subAgentNo = agentNo
        XG_HttpService.teamSubAchievementReward(req, this, object : NetCallback<XG_A_TeamSubAchievementReward_Model>() {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(data: XG_A_TeamSubAchievementReward_Model?) {
                if (data == null) return
                val detailData = data.data ?: return
                // The header date comes from this fragment's argument, not from the response.
                ll_headView.findViewById<TextView>(R.id.tv_date).text = date
                ll_headView.findViewById<TextView>(R.id.tv_amount).text = detailData.profitTotalAmount
                ll_headView.findViewById<TextView>(R.id.tv_status).text = detailData.profitStatus
                ll_headView.findViewById<TextView>(R.id.tv_teamName).text = detailData.subAgentName
                ll_headView.findViewById<TextView>(R.id.tv_profitMsg).text = "团队分润-" + detailData.activityName + "-达标奖励"

                // Only `refreshData` clears the list, so each load without a refresh appends its
                // rows after those already held.
                itemList += detailData.profitList
                // The empty state is raised only when the list is still empty after the append.
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                }

                mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }

    override fun refreshData() {
        itemList.clear()
        mMainAdapter.initPage()
        loadItemData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    override fun setHeadView() {
        // Only one header layout is added here, so the `tv_*` lookups in the callback resolve
        // inside it.
        ll_headView.addView(LayoutInflater.from(context).inflate(R.layout.xg_include_fee_info_1_line, ll_headView, false))
        ll_headView.findViewById<TextView>(R.id.tv_amountTitle).text = "奖励总金额："
    }

    override fun setBottomView() {
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder = ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.xg_item_marketing_reward_team, parent, false))

    @SuppressLint("SetTextI18n")
    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        // A null holder is skipped; after the `as` cast, `holder` is treated as `ItemViewHolder`
        // for the rest of the method.
        if (holder == null) return
        holder as ItemViewHolder
        //行绑定
        indexPath?.run {
            holder.update(itemList[row])
        }
    }

    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun update(profitBean: XG_A_TeamSubAchievementReward_Model.ProfitBean) {
            // The stage label puts the level between fixed text, so level 2 reads "第2阶段".
            itemView.findViewById<TextView>(R.id.tvRank).text = "第" + profitBean.level + "阶段"
            itemView.findViewById<TextView>(R.id.tvRankAmount).text = profitBean.profitAmount
            // Both per-terminal amounts get the "元/台" suffix, so "5" shows as "5元/台".
            itemView.findViewById<XG_TitleTextureView>(R.id.tvMineProfit).setContent(profitBean.profitAmountPerTerminal + "元/台")
            itemView.findViewById<XG_TitleTextureView>(R.id.tvSubProfit).setContent(profitBean.subProfitAmountPerTerminal + "元/台")
            itemView.findViewById<XG_TitleTextureView>(R.id.tvCount).setContent(profitBean.terminalCount)

            itemView.setOnClickListener {
                // This argument order (agent, date, activity, level) differs from the order used
                // by `newInstance`; the row's `level` picks which stage the detail screen opens.
                startActivity(XG_A_MarketingRewardDetailAc.newIntent(context, agentNo, date, activityNo, profitBean.level))
            }
        }

    }
}
