/*
 * Shows one date's direct D0 profit, listed per merchant and filtered by a profit policy that the
 * user picks from tabs in the header. The date comes in through the fragment arguments. initView
 * reads it and then calls loadPolicy, which builds the policy tabs and picks the first policy.
 * refreshData then clears the list and calls loadItemData, which appends one page of merchants and
 * fills the header summary. The shared state is date, policySelect and itemList: policySelect
 * gates every reload, and itemList backs the adapter counts and rows.
 */
package com.caldemex.xlzg.agent.function.data.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.agent.function.account.frag.XG_A_D0ProfitDetail_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0DirectProfitList_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ProfitPolicyList_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0DirectProfitList_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ProfitPolicyList_Model
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.base.YTPagingListInterface

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*

class AgentDirectD0ProfitListFrag : XG_AgentBaseTopMenuFragment() {

    companion object {
        /**
         * Stores the date under the "date" key, which is the key initView reads back.
         */
        fun newInstance(date: String): AgentDirectD0ProfitListFrag {
            val fragment = AgentDirectD0ProfitListFrag()
            val bundle = Bundle()
            bundle.putString("date", date)
            fragment.arguments = bundle
            return fragment
        }
    }

    // d0时间
    private var date: String? = null
    // Lazy, so it takes context on first use, which only happens after the fragment is attached.
    private val lf by lazy {
        LayoutInflater.from(context)
    }

    // Set to the first policy by loadPolicy or to a tapped tab's policy; while it is null,
    // refreshData does nothing.
    private var policySelect: XG_A_ProfitPolicyList_Model.PolicyBean? = null

    // 商户列表
    private val itemList = mutableListOf<XG_A_D0DirectProfitList_Model.D0ProfitBean>()

    override fun initView(view: View) {
        xg_navigation_title.setTitle(getString(R.string.d0withdraw))
        xg_navigation_title.ex_head_right_ll.visibility = View.GONE
        // Must be read before loadPolicy, because the policy request, each page request and the
        // detail screen all send this date.
        arguments?.let {
            date = it.getString("date")
        }
        super.initView(view)
        loadPolicy()
    }

    // loadPolicy and loadItemData later look up ll_policy, tv_date, tv_amount and tv_status inside
    // ll_headView, so they rely on the layouts added here.
    override fun setHeadView() {
        val headTitleView = lf.inflate(R.layout.adapter_title_text_view, ll_headView, false)
        headTitleView.findViewById<TextView>(R.id.tv_title).text = "直营分润-D0分润"
        ll_headView.addView(headTitleView)

        val bt = lf.inflate(R.layout.module_agent_policy_profit_group, ll_headView, false)
        ll_headView.addView(bt)
    }

    override fun setBottomView() {
    }

