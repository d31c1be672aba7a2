/*
 * Shows one activity's terminal attainment reward as a header (date, status, total, message line)
 * above a one-section list of reward stages. newInstance puts the activity number and query date
 * into the arguments, and initView copies them into fields. loadItemData sends both in one
 * request; its success callback fills the header and appends the stages to itemList. refreshData
 * empties the list before reloading, and tapping a row opens the detail screen for that stage.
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
import com.caldemex.xlzg.agent.function.data.XG_A_MarketingRewardDetailAc
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectAchievementReward_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectAchievementReward_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*

class XG_A_MarketingRewardFrag : XG_AgentBaseTopMenuFragment() {

    companion object {
        fun newInstance(activityNo: String?, queryDate: String?): XG_A_MarketingRewardFrag {
            var frag = XG_A_MarketingRewardFrag()
            val bundle = Bundle()
            bundle.putString("intent_activity_msg", activityNo)
            bundle.putString("date", queryDate)
            frag.arguments = bundle
            return frag
        }
    }

    private var activityNo: String? = null
    private var date: String? = null
    // Rows for the single section. Only the success callback appends and only refreshData clears,
    // so the two must stay paired.
    private val itemList = mutableListOf<XG_A_DirectAchievementReward_Model.ProfitBean>()

    override fun getPagingSectionCount(): Int {
        return 1
    }

    // The section argument is ignored because getPagingSectionCount reports exactly one section.
    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun initView(view: View) {
        xg_navigation_title.setTitle("达标奖励")
        xg_navigation_title.ex_head_right_ll.visibility = View.GONE
        val args = arguments
        // The fields are filled before super.initView, so they are already set when the base class
        // continues. With no arguments both stay null and are sent as null.
        if (args != null) {
            activityNo = args.getString("intent_activity_msg")
            date = args.getString("date")
        }
        super.initView(view)
    }

    override fun setHeadView() {
        // The header is attached by hand so the success callback can later find tv_date,
        // tv_status, tv_amount and tv_profitMsg inside ll_headView.
        val view = LayoutInflater.from(context).inflate(R.layout.xg_item_view_validated_profit, ll_headView, false)
        ll_headView.addView(view)
    }

    override fun loadItemData() {
        val req = XG_A_DirectAchievementReward_Req()
        req.activityNo = activityNo
        req.queryDate = date
        XG_HttpService.directAchievementReward(req, this, object : NetCallback<XG_A_DirectAchievementReward_Model>() {

            override fun onSuccess(model: XG_A_DirectAchievementReward_Model?) {
                // A null model or null data ends here: header, list and empty state all stay
                // unchanged.
                model?.data?.let {
                    ll_headView.findViewById<TextView>(R.id.tv_date).text = it.profitDate
                    ll_headView.findViewById<TextView>(R.id.tv_status).text = it.profitStatus
                    ll_headView.findViewById<TextView>(R.id.tv_amount).text = it.profitTotalAmount
                    ll_headView.findViewById<TextView>(R.id.tv_profitMsg).text = "直营分润-${it.activityName}-终端达标奖励"
                    itemList.addAll(it.profitList)
                    // The check runs after the append, so it sees the whole list. For example, an
                    // empty profitList after a refresh leaves zero rows and shows the empty-data
                    // state.
                    if (itemList.isEmpty()) {
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                    }
                    mMainAdapter.notifyDataSetChanged()
                }
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    override fun setBottomView() {

    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup, section: Int): RecyclerView.ViewHolder? {
        val view = LayoutInflater.from(context).inflate(R.layout.xg_item_marketing_reward, parent, false)
        return ViewHolder(view)
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        // There is one section, so the row alone indexes itemList. A null indexPath or row binds
        // nothing.
        indexPath?.row?.let {
            (holder as ViewHolder).update(itemList[it])
        }

    }

    override fun refreshData() {
        // Clearing first matters because the callback appends; without it each refresh would
        // repeat the same stages.
        itemList.clear()
        loadItemData()
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun update(profitBean: XG_A_DirectAchievementReward_Model.ProfitBean) {
            itemView.findViewById<TextView>(R.id.tvRank).text = "第${profitBean.level}阶段"
            itemView.findViewById<TextView>(R.id.tvAmount).text = "+${profitBean.profitAmount}"
            itemView.findViewById<TextView>(R.id.tvSnNum).text = profitBean.terminalCount
            itemView.setOnClickListener {
                // The detail screen gets this row's level plus the fragment's date and activity
                // number, so it queries the same period and activity.
                startActivity(XG_A_MarketingRewardDetailAc.newIntent(context, date, activityNo, profitBean.level))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
