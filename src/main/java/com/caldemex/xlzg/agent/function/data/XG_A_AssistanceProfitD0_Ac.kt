/*
 * Shows D0 profit for one agent and date, grouped by trade type. initView reads the agent number
 * and date from the intent, sets up the two lists, then requests the data. On success the header
 * views are filled and every returned bean goes into menuList, which feeds the horizontal type
 * strip. The first bean's trade type is then selected, and setProfits copies the matching beans
 * into profitList for the vertical list. Tapping a type runs the filter again, and tapping a row
 * opens the D0 detail screen.
 */
package com.caldemex.xlzg.agent.function.data

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.adapter.CommonAdapter
import com.caldemex.xlzg.pub.adapter.ViewHolder
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AssistanceProfit_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AssistanceProfit_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AssistanceProfit_Model.ProfitBean

import kotlinx.android.synthetic.main.a_ac_assistance_profit_d0.*

class XG_A_AssistanceProfitD0_Ac : XG_Base_Ac() {
    // Both adapters are lateinit and are only assigned in initAdapter, which initView calls before
    // sending the request, so the success callback always finds them set.
    lateinit var adapter : CommonAdapter<ProfitBean>
    lateinit var categoryAdapter : CommonAdapter<ProfitBean>
    // Holds every bean from the response in response order; each one is a chip in the type strip
    // and also the source that setProfits filters.
    val menuList = mutableListOf<ProfitBean>()
    val profitList = mutableListOf<ProfitBean>()
    // Position in menuList of the highlighted chip; it starts at 0 so the first chip is selected
    // once data arrives.
    var currentMenu = 0
    // Set only by a non-empty response or a chip tap; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var currentMenuType : String
    var agentNo : String? = null
    var date : String? = null
    override fun getLayoutResourceId(): Int {
        return R.layout.a_ac_assistance_profit_d0
    }

    override fun init() {
    }

    override fun initData() {
    }

    private fun initAdapter(){
        categoryAdapter = object : CommonAdapter<ProfitBean>(this,menuList, R.layout.item_profitd0type){
            override fun convert(holder: ViewHolder?, bean: ProfitBean?) {
                // Every rebind compares positions, so notifyDataSetChanged moves the highlight and
                // the else branch clears it on the old chip.
                if (holder != null && currentMenu == holder.adapterPosition) {
                    holder.itemView.setSelected(true)
                    holder.getView<TextView>(R.id.tv_name)?.setTextColor(resources.getColor(R.color.white))
                }
                else {
                    holder?.itemView?.setSelected(false)
                    holder?.getView<TextView>(R.id.tv_name)?.setTextColor(resources.getColor(R.color.AppActionBarColor))
                }
                holder?.getView<TextView>(R.id.tv_name)?.setText(bean?.tradeDataType)
                holder?.itemView?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Example: tapping chip 2 of type X sets currentMenu to 2 and
                        // currentMenuType to X, redraws the strip, then lists only the beans of
                        // type X.
                        currentMenu = holder.adapterPosition
                        currentMenuType = menuList[currentMenu].tradeDataTypeEnum
                        categoryAdapter.notifyDataSetChanged()
                        //刷新分润列表
                        setProfits()
                    }
                })
            }

        }
        rv_profitType.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false)
        rv_profitType.adapter = categoryAdapter
        adapter = object : CommonAdapter<ProfitBean>(this,profitList, R.layout.a_item_profitd0it){
            override fun convert(holder: ViewHolder?, bean: ProfitBean?) {
                if (holder != null) {
                    // The icon and label are fixed, so only the amount differs between rows.
                    holder.getView<ImageView>(R.id.iv_icon).setImageDrawable(getDrawable(R.mipmap.a_ic_profitd0_mip))
                    var tv = holder.getView<TextView>(R.id.tv_assistantName)
                    tv.setText("D0分润")
                    tv = holder.getView(R.id.tv_profitAmount)
                    tv.setText(bean?.profitAmount)
                    holder.itemView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Passes the selected chip's type rather than the tapped bean's; every
                            // listed row shares that type after filtering.
                            startActivity(XG_A_AssistanceProfitD0Detail_Ac.newIntent(this@XG_A_AssistanceProfitD0_Ac,agentNo,date,menuList[currentMenu].tradeDataTypeEnum))
                        }
                    })
                }
            }

        }
        rv_profit.layoutManager = LinearLayoutManager(this)
        rv_profit.adapter = adapter
    }

    private fun setProfits(){
        tv_amount.setVisibility(View.GONE)
        // Clearing before refilling leaves only beans of the current type; beans that share a type
        // each get their own row.
        profitList.clear()
        for (bean in menuList){
            if (bean.tradeDataTypeEnum == currentMenuType) {
                profitList.add(bean)
            }
        }
        adapter.notifyDataSetChanged()
    }


    override fun initView() {
        //初始化适配器
        initAdapter()
        //请求数据
        date = intent.getStringExtra("date")
        agentNo = intent.getStringExtra("intent_agent_no")
        val req = XG_A_AssistanceProfit_Req()
        req.queryDate = date
        req.salesmanAgentNo = agentNo
        XG_HttpService.a_assistanceProfitD0DirectOrTeam(req,this,object : NetCallback<XG_A_AssistanceProfit_Model>(){
            override fun onSuccess(t: XG_A_AssistanceProfit_Model?) {
                // A null data object passes null to setText, which TextView shows as empty text.
                tv_profitStatus.setText(t?.data?.profitStatus)
                tv_name.setText(t?.data?.salesmanAgentName)
                tv_totalAmount.setText(t?.data?.profitTotalAmount)
                tv_date.setText(t?.data?.profitDate)
                t?.data?.profitList?.let {
                    menuList.addAll(it)
                }
                categoryAdapter.notifyDataSetChanged()
                // With an empty response no type is chosen and setProfits is skipped, so both
                // lists stay empty.
                if (!menuList.isEmpty()) {
                    currentMenuType = menuList[0].tradeDataTypeEnum
                    setProfits()
                }
            }

            override fun onError(e: EXNetError?) {
                // Error handling is left to the base class.
                onNetError(e)
            }
        })
    }

    override fun initEvent() {
    }

    companion object{
       /**
        * These extra keys must match the ones initView reads.
        */
       fun newIntent(context: Context?,agentNo : String?, date : String?): Intent {
           val intent = Intent(context,XG_A_AssistanceProfitD0_Ac::class.java)
           intent.putExtra("intent_agent_no",agentNo)
           intent.putExtra("date",date)
           return intent
       }
    }
}
