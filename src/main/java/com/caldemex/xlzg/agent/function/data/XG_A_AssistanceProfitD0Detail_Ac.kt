/*
 * Shows one salesman agent's D0 profit detail for a single date, split into policy tabs and profit
 * rows. initView reads the intent extras and builds both adapters, then asks the server for the
 * policy list. The first policy becomes the selected tab, and setProfits fetches that policy's
 * rows and the header totals. Tapping a tab changes currentMenu and curPolicyIsNew, then runs
 * setProfits again. Both lists are owned here and handed to the adapters, so every change to them
 * is followed by a notify call.
 */
package com.caldemex.xlzg.agent.function.data

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.adapter.CommonAdapter
import com.caldemex.xlzg.pub.adapter.ViewHolder
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AssistanceD0Profit_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SelfPolicy_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AssistanceTradeProfit_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SelfPolicy_Model
import com.caldemex.xlzg.pub.utils.MoneyUtils

class XG_A_AssistanceProfitD0Detail_Ac : XG_Base_Ac() {


    companion object {

        /**
         * The extra keys must match the ones initView reads; the value passed as data is stored
         * under the "date" key.
         */
        fun newIntent(context: Context?, salesmanAgentNo: String?, data: String?, tradeType: String?): Intent? {
            val it = Intent(context, XG_A_AssistanceProfitD0Detail_Ac::class.java)
            it.putExtra("intent_agent_no", salesmanAgentNo)
            it.putExtra("date", data)
            it.putExtra("intent_trade_type", tradeType)
            return it
        }
    }


    /**
     * Rows are nullable to match the response type, so convert handles a null bean by leaving its
     * fields unset.
     */
    lateinit var adapter: CommonAdapter<XG_A_AssistanceTradeProfit_Model.ProfitBean?>
    lateinit var policyAdapter: CommonAdapter<XG_A_SelfPolicy_Model.PolicyBean>
    /**
     * This is an index into policyList, not a policy id. Starting at 0 selects the first tab,
     * which is why the policy callback takes its flag from list[0].
     */
    var currentMenu = 0//当期选中的政策类型
    /**
     * When true, the rows show cost rates; when false, they show profit ratios. It is true only
     * when the selected policy's agentD0ProfitType equals COST_DIFFERENCE.name.
     */
    var curPolicyIsNew = false//是否是新政策

    var agentNo: String? = null;
    var date: String? = null;
    var tradeType: String? = null

    val policyList = ArrayList<XG_A_SelfPolicy_Model.PolicyBean>()
    val profitList = ArrayList<XG_A_AssistanceTradeProfit_Model.ProfitBean?>()


    override fun initEvent() {

    }

    override fun initData() {

    }

    override fun init() {

    }

