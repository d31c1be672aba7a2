/*
 * Shows a salesman's profits for one agent and date. initView reads the agent number and date from
 * the launching intent and loads a summary, whose profit list fills a horizontal category strip;
 * setProfits then loads the detail rows for the selected category into a vertical list.
 * currentMenu is shared state: the strip highlights the row at that index, tapping a category
 * changes it and reloads the details, and tapping a detail row reads menuList[currentMenu] to pass
 * the trade type to the next screen. initAdapter must run before either network callback touches
 * the lateinit adapters, which initView ensures by calling it first.
 */
package com.caldemex.xlzg.agent.function.data

import android.content.Context
import android.content.Intent
import android.widget.ImageView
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
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AssistanceProfit_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_A_AssistanceProfitDetail_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AssistanceProfit_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_A_AssistanceProfitDetail_Model

/**
 * 业务员收益
 */
class XG_A_AssistanceProfit_Ac : XG_Base_Ac() {
    /**
     * Backs the category strip with menuList and is assigned in initAdapter.
     */
    lateinit var categoryAdapter: CommonAdapter<XG_A_AssistanceProfit_Model.ProfitBean>

    /**
     * Backs the detail list with profitList and is assigned in initAdapter.
     */
    lateinit var adapter: CommonAdapter<XG_A_AssistanceProfitDetail_Model.ProfitBean>

    /**
     * Both lists are shared by reference with their adapters, so they are changed in place and
     * followed by notifyDataSetChanged rather than reassigned.
     */
    val menuList = mutableListOf<XG_A_AssistanceProfit_Model.ProfitBean>()
    val profitList = mutableListOf<XG_A_AssistanceProfitDetail_Model.ProfitBean>()

    override fun initEvent() {

    }

    override fun getLayoutResourceId(): Int = 2131493792

    override fun init() {
    }

    override fun initData() {
    }

    /**
     * Index into menuList of the selected category. Starting at 0 means the first category is
     * highlighted and its details load once the summary arrives.
     */
    var currentMenu = 0

    /**
     * date and agentNo are read from the intent in initView and reused by every request and every
     * intent this screen starts.
     */
    private var date: String? = null
    private var agentNo: String? = null

    companion object IntentBuilder {
        /**
         * The extra keys must match the ones initView reads. A null agentNo or date is stored as
         * is, and the requests then carry null.
         */
        fun createIntent(context: Context, agentNo: String?, date: String?): Intent {
            val intent = Intent(context, XG_A_AssistanceProfit_Ac::class.java)
            intent.putExtra("intent_agent_no", agentNo)
            intent.putExtra("date", date)
            return intent
        }
    }

    private fun initAdapter() {

        categoryAdapter = object : CommonAdapter<XG_A_AssistanceProfit_Model.ProfitBean>(this, menuList, 2131493040) {
            override fun convert(holder: ViewHolder?, bean: XG_A_AssistanceProfit_Model.ProfitBean?) {
                // A row is drawn as selected only when its adapter position equals currentMenu.
                if (currentMenu == holder?.adapterPosition) {
                    holder?.itemView?.isSelected = true
                    holder?.getView<TextView>(R.id.tv_name)?.setTextColor(resources.getColor(R.color.white))
                } else {
                    holder?.itemView?.isSelected = false
                    holder?.getView<TextView>(R.id.tv_name)?.setTextColor(resources.getColor(2131100105))
                }
                holder?.getView<TextView>(R.id.tv_name)?.text = bean?.tradeDataType
                // Redrawing the whole strip clears the old highlight, and setProfits then reloads
                // the details for the new index.
                holder?.itemView?.setOnClickListener {
                    currentMenu = holder.adapterPosition
                    categoryAdapter?.notifyDataSetChanged()
                    setProfits()
                }
            }
        }
        val rvProfitType = findViewById<RecyclerView>(R.id.rv_profitType)
        val mCategoryManager = LinearLayoutManager(this)
        //设置为横向布局
        mCategoryManager.orientation = LinearLayoutManager.HORIZONTAL

        rvProfitType.layoutManager = mCategoryManager
        rvProfitType.adapter = categoryAdapter


        adapter = object : CommonAdapter<XG_A_AssistanceProfitDetail_Model.ProfitBean>(this, profitList, 2131493076) {
            override fun convert(holder: ViewHolder?, bean: XG_A_AssistanceProfitDetail_Model.ProfitBean?) {
                holder?.getView<TextView>(2131299738)?.text = bean?.salesmanProfitType
                holder?.getView<TextView>(2131300188)?.text = bean?.profitAmount
                holder?.itemView?.setOnClickListener {
                    // An "OTHER" row opens the other-profit screen without its profit-type enum.
                    // Any other row passes that enum to the detail screen. Both pass the selected
                    // category's trade type, so the next screen matches the strip.
                    if ("OTHER" == bean?.salesmanProfitTypeEnum){
                        startActivity(XG_A_AssistanceOtherProfit_Ac.createIntent(this@XG_A_AssistanceProfit_Ac,agentNo,menuList.get(currentMenu).tradeDataTypeEnum,date))
                    }else{
                        startActivity(XG_A_AssistanceProfitDetail_Ac
                                .newIntent(this@XG_A_AssistanceProfit_Ac, agentNo, bean?.salesmanProfitTypeEnum, menuList.get(currentMenu).tradeDataTypeEnum, date))
                    }
                }
                // The default icon is set first because holders are recycled. The loop below
                // replaces it with the resId of a ProfitTradeEnum whose code matches, and if none
                // matches the default stays.
                holder?.getView<ImageView>(R.id.iv_icon)?.setImageResource(2131231431)
                XG_Constant.ProfitTradeEnum.values().forEach {
                    if (it.code==bean?.salesmanProfitTypeEnum){
                        holder?.getView<ImageView>(R.id.iv_icon)?.setImageResource(it.resId)
                    }
                }
            }
        }
        val rvProfit = findViewById<RecyclerView>(R.id.rv_profit)
        rvProfit.layoutManager = LinearLayoutManager(this)
        rvProfit.adapter = adapter
    }