    /**
     * 加载政策
     */
    private fun loadPolicy() {
        val bean = XG_A_ProfitPolicyList_Req()
        bean.setTradeDataType("RETAIL_TRADE")
        bean.setQueryDate(date)
        bean.setQueryAgentNo(XG_Login_Cache.INSTANCE.loginAgentInfo.agentNo)
        XG_HttpService.a_profitPolicyList(bean, this, object : NetCallback<XG_A_ProfitPolicyList_Model>() {

            override fun onSuccess(model: XG_A_ProfitPolicyList_Model) {
                // Adds one tab per policy. The size check runs on every pass but gives the same
                // answer each time. For example, with three policies the group is shown and child
                // 0 is marked selected with white text; with one policy the group is hidden.
                model.data.policyInfoDtoList.forEach {
                    val b = lf.inflate(R.layout.item_policy_day, ll_headView.findViewById<LinearLayout>(R.id.ll_policy), false)
                    b.findViewById<TextView>(R.id.tv_policy_day).text = it.policyName
                    b.findViewById<TextView>(R.id.tv_policy_day).setTextColor(resources.getColor(R.color.course_text_3))
                    b.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(view: View?) {
                            // Resets every tab to unselected with grey text, then highlights only
                            // the tapped one, stores its policy and reloads the list.
                            for (i in 0 until ll_headView.findViewById<LinearLayout>(R.id.ll_policy).childCount){
                                ll_headView.findViewById<LinearLayout>(R.id.ll_policy).getChildAt(i).findViewById<TextView>(R.id.tv_policy_day).setTextColor(resources.getColor(R.color.course_text_3))
                                ll_headView.findViewById<LinearLayout>(R.id.ll_policy).getChildAt(i).setSelected(false)
                            }
                            policySelect = it
                            b.isSelected = true
                            b.findViewById<TextView>(R.id.tv_policy_day).setTextColor(resources.getColor(R.color.white))
                           refreshData()
                        }

                    })
                    ll_headView.findViewById<LinearLayout>(R.id.ll_policy).addView(b)
                    if (model.data.policyInfoDtoList.size > 1){
                        ll_headView.findViewById<LinearLayout>(R.id.ll_policy).visibility = View.VISIBLE
                        ll_headView.findViewById<LinearLayout>(R.id.ll_policy).getChildAt(0).setSelected(true)
                        ll_headView.findViewById<LinearLayout>(R.id.ll_policy).getChildAt(0).findViewById<TextView>(R.id.tv_policy_day).setTextColor(resources.getColor(R.color.white))
                    }else{
                        ll_headView.findViewById<LinearLayout>(R.id.ll_policy).visibility = View.GONE
                    }
                }
                // With an empty list, policySelect stays null, so the refreshData below returns at
                // once and no merchants are ever loaded.
                if (model.data.policyInfoDtoList.size > 0){
                    policySelect = model.data.policyInfoDtoList.get(0)
                }
                refreshData()
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    override fun loadItemData() {
        val req = XG_A_D0DirectProfitList_Req()
        // The paging values come from the adapter. The success handler advances pageIndex only
        // when the server reports another page, so the next call fetches the following page.
        req.pageIndex = mMainAdapter.pageIndex
        req.pageSize = mMainAdapter.pageSize
        req.policyId = policySelect?.policyId
        req.queryDate = date

        XG_HttpService.a_D0DirectProfitList(req, this, object :
                NetCallback<XG_A_D0DirectProfitList_Model>() {
            override fun onSuccess(model: XG_A_D0DirectProfitList_Model?) {

                model?.data?.run {
                    // The header summary is overwritten with each page's values.
                    ll_headView.findViewById<TextView>(R.id.tv_date).text = model.data.profitDate
                    ll_headView.findViewById<TextView>(R.id.tv_amount).text = model.data.profitTotalAmount
                    ll_headView.findViewById<TextView>(R.id.tv_status).text = model.data.profitStatus
                    // Rows are appended, not replaced, so refreshData has to clear itemList before
                    // a new first page is fetched.
                    itemList.addAll(this.daySumList)
                    if (this.getHasNext()) mMainAdapter.pageIndex++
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


    // A single section, so the section index passed to the callbacks below is not used.
    override fun getPagingSectionCount() = 1

    override fun getPagingItemCountInSection(section: Int) = itemList.size

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup, section: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_title_text_record, parent, false)
        return ViewHolder(view)
    }

    // row indexes itemList directly, and getPagingItemCountInSection keeps it within
    // itemList.size.
    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        indexPath?.run {
            val data = itemList[row]
            (holder as ViewHolder).update(data)
        }
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun update(d0Bean: XG_A_D0DirectProfitList_Model.D0ProfitBean) {
            itemView.findViewById<XG_TitleTextureView>(R.id.tvTraffic).setLeftTitle(d0Bean.merchantName)
            itemView.findViewById<XG_TitleTextureView>(R.id.tvTraffic).setContent(d0Bean.profitAmount)
            itemView.setOnClickListener {
                // policySelect is read when the row is tapped, so the detail screen gets the
                // policy that is selected at that moment.
                startActivity(XG_A_D0ProfitDetail_Ac.createIntent(context, date, d0Bean.merchantNo, policySelect?.policyId, policySelect?.agentD0ProfitType))
            }
        }
    }

    override fun refreshData() {
        // Blocks loading until a policy has been chosen, including the calls made from the base
        // class.
        if (policySelect == null) return
        itemList.clear()
        // Runs before loadItemData, which reads the adapter's pageIndex and pageSize for its
        // request.
        mMainAdapter.initPage()
        loadItemData()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
