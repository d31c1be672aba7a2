/*
 * Shows a paged list of reward rows for one bank activity and query date, with a summary header
 * above the list. newInstance puts the activity number and date into the arguments, and initView
 * reads them back. loadItemData sends them with the adapter's current page index and size. Each
 * successful response fills the header and appends its daySumList to itemList. It then either
 * advances the page index or marks loading complete, so itemList grows across pages until
 * refreshData clears it and resets the adapter's paging.
 */
package com.caldemex.xlzg.agent.function.data.fragment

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
import com.caldemex.xlzg.agent.function.data.XG_A_ProfitSharingDetailActivity
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectJoinRewardDetail_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectJoinRewardDetail_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*

class AgentDirectJoinRewardDetailFrag : XG_AgentBaseTopMenuFragment() {
    // Read from arguments in initView. It is sent as bankActivityNo on every request and passed on
    // when a row is tapped.
    private var activityNo: String? = null
    private var date: String? = null
    // Rows for the single section. Pages are appended here, so its size is the item count reported
    // to the adapter.
    private val itemList = mutableListOf<XG_A_DirectJoinRewardDetail_Model.ProfitBean>()
    companion object {
        // The bundle keys must match those read in initView. Either value may be null, and the
        // request then carries null.
        fun newInstance(intent_sc: String?,  intent_sc1: String?): AgentDirectJoinRewardDetailFrag {
            val transferFragment = AgentDirectJoinRewardDetailFrag()
            val bundle = Bundle()
            bundle.putString("intent_activity_msg", intent_sc)
            bundle.putString("date", intent_sc1)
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

    // The arguments are read before super.initView, so activityNo and date are in place before the
    // base setup runs.
    override fun initView(rootView: View?) {
        xg_navigation_title.setTitle("联合收单奖励")
        xg_navigation_title.ex_head_right_ll.visibility = View.GONE
        val arguments = arguments
        if (arguments != null) {
            activityNo = arguments.getString("intent_activity_msg")
            date = arguments.getString("date")

        }
        super.initView(rootView)
    }

    override fun loadItemData() {
        var req = XG_A_DirectJoinRewardDetail_Req()
        req.bankActivityNo=activityNo
        req.queryDate=date
        // Page index and size come from the adapter, so the request asks for the page the adapter
        // expects next.
        req.pageIndex = mMainAdapter.pageIndex
        req.pageSize = mMainAdapter.pageSize
        XG_HttpService.directJoinRewardDetail(req, this, object : NetCallback<XG_A_DirectJoinRewardDetail_Model>() {
            override fun onSuccess(model: XG_A_DirectJoinRewardDetail_Model?) {
                // A null model or null data does nothing here, and the header, list and paging
                // state stay as they were.
                model?.data?.run {
                    // The header fields are set from every page's response, so each later page
                    // overwrites the values shown.
                    ll_headView.findViewById<TextView>(R.id.tv_date).text = profitDate
                    ll_headView.findViewById<TextView>(R.id.tv_status).text = profitStatus
                    ll_headView.findViewById<TextView>(R.id.tv_amount).text = profitTotalAmount
                    ll_headView.findViewById<TextView>(R.id.tv_tradeType).visibility = View.VISIBLE
                    ll_headView.findViewById<TextView>(R.id.tv_tradeType).text = bankActivity
                    // This appends rather than replaces, so each page adds to the rows of earlier
                    // pages.
                    itemList.addAll(daySumList)
                    // The check runs after appending, so the empty state is raised only when no
                    // page so far returned rows. The paging and notify steps below still run
                    // afterwards.
                    if (itemList.isEmpty()) {
                        loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                    }
                    // With pageIndex 1 and more pages reported, the next load asks for page 2.
                    // Otherwise the adapter is marked complete and stops asking for more.
                    if (getHasNext()) {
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

    // Binds one reward row. A tap opens the profit sharing detail for that row's merchant, using
    // the fragment's activity number and date.
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun update(profitBean: XG_A_DirectJoinRewardDetail_Model.ProfitBean) {
            itemView.findViewById<TextView>(R.id.tv_amount).text = profitBean.profitAmount
            itemView.findViewById<ImageView>(R.id.iv_profitCategory).setImageResource(R.drawable.xg_profit_join_reward)
            itemView.findViewById<TextView>(R.id.tv_profitDetail).text = profitBean.merchantName
            // The listener is set on each bind, replacing the one left from the row this holder
            // showed before.
            itemView.setOnClickListener {
                startActivity(XG_A_ProfitSharingDetailActivity.getJoinProfitInstance(context, profitBean.merchantNo, activityNo, date))
            }
        }
    }

    // The header is inflated into ll_headView. Its tv_date, tv_status, tv_amount and tv_tradeType
    // views are filled later by loadItemData.
    override fun setHeadView() {
        var headView=LayoutInflater.from(context).inflate(R.layout.xg_a_item_trading_head, ll_headView, false)
        ll_headView.addView(headView)
        ll_headView.findViewById<TextView>(R.id.tv_profitMsg).text = "直营分润-联合收单奖励"
       }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(2131493238, parent, false)
        return ViewHolder(view)
    }

    // With only one section, indexPath.row indexes itemList directly.
    override fun onBindPagingViewHolder(viewHolder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        if (indexPath != null) {
            (viewHolder as ViewHolder).run {
                update(itemList[indexPath.row])
            }
        }
    }

    // Rows are cleared and paging reset before loading, so the first page is requested again and
    // not appended to stale rows.
    override fun refreshData() {
        itemList.clear()
        mMainAdapter.initPage()
        loadItemData()
        
    }

    override fun setBottomView() {
        
    }

    override fun onDestroyView() {
        
        super.onDestroyView()
    }

}