    /**
     * Requests the details for menuList[currentMenu], so menuList must be non-empty and
     * currentMenu must be in range when this is called.
     */
    private fun setProfits() {
        val request = XG_A_AssistanceProfitDetail_Req()
        request.tradeDataType = menuList.get(currentMenu).tradeDataTypeEnum
        request.queryDate = date
        request.salesmanAgentNo = agentNo
        XG_HttpService.a_assistanceProfitDetail(request, this, object : NetCallback<XG_A_AssistanceProfitDetail_Model>() {

            override fun onSuccess(model: XG_A_AssistanceProfitDetail_Model?) {
                this@XG_A_AssistanceProfit_Ac.findViewById<TextView>(R.id.tv_amount).text = "总计："+model?.data?.profitTotalAmount
                // Clearing before adding replaces the rows rather than appending to them. If the
                // response has no list, the detail list is left empty.
                profitList.clear()
                model?.data?.profitList?.let {
                    profitList.addAll(it)
                }
                adapter.notifyDataSetChanged()
            }

            override fun onError(e: EXNetError) {
                this@XG_A_AssistanceProfit_Ac.onNetError(e)
            }
        })
    }

    override fun initView() {
        // Runs first because the request callback below uses the lateinit adapters. The extras
        // read next are needed only by requests and clicks, which happen later.
        initAdapter()
        date = intent.getStringExtra("date")
        agentNo = intent.getStringExtra("intent_agent_no")
        val request = XG_A_AssistanceProfit_Req()
        request.queryDate = date
        request.salesmanAgentNo = agentNo
        XG_HttpService.a_assistanceProfit(request, this, object : NetCallback<XG_A_AssistanceProfit_Model>() {
            override fun onSuccess(model: XG_A_AssistanceProfit_Model?) {
                // Fills the header fields straight from the summary response.
                this@XG_A_AssistanceProfit_Ac.findViewById<TextView>(R.id.tv_profitStatus).text = model?.data?.profitStatus
                this@XG_A_AssistanceProfit_Ac.findViewById<TextView>(R.id.tv_name).text = model?.data?.salesmanAgentName
                this@XG_A_AssistanceProfit_Ac.findViewById<TextView>(R.id.tv_totalAmount).text = model?.data?.profitTotalAmount
                this@XG_A_AssistanceProfit_Ac.findViewById<TextView>(R.id.tv_date).text = model?.data?.profitDate
                model?.data?.profitList?.let {
                    menuList.addAll(it)
                }
                categoryAdapter.notifyDataSetChanged()
                // setProfits indexes menuList, so the details are loaded only when at least one
                // category came back. An empty profit list leaves both lists empty.
                if (menuList.isNotEmpty()){
                    setProfits()
                }
            }

            override fun onError(e: EXNetError) {
                // Network errors are handed to the base class's onNetError.
                onNetError(e)
            }
        })
    }

}