    /**
     * The extras must be read before initAdapter, because the row layout is chosen from tradeType.
     */
    override fun initView() {
        date = intent.getStringExtra("date")
        agentNo = intent.getStringExtra("intent_agent_no")
        tradeType = intent.getStringExtra("intent_trade_type")

        findViewById<TextView>(R.id.tv_amount).visibility = View.GONE
        initAdapter()

        val req = XG_A_SelfPolicy_Req()
        XG_HttpService.a_querySelfPolicy(req, this, object : NetCallback<XG_A_SelfPolicy_Model?>() {
            override fun onSuccess(model: XG_A_SelfPolicy_Model?) {

                model?.data?.apply {
                    if (list != null) {
                        // An empty or null list adds no tabs and sends no profit query, so the
                        // screen keeps its empty rows.
                        if (!list.isNullOrEmpty()) {
                            curPolicyIsNew = XG_Constant.AgentD0ProfitType.COST_DIFFERENCE.name == list[0]?.agentD0ProfitType
                            policyList.addAll(list)
                            policyAdapter.notifyDataSetChanged()
                            setProfits()
                        }
                    }
                }
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })


    }

    private fun initAdapter() {

        policyAdapter = object : CommonAdapter<XG_A_SelfPolicy_Model.PolicyBean>(
            this, policyList, R.layout.xg_a_activity_assistance_profit_d0detail_policy_item
        ) {
            override fun convert(holder: ViewHolder?, policy: XG_A_SelfPolicy_Model.PolicyBean?) {
                // Each bind sets both the selected and the unselected state, so a recycled tab
                // view never keeps a highlight from another position.
                if (null != holder && currentMenu == holder.adapterPosition) {
                    holder.itemView.isSelected = true
                    holder.getView<TextView>(R.id.tv_policy_item_name)?.setTextColor(resources.getColor(R.color.white))
                } else {
                    holder?.itemView?.isSelected = false
                    holder?.getView<TextView>(R.id.tv_policy_item_name)?.setTextColor(
                        resources.getColor(
                            R.color.color_gray333
                        )
                    )
                }
                holder?.getView<TextView>(R.id.tv_policy_item_name)?.text = policy?.policyName

                // The click reads the holder's adapterPosition at tap time, not the position from
                // when it was bound. Tapping the tab that is already selected still clears the
                // rows and queries again.
                holder?.itemView?.setOnClickListener {
                    currentMenu = holder.adapterPosition
                    policyAdapter.notifyDataSetChanged()
                    curPolicyIsNew =
                        XG_Constant.AgentD0ProfitType.COST_DIFFERENCE.name == policy?.agentD0ProfitType


                    setProfits()
                }
            }
        }
        findViewById<RecyclerView>(R.id.rv_profitType).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv_profitType).adapter = policyAdapter


        val layoutId: Int

        // Only RETAIL_TRADE gets the direct layout with one rate column. Any other value,
        // including null, gets the team layout with a salesman rate and a lower-team rate.
        if (XG_Constant.TradeDateEnum.RETAIL_TRADE.name == tradeType) {
            layoutId = R.layout.xg_a_activity_assistance_profit_item

            findViewById<TextView>(R.id.tv_desc).text = "业务员分润-D0分润-直营分润"
        } else {
            findViewById<TextView>(R.id.tv_desc).text = "业务员分润-D0分润-团队分润"
            layoutId = R.layout.a_assistance_profit_d0_team_item
        }
        adapter = object : CommonAdapter<XG_A_AssistanceTradeProfit_Model.ProfitBean?>(
            this, profitList, layoutId
        ) {
            override fun convert(holder: ViewHolder?, bean: XG_A_AssistanceTradeProfit_Model.ProfitBean?) {
                // tradeType does not change after initView, so this branch always matches the
                // layout chosen in initAdapter. Each branch only touches view ids that exist in
                // its own layout.
                val VIP = XG_Constant.TradeDateEnum.RETAIL_TRADE.name == tradeType
                if (VIP) {
                    holder?.getView<TextView>(R.id.tv_profitAmount)?.text = bean?.profitAmount
                    holder?.getView<TextView>(R.id.tv_tradeFee)?.text = bean?.tradeFee
                    holder?.getView<TextView>(R.id.tv_date)?.text = bean?.dayStr
                    holder?.getView<TextView>(R.id.tv_validTradeAmount)?.text = bean?.validTradeAmount
                    // The flag is read when a row is bound, so the tab click calls setProfits,
                    // which notifies the adapter and relabels every row. Example: policy type
                    // COST_DIFFERENCE shows costRate under the cost label; any other type shows
                    // profitRate.
                    if (curPolicyIsNew) {
                        holder?.getView<TextView>(R.id.tvTips)?.text = "业务员成本费率"
                        holder?.getView<TextView>(R.id.tv_costRate)?.text =
                            MoneyUtils.stripTrailingZeros(bean?.costRate) + "%"
                    } else {
                        holder?.getView<TextView>(R.id.tvTips)?.text = "业务员分润比例"
                        holder?.getView<TextView>(R.id.tv_costRate)?.text =
                            MoneyUtils.stripTrailingZeros(bean?.profitRate) + "%"
                    }
                } else {
                    // The team layout has no per-row date, so dayStr is not bound here.
                    holder?.getView<TextView>(R.id.tv_profitAmount)?.text = bean?.profitAmount
                    holder?.getView<TextView>(R.id.tv_tradeFee)?.text = bean?.tradeFee
                    holder?.getView<TextView>(R.id.tv_validTradeAmount)?.text = bean?.validTradeAmount
                    if (curPolicyIsNew) {
                        holder?.getView<TextView>(R.id.tvTips1)?.text = "业务员成本费率"
                        holder?.getView<TextView>(R.id.tv_costRate)?.text =
                            MoneyUtils.stripTrailingZeros(bean?.costRate) + "%"
                        holder?.getView<TextView>(R.id.tvTips2)?.text = "下级团队成本费率"

                        holder?.getView<TextView>(R.id.tv_teamCostRate)?.text =
                            MoneyUtils.stripTrailingZeros(bean?.teamCostRate) + "%"
                    } else {
                        holder?.getView<TextView>(R.id.tvTips1)?.text = "业务员分润比例"
                        holder?.getView<TextView>(R.id.tv_costRate)?.text =
                            MoneyUtils.stripTrailingZeros(bean?.profitRate) + "%"
                        holder?.getView<TextView>(R.id.tvTips2)?.text = "下级团队分润比例"

                        holder?.getView<TextView>(R.id.tv_teamCostRate)?.text =
                            MoneyUtils.stripTrailingZeros(bean?.teamProfitRate) + "%"
                    }

                }
            }
        }


        findViewById<RecyclerView>(R.id.rv_profit).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_profit).adapter = adapter
    }


    /**
     * 查询详情
     */
    private fun setProfits() {

        // The rows are emptied before each query, and the adapter is notified so the old rows go
        // away at once.
        profitList.clear()
        adapter.notifyDataSetChanged()

        val req = XG_A_AssistanceD0Profit_Req()
        req.tradeDataType = tradeType
        req.queryDate = date
        req.salesmanAgentNo = agentNo
        // setProfits is only called after at least one policy has been added, so this index is in
        // range for the tabs that exist.
        req.policyId = policyList[currentMenu].policyId

        XG_HttpService.a_assistanceTradeProfitD0(req, this, object : NetCallback<XG_A_AssistanceTradeProfit_Model?>() {

            override fun onSuccess(model: XG_A_AssistanceTradeProfit_Model?) {


                model?.data?.apply {
                    // The header fields are filled from every successful response, even when
                    // profitDate is empty and no rows are added.
                    findViewById<TextView>(R.id.tv_profitStatus).text = profitStatus
                    findViewById<TextView>(R.id.tv_name).text = salesmanAgentName
                    findViewById<TextView>(R.id.tv_totalAmount).text = profitTotalAmount

                    findViewById<TextView>(R.id.tv_date).text = profitDate

                    // An empty or null profitDate counts as "no data", so the list stays cleared
                    // from the start of setProfits.
                    if (!profitDate.isNullOrEmpty()) {
                        // Inside apply, the bare name profitList means the response's list, so the
                        // activity's list must be named through the qualified this.
                        this@XG_A_AssistanceProfitD0Detail_Ac.profitList.addAll(this.profitList)
                        adapter.notifyDataSetChanged()
                    }
                }

            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })


    }


    /**
     * This returns the layout that holds every view id looked up with findViewById in this class.
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.xg_a_activity_assistance_profit_d0detail
    }


}
