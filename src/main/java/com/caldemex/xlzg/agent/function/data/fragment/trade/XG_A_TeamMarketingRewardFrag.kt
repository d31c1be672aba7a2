/*
 * Shows one activity's reward for a given date as a paged list of sub-agent rows, with a header
 * holding the totals and a search box. `newInstance` stores the activity number and date as
 * arguments, and `initView` copies them into fields before the base class sets itself up.
 * `loadItemData` builds a request from those fields, the adapter's page index and size, and any
 * search text. Its callback rewrites the header, appends the rows to `itemList`, and either
 * advances the page or marks loading complete. `refreshData` clears the list and resets paging
 * before loading again.
 */
package com.caldemex.xlzg.agent.function.data.fragment.trade

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.agent.function.data.XG_A_TeamAchievementSubAc
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamAchievementDetail_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamAchievementDetail_Model
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*

class XG_A_TeamMarketingRewardFrag : XG_AgentBaseTopMenuFragment() {
    // Both fields are filled from the arguments in `initView`; they go into every request and into
    // the intent opened by a row tap.
    private var activityNo: String? = null
    private var date: String? = null
    // Rows pile up here across pages, and only `refreshData` empties the list; its size is the row
    // count of the single section.
    private val itemList: MutableList<XG_A_TeamAchievementDetail_Model.ProfitBean> = mutableListOf()

    companion object {
        fun newInstance(activityNo: String?, date: String?): XG_A_TeamMarketingRewardFrag {
            val frag = XG_A_TeamMarketingRewardFrag()
            val bundle = Bundle()
            // These keys must match the ones read in `initView`; a null value is stored and comes
            // back as null.
            bundle.putString("intent_activity_msg", activityNo)
            bundle.putString("date", date)
            frag.arguments = bundle
            return frag
        }
    }

    // With exactly one section, `indexPath.row` indexes `itemList` directly when binding.
    override fun getPagingSectionCount(): Int = 1

    override fun getPagingItemCountInSection(section: Int): Int = itemList.size

    @SuppressLint("SetTextI18n")
    override fun initView(view: View?) {
        xg_navigation_title.setTitle("达标奖励")
        val tvRight = xg_navigation_title.ex_head_right_ll
        tvRight.visibility = View.GONE

        arguments?.run {
            activityNo = getString("intent_activity_msg")
            date = getString("date")
        }
        // The arguments are read before `super.initView` so the fields are already set when the
        // base class setup runs.
        super.initView(view)
    }

    override fun loadItemData() {
        val req = XG_A_TeamAchievementDetail_Req()
        req.activityNo = activityNo
        req.queryDate = date
        // Paging state lives in the adapter; the success callback moves `pageIndex` forward when
        // the server reports more pages.
        req.pageIndex = mMainAdapter.pageIndex
        req.pageSize = mMainAdapter.pageSize
        // `queryKey` is set only when the search box holds text, so an empty box sends no key at
        // all.
        if (!TextUtils.isEmpty(ll_headView.findViewById<EditText>(R.id.etFindStr).text)) {
            req.queryKey = ll_headView.findViewById<EditText>(R.id.etFindStr).text.toString()
        }
        XG_HttpService.teamAchievementDetail(req, this, object : NetCallback<XG_A_TeamAchievementDetail_Model>() {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(data: XG_A_TeamAchievementDetail_Model?) {
                if (data == null) return
                var detailData = data.data ?: return
                // The header is overwritten by every page's response, so it shows the values from
                // the latest page.
                ll_headView.findViewById<TextView>(R.id.tv_date).text = detailData.profitDate
                ll_headView.findViewById<TextView>(R.id.tv_status).text = detailData.profitStatus
                ll_headView.findViewById<TextView>(R.id.tv_amount).text = detailData.profitTotalAmount
                ll_headView.findViewById<TextView>(R.id.tv_profitMsg).text = "团队分润-" + detailData.activityName + "-达标奖励"

                // Rows are appended rather than replaced, so page 2 lands after page 1.
                itemList += detailData.profitList
                // The check runs after appending, so the empty state shows only when no page so
                // far has returned a row.
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                }
                // If page 1 returns `hasNext` true, `pageIndex` becomes 2 for the next load; if it
                // returns false, `isLoadCompleted` stops further loads.
                if (detailData.getHasNext()) {
                    mMainAdapter.pageIndex++
                } else {
                    mMainAdapter.isLoadCompleted = true
                }
                mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }

    override fun refreshData() {
        // Clearing first keeps old rows out of the fresh first page that `initPage` and
        // `loadItemData` fetch.
        itemList.clear()
        mMainAdapter.initPage()
        loadItemData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    override fun setHeadView() {
        // Two layouts are stacked into the header; the later `findViewById` calls for
        // `tv_amountTitle`, `tvQuery`, `etFindStr` and the `tv_*` fields search across both.
        ll_headView.addView(LayoutInflater.from(context).inflate(2131493319, ll_headView, false))

        ll_headView.addView(LayoutInflater.from(context).inflate(2131493384, ll_headView, false))

        ll_headView.findViewById<TextView>(R.id.tv_amountTitle).text = "奖励总金额："

        // The query button asks for a refresh, and that reload reads the current search text
        // again.
        ll_headView.findViewById<TextView>(R.id.tvQuery).setOnClickListener {
            iWillRefreshData()
        }
    }

    override fun setBottomView() {
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder = ViewHolder(LayoutInflater.from(context).inflate(2131493054, parent, false))

    @SuppressLint("SetTextI18n")
    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        //行绑定
        indexPath?.run {
            (holder as ViewHolder).update(itemList[row])
        }
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * Binds the sub-agent name and amount; a tap opens the sub-agent screen with this
         * fragment's activity and date plus the row's sub-agent number.
         */
        fun update(profitBean: XG_A_TeamAchievementDetail_Model.ProfitBean) {
            itemView.findViewById<XG_TitleTextureView>(R.id.tv_team).setLeftTitle(profitBean.subAgentName)
            itemView.findViewById<XG_TitleTextureView>(R.id.tv_team).setContent(profitBean.profitAmount)
            // The listener is set again on every bind, so a recycled view opens the row it is
            // bound to now.
            itemView.setOnClickListener {
                startActivity(XG_A_TeamAchievementSubAc.newIntent(context, activityNo, date, profitBean.subAgentNo))
            }
        }
    }
}
