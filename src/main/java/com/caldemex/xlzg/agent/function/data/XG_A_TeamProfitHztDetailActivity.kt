/*
 * Shows one date's profit detail for a sub-agent, covering the 会账通 and 小利掌管通 profit kinds.
 * newIntent packs the date, amount, agent number, trade type and profit type into extras. initView
 * reads them back, shows the date and amount, and attaches the list adapter. initData then builds
 * one request and sends it to one of four endpoints, picked by the profit type and trade type
 * pair; a success fills the header texts and replaces the list rows. The extras must be read
 * before initData runs, since both the request and the endpoint choice come from those fields.
 */
package com.caldemex.xlzg.agent.function.data

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ProfitTeamDetail_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamProfitHztDetail_Model
import kotlinx.android.synthetic.main.activity_a_team_profit_hzt_detail.*

class XG_A_TeamProfitHztDetailActivity : XG_Base_Ac() {

    // These stay null until initView copies them from the intent. The adapter also reads
    // profitType when binding each row.
    var queryDate: String?       = null
    var agentNo: String?         = null
    var tradeType: String?       = null
    var profitType: String?      = null
    // Adapter is an inner class, so convert sees this activity's profitType.
    var adapter: Adapter         = Adapter();

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_a_team_profit_hzt_detail;
    }

    override fun init() {

    }

    override fun initEvent() {

    }

    override fun initView() {
        // The keys must match the ones written in newIntent. A missing extra gives null, and a
        // null profitType or tradeType matches no branch in initData, so no request is sent.
        queryDate         = intent.getStringExtra("date");
        agentNo           = intent.getStringExtra("intent_agent_no")
        tradeType         = intent.getStringExtra("intent_trade_type")
        profitType        = intent.getStringExtra("intent_profit_type")

        tv_date.text = queryDate
        // This shows the amount passed by the caller. Only the 小利掌管通 team-trade success overwrites
        // it, with profitTotalAmount.
        tv_amount.text = intent.getStringExtra("amount")

        // A span count of 1 lays the rows out as a single column.
        recyclerView.layoutManager = GridLayoutManager(this,1)
        recyclerView.adapter = adapter;
    }

    override fun initData() {
        // All four endpoints get this same request, holding only the date and the sub-agent
        // number.
        val req = XG_A_ProfitTeamDetail_Req().also {
            it.queryDate = queryDate;
            it.subAgentNo = agentNo;
        }


        // 会账通分润详情
        if(XG_Constant.ProfitEnum.HUIZHANGTONG_PROFIT.name == profitType){
            // The title is set as soon as the profit type matches, even if the trade type then
            // matches neither branch and no request follows.
            xg_navigation_title.setTitle("会账通分润详情")
            // 团队交易
            if(XG_Constant.TradeDateEnum.TEAM_TRADE.name == tradeType) {
                // Types are matched by comparing the passed strings with the enum constants'
                // names, so callers must pass those exact names.
                XG_HttpService.a_hztTeamProfitDetail(req, this@XG_A_TeamProfitHztDetailActivity, object: NetCallback<XG_A_TeamProfitHztDetail_Model>() {
                    override fun onSuccess(model: XG_A_TeamProfitHztDetail_Model?) {
                        // A null model or null data leaves every view as initView left it.
                        model?.data?.also {
                            tv_status.text = it.profitStatus
                            tv_teamName.text = it.subAgentName
                            tv_profitMsg.text = it.profitDesc
                            // setNewData replaces the rows instead of appending them, so a
                            // repeated load shows only the latest list.
                            adapter.setNewData(it.profitList);
                            adapter.notifyDataSetChanged()
                        }
                    }

                    // Failures show the error's message; the screen keeps the values from the
                    // intent and an empty list.
                    override fun onError(e: EXNetError?) {
                        onNetError(e)
                    }
                })
            }
            // 业务员交易
            if(XG_Constant.TradeDateEnum.SALESMAN_PROFIT.name == tradeType) {
                // This success handler is the same as the team-trade one above; only the endpoint
                // differs.
                XG_HttpService.a_hztSalesmanProfitTeam(req, this@XG_A_TeamProfitHztDetailActivity, object: NetCallback<XG_A_TeamProfitHztDetail_Model>() {
                    override fun onSuccess(model: XG_A_TeamProfitHztDetail_Model?) {
                        model?.data?.also {
                            tv_status.text = it.profitStatus
                            tv_teamName.text = it.subAgentName
                            tv_profitMsg.text = it.profitDesc
                            adapter.setNewData(it.profitList);
                            adapter.notifyDataSetChanged()
                        }
                    }

                    override fun onError(e: EXNetError?) {
                        onNetError(e)
                    }
                })
            }

        }

        // 小利掌管通分润详情
        if(XG_Constant.ProfitEnum.DISTRIBUTION_PROFIT.name == profitType){
            xg_navigation_title.setTitle("小利掌管通分润详情")
            // 团队交易
            if(XG_Constant.TradeDateEnum.TEAM_TRADE.name == tradeType) {
                // Unlike the other three branches, this success also replaces the amount in the
                // header.
                XG_HttpService.a_zgtTeamProfitDetail(req, this@XG_A_TeamProfitHztDetailActivity, object: NetCallback<XG_A_TeamProfitHztDetail_Model>() {
                    override fun onSuccess(model: XG_A_TeamProfitHztDetail_Model?) {
                        model?.data?.also {
                            tv_amount.text = it.profitTotalAmount
                            tv_status.text = it.profitStatus
                            tv_teamName.text = it.subAgentName
                            tv_profitMsg.text = it.profitDesc
                            adapter.setNewData(it.profitList);
                            adapter.notifyDataSetChanged()
                        }
                    }

                    override fun onError(e: EXNetError?) {
                        onNetError(e)
                    }
                })
            }
            // 业务员交易
            if(XG_Constant.TradeDateEnum.SALESMAN_PROFIT.name == tradeType) {
                // The 小利掌管通 salesman endpoint keeps the caller's amount, since only the status,
                // team name, description and rows are updated.
                XG_HttpService.a_zgtSalesmanProfitTeam(req, this@XG_A_TeamProfitHztDetailActivity, object: NetCallback<XG_A_TeamProfitHztDetail_Model>() {
                    override fun onSuccess(model: XG_A_TeamProfitHztDetail_Model?) {
                        model?.data?.also {
                            tv_status.text = it.profitStatus
                            tv_teamName.text = it.subAgentName
                            tv_profitMsg.text = it.profitDesc
                            adapter.setNewData(it.profitList);
                            adapter.notifyDataSetChanged()
                        }
                    }

                    override fun onError(e: EXNetError?) {
                        onNetError(e)
                    }
                })
            }

        }

    }

    // Binds each ProfitList item to item_team_profit_hzt_detail. The row's label and total column
    // change with the activity's profitType.
    inner class Adapter: BaseQuickAdapter<XG_A_TeamProfitHztDetail_Model.ProfitList,BaseViewHolder>(R.layout.item_team_profit_hzt_detail){

        override fun convert(holder: BaseViewHolder, item: XG_A_TeamProfitHztDetail_Model.ProfitList) {
            // This stays empty when calcTypeEnum matches neither RATIO nor SINGLE, so the label
            // then ends in a bare "-".
            var calcType = "";
            if(item.calcTypeEnum == XG_Constant.CalcType.RATIO.name){ calcType = XG_Constant.CalcType.RATIO.desc; }
            if(item.calcTypeEnum == XG_Constant.CalcType.SINGLE.name){ calcType = XG_Constant.CalcType.SINGLE.desc; }

            holder.setText(R.id.tv_value,item.profitAmount);
            // 会账通分润
            if(XG_Constant.ProfitEnum.HUIZHANGTONG_PROFIT.name == profitType){
                // For example, a RATIO item shows "会账通分润-" followed by RATIO's desc.
                holder.setText(R.id.tv_profit_type,"会账通分润-$calcType");
                // Each profit kind reads its own merchant total field from the item. A profitType
                // matching neither kind leaves tv_profit_type and tv_profit_total unset.
                holder.setText(R.id.tv_profit_total,item.merchantHuiZhangTongTotalFee);
            }
            // 掌管通分润
            if(XG_Constant.ProfitEnum.DISTRIBUTION_PROFIT.name == profitType){
                holder.setText(R.id.tv_profit_type,"小利掌管通分润-$calcType");
                holder.setText(R.id.tv_profit_total,item.merchantDistributionTotalFee);
            }
            holder.setText(R.id.tv_tradeAmount,item.tradeAmount);// 交易金额
            holder.setText(R.id.tv_tradeCount,item.tradeCount.toString());// 交易笔数
            holder.setText(R.id.tv_agentCost,item.agentCost)
            holder.setText(R.id.tv_subAgentCost,item.subAgentCost)

        }
    }

    companion object {
        /**
         * Builds the launch intent. The date and amount must be non-null, while the other three
         * values may be null.
         */
        fun newIntent(ctx: Context,date:String ,
                         amount:String,
                         agentNo: String?,
                         tradeType: String?,
                         profitTypeCode: String?) = Intent(ctx, XG_A_TeamProfitHztDetailActivity::class.java).also {
            it.putExtra("date",date)
            it.putExtra("amount",amount)
            it.putExtra("intent_agent_no",agentNo)
            it.putExtra("intent_trade_type",tradeType)
            it.putExtra("intent_profit_type",profitTypeCode)
        }
    }
}
