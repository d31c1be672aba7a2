/*
 * Shows an agent's other rewards for one date. initView reads the agent number, date and trade
 * type from the launching Intent and sends them in one request. On success it fills the header
 * text views and appends the returned rows to itemList. That list is the one the adapter renders,
 * so notifyDataSetChanged is enough to show them. Tapping a row opens the detail screen with the
 * same three values plus that row's reward type code.
 */
package com.caldemex.xlzg.agent.function.data

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.EXNavigationView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.adapter.CommonAdapter
import com.caldemex.xlzg.pub.adapter.ViewHolder
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AssistanceOtherProfit_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AssistanceOtherProfit_Model

/**
 * 其它奖励页面
 */

class XG_A_AssistanceOtherProfit_Ac : XG_Base_Ac(){

    /**
     * Assigned in initAdapter, which initView calls before sending the request, so it is set by
     * the time the callback calls notifyDataSetChanged.
     */
    lateinit var  adapter: CommonAdapter<XG_A_AssistanceOtherProfit_Model.ProfitBean>
    var  agentNo : String? = null
    var  dataType : String? = null
    var  date : String? = null

    /**
     * The adapter is given this list itself, so rows added here show after notifyDataSetChanged;
     * the callback adds to it without clearing it first.
     */
    val itemList = arrayListOf<XG_A_AssistanceOtherProfit_Model.ProfitBean>()


    override fun getLayoutResourceId(): Int {
        return R.layout.z_y_activity_assistance_other_profit
    }

    override fun initView() {
        findViewById<EXNavigationView>(R.id.ex_navigation_title).setTitle("其它奖励")
        initAdapter()
        // These keys must match the ones createIntent writes; a missing extra leaves the field
        // null and it is sent as a null request field.
        date = intent.getStringExtra("date")
        agentNo = intent.getStringExtra("intent_agent_no")
        dataType = intent.getStringExtra("intent_trade_type")

        val req = XG_A_AssistanceOtherProfit_Req()
        req.queryDate = date
        req.salesmanAgentNo = agentNo
        req.tradeDataType = dataType


        // The callback fills the views directly; an error goes to onNetError and leaves the list
        // empty.
        XG_HttpService.a_assistanceOtherProfit(req, this, object : NetCallback<XG_A_AssistanceOtherProfit_Model>(){
            override fun onSuccess(result: XG_A_AssistanceOtherProfit_Model?) {
                findViewById<TextView>(R.id.tv_amount).text = "总计：" + result?.data?.profitTotalAmount
                findViewById<TextView>(R.id.tv_name).text = result?.data?.salesmanAgentName
                findViewById<TextView>(R.id.tv_totalAmount).text = result?.data?.profitTotalAmount
                findViewById<TextView>(R.id.tv_date).text = result?.data?.profitDate
                findViewById<TextView>(R.id.tv_profitStatus).text = result?.data?.profitStatus
                // A null profitList leaves the list unchanged while the header fields above are
                // still set.
                result?.data?.profitList?.let { itemList.addAll(it) }
                adapter.notifyDataSetChanged()
            }

            override fun onError(ex: EXNetError) {
                onNetError(ex)
            }
        })
    }

    override fun initData() {
    }

    override fun initEvent() {
    }

    override fun init() {
    }

    private fun initAdapter(){
        adapter = object : CommonAdapter<XG_A_AssistanceOtherProfit_Model.ProfitBean>(this,itemList,R.layout.z_y_item_fragment_assistance_other_profit) {
            override fun convert(holder: ViewHolder?, contentByte: XG_A_AssistanceOtherProfit_Model.ProfitBean?) {
                holder?.getView<TextView>(R.id.tv_name)?.text = contentByte?.otherProfitType

                // 设置金额
                holder?.getView<TextView>(R.id.tv_amount)?.text = contentByte?.profitAmount

                //根据类型显示不同的图标
                for (profit in XG_Constant.OtherProfitEnum.values()) {
                    if (profit.code == contentByte?.otherProfitTypeEnum){
                        holder?.getView<ImageView>(R.id.iv_icon)?.setImageResource(profit.resId)
                    }
                }

                holder?.itemView?.let {
                    // The listener is set again on every bind and captures that bind's
                    // contentByte, so a recycled view opens the row it currently shows.
                    holder.itemView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            startActivity(
                                XG_A_AssistanceDetail_Ac.createIntent(
                                    this@XG_A_AssistanceOtherProfit_Ac, agentNo,
                                    date, dataType, contentByte?.otherProfitTypeEnum
                                )
                            )
                        }
                    })
                }
            }
        }
        findViewById<RecyclerView>(R.id.rv_profit).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_profit).adapter = adapter
    }

    companion object IntentFactory {
        /**
         * Parameters come in the order agentNo, dataType, date, so callers must pass the trade
         * type before the date.
         */
        fun createIntent(context: Context?, agentNo: String?,dataType: String?,date:String?): Intent {
            return Intent(context, XG_A_AssistanceOtherProfit_Ac::class.java).apply {
                putExtra("intent_agent_no", agentNo)
                putExtra("date", date)
                putExtra("intent_trade_type", dataType)
            }
        }
    }
}
