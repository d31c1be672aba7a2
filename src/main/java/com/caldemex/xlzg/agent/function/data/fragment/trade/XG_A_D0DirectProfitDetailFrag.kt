/*
 * Shows one D0 direct-profit detail for a single date, merchant and policy. newInstance puts the
 * three values into the arguments bundle, initView copies them into fields, and loadItemData sends
 * them as one period request. On success the response data is kept in detailBean, the inherited
 * header row is filled from it, and the adapter is notified. The list then holds one section with
 * at most one row, which ItemViewHolder renders from detailBean. refreshData resets paging and
 * sends the request again.
 */
package com.caldemex.xlzg.agent.function.data.fragment.trade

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
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0DirectProfitPeriod_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0DirectProfitPeriod_Model
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*

class XG_A_D0DirectProfitDetailFrag : XG_AgentBaseTopMenuFragment() {

    // Latest response data. It stays null until a response carries data, and both the row count
    // and the row binding read it.
    private var detailBean:XG_A_D0DirectProfitPeriod_Model.Data? = null

    private var date: String? = null

    private var merchantNo: String? = null

    private var policyId: String? = null

    override fun setBottomView() {
    }

    override fun setHeadView() {
        // The header row is inflated with attachToRoot false and then added explicitly. Its fixed
        // team-name text is replaced by the merchant name once data arrives.
        val view = LayoutInflater.from(context).inflate(R.layout.xg_agent_active_listitem, ll_headView, false)
        xg_navigation_title.setTitle("直营D0分润")
        (view.findViewById(R.id.tv_teamName) as TextView).text = "直营分润-D0分润"
        ll_headView.addView(view)
    }

    override fun initView(view: View?) {
        xg_navigation_title.ex_head_right_ll.visibility = View.GONE
        // Keys must match those written by newInstance, and a missing key leaves the field null.
        // The fields are set before super.initView, so they are already filled when the inherited
        // setup runs.
        arguments?.apply {
            date = getString("date")
            merchantNo = getString("intent_merchant_no")
            policyId = getString("intent_policy_id")
        }
        super.initView(view)
    }

    override fun loadItemData() {
        XG_HttpService.a_D0DirectProfitPeriod(XG_A_D0DirectProfitPeriod_Req().also {
            it.queryDate = date
            it.policyId = policyId
            it.merchantNo = merchantNo
        }, this, object : NetCallback<XG_A_D0DirectProfitPeriod_Model>() {
            override fun onSuccess(model: XG_A_D0DirectProfitPeriod_Model) {
                // A response without data leaves detailBean and the header unchanged, yet the
                // adapter is still notified below.
                model.data?.let {
                    detailBean = it
                    ll_headView.findViewById<TextView>(R.id.tv_tradeType).text = it.policyName
                    // The date shown is the one that was requested, not a value taken from the
                    // response.
                    ll_headView.findViewById<TextView>(R.id.tv_date).text = date
                    ll_headView.findViewById<TextView>(R.id.tv_amount).text = it.profitTotalAmount
                    ll_headView.findViewById<TextView>(R.id.tv_status).text = it.profitStatus
                    ll_headView.findViewById<TextView>(R.id.tv_teamName).text = it.merchantName
                }
                mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }


    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        // There are zero rows before data arrives and exactly one afterwards. For example, the
        // first response with data turns the count from 0 to 1 at the following notify.
        return detailBean?.let { 1 } ?: 0
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup, section: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.xg_agent_active_treasurex_d0_reward_subitem_info, parent, false)
        return ItemViewHolder(itemView)
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        // The cast holds because onCreatePagingViewHolderInSection only ever creates
        // ItemViewHolder. Nothing is bound when indexPath is null.
        indexPath?.apply {
            (holder as ItemViewHolder).update()
        }
    }

    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun update() {
            // Trade amount gets a 元 suffix and both ratios get a percent sign. For example,
            // tradeAmount 100.00 is shown as 100.00元.
            detailBean?.apply {
                itemView.findViewById<TextView>(R.id.tvAmount).text = profitTotalAmount
                itemView.findViewById<TextView>(R.id.tvTradeEffect).text = "${tradeAmount}元"
                itemView.findViewById<TextView>(R.id.tvD0AddRate).text = "$merchantD0FeeRadio%"
                itemView.findViewById<TextView>(R.id.tvMineProfitRate).text = "$agentProfitRadio%"
            }
        }
    }

    companion object {
        /**
         * These argument keys are the ones initView reads back.
         */
        fun newInstance(date: String?,merchantNo: String?,policyId:String?) = XG_A_D0DirectProfitDetailFrag().apply {
            arguments = Bundle().apply {
                putString("date", date)
                putString("intent_merchant_no", merchantNo)
                putString("intent_policy_id", policyId)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun refreshData() {
        // Resets the inherited adapter's paging and then requests the same date, merchant and
        // policy again. detailBean keeps its old value until the new response arrives.
        mMainAdapter.initPage()
        loadItemData()
    }
}
