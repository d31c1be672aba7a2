/*
 * Shows the activity rewards for one agent, activity and query date: a header with date, status
 * and total amount, a one-section list of reward rows, and a popup explaining the calculation.
 * newInstance stores the direct flag, agent number, activity number and date in the arguments.
 * initView reads them back, then setHeadView and loadItemData use them. The success callback fills
 * the header, keeps the activity name that every row shows as its title, and appends the rows. The
 * direct flag decides which amounts each row shows and is passed on, with the row's reward level,
 * to the detail screen.
 */
package com.caldemex.xlzg.agent.function.data.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.agent.function.data.XG_A_PullNewRewardDetail_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_PullNewReward_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_PullNewReward_Model
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*

class XG_A_PullNewRewardList_Frag : XG_AgentBaseTopMenuFragment() {

    companion object {
        fun newInstance(isDirect: Boolean, agentNo: String?, activityNo: String?, queryDate: String?): XG_A_PullNewRewardList_Frag {
            var frag = XG_A_PullNewRewardList_Frag()
            val bundle = Bundle()
            bundle.putBoolean("intent_account_type", isDirect)
            bundle.putString("intent_agent_no", agentNo)
            bundle.putString("intent_activity_msg", activityNo)
            bundle.putString("date", queryDate)
            frag.arguments = bundle
            return frag
        }
    }

    private var activityNo: String? = null
    // This is null when the fragment has no arguments. Every check compares it with true, so null
    // takes the non-direct layout.
    private var isDirect: Boolean? = true
    private var agentNo: String? = null
    // This is set only by the success callback. Rows bound before that show an empty title.
    private var activityName: String? = null
    private var queryDate: String? = null
    // Holds the currently shown explanation popup so it can be dismissed on reopen, on confirm and
    // in onDestroyView.
    private var explainPop: PopupWindow? = null

    private val itemList = mutableListOf<XG_A_PullNewReward_Model.RewardBean>()

    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun initView(view: View) {
        xg_navigation_title.setRightText("计算说明")
        xg_navigation_title.setTitle("活动奖励")
        xg_navigation_title.ex_head_right_ll.setOnClickListener { showPop() }
        // A missing key falls back to true. The fields are read before super.initView, so
        // setHeadView can already use queryDate.
        isDirect = arguments?.getBoolean("intent_account_type", true)
        agentNo = arguments?.getString("intent_agent_no")
        activityNo = arguments?.getString("intent_activity_msg")
        queryDate = arguments?.getString("date")
        super.initView(view)
    }

    override fun setHeadView() {
        val headView = LayoutInflater.from(context).inflate(R.layout.xg_item_view_validated_profit, ll_headView, false)
        // Date and trade type are known before the request and are set now. Status and amount wait
        // for the response.
        headView.findViewById<TextView>(R.id.tv_date).text = queryDate
        headView.findViewById<TextView>(R.id.tv_tradeType).text = "活动奖励"
        ll_headView.addView(headView)
    }

    override fun setBottomView() {}

    override fun loadItemData() {
        val req = XG_A_PullNewReward_Req()
        req.agentNo = agentNo
        req.queryDate = queryDate
        req.activityNo = activityNo
        XG_HttpService.a_pullNewReward(req, this, object : NetCallback<XG_A_PullNewReward_Model>() {

            override fun onSuccess(model: XG_A_PullNewReward_Model?) {
                // These run before any null check. A null model or null data writes null text and
                // clears activityName.
                ll_headView.findViewById<TextView>(R.id.tv_status).text = model?.data?.profitStatus
                ll_headView.findViewById<TextView>(R.id.tv_amount).text = model?.data?.shareProfitTotalAmount
                activityName = model?.data?.activityName

                model?.data?.rewardList?.let {
                    itemList.addAll(it)
                }
                // The check covers both a null list and an empty one. For example, a response with
                // no rewardList leaves itemList empty and shows the empty-data state.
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

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup, section: Int): RecyclerView.ViewHolder? {
        val itemView = LayoutInflater.from(context).inflate(R.layout.xg_item_pull_new_reward_list, parent, false)
        return ItemViewHolder(itemView)
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        // The cast is safe only because onCreatePagingViewHolderInSection always returns an
        // ItemViewHolder.
        val itemHolder = holder as ItemViewHolder
        indexPath?.let {
            itemHolder.update(itemList[it.row])
        }
    }

    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun update(reward: XG_A_PullNewReward_Model.RewardBean) {
            itemView.findViewById<TextView>(R.id.tv_title).text = activityName
            itemView.findViewById<TextView>(R.id.tv_rewardAmount).text = reward.shareProfitAmount
            itemView.findViewById<XG_TitleTextureView>(R.id.tv_validMerchant).setContent(reward.validMerchantNumber)
            // Both branches use the same two views. The non-direct branch also relabels them and
            // fills them with the team and own per-merchant amounts instead of the single reward
            // and statistics month.
            if (isDirect == true) {
                itemView.findViewById<XG_TitleTextureView>(R.id.tv_singleReward)
                        .setContent(reward.individualRewardAmount)
                itemView.findViewById<XG_TitleTextureView>(R.id.tv_statisticsDate)
                        .setContent(reward.statisticsMonth)
            } else  {
                itemView.findViewById<XG_TitleTextureView>(R.id.tv_singleReward)
                        .setLeftTitle("每户奖励金额（团队）")
                itemView.findViewById<XG_TitleTextureView>(R.id.tv_statisticsDate)
                        .setLeftTitle("每户奖励金额（我的）")
                itemView.findViewById<XG_TitleTextureView>(R.id.tv_singleReward)
                        .setContent(reward.teamIndividualRewardAmount)
                itemView.findViewById<XG_TitleTextureView>(R.id.tv_statisticsDate)
                        .setContent(reward.agentIndividualRewardAmount)
            }
            // Passes the fragment's flag and identifiers together with this row's reward level, so
            // the detail screen shows the same agent, activity and period.
            itemView.setOnClickListener {
                startActivity(
                        XG_A_PullNewRewardDetail_Ac.newIntent(
                                context, isDirect, agentNo, activityNo, reward.rewardLevel,
                                queryDate
                        )
                )
            }
        }
    }

    override fun refreshData() {
        // The list is cleared before reloading because the success callback appends; otherwise
        // each refresh would duplicate rows.
        itemList.clear()
        loadItemData()
    }

    // Shows a full-screen popup explaining how the profit amount is calculated
    private fun showPop() {
        // An open popup is dismissed first, so repeated taps on the header's right text never
        // stack windows.
        if (explainPop != null) explainPop!!.dismiss()
        val explainView = LayoutInflater.from(context).inflate(R.layout.xg_count_explain, null)
        val tvMessage = explainView.findViewById<TextView>(R.id.tv_message)
        val ivConfirm = explainView.findViewById<ImageView>(R.id.iv_confirm)
        explainView.findViewById<TextView>(R.id.tv_title).text = "分润金额"
        ivConfirm.setOnClickListener {
            if (explainPop != null) explainPop!!.dismiss()
        }

        tvMessage.text = "分润金额  = 有效商户数*单个奖励金额"

        // Full-size in both directions, and the final true makes the window focusable, so it takes
        // touches until confirmed.
        explainPop = PopupWindow(
                explainView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true
        )
        // The popup is anchored to the activity's decor view. If the fragment has no activity the
        // anchor is null.
        explainPop?.showAsDropDown(activity?.window?.decorView)
    }

    override fun onDestroyView() {
        // Dismissing and dropping the reference keeps the popup from outliving the fragment's
        // view.
        explainPop?.dismiss()
        explainPop = null
        super.onDestroyView()
    }
}
