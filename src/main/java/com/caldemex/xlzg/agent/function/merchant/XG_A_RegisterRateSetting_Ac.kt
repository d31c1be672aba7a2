/*
 * Lets the user pick a policy for one merchant, review and edit its fee rates, and submit them.
 * initData loads the policy list into PolicyAdapter. Tapping a policy stores policyId, queries
 * that policy's terminal fees and builds one header per classify with one editable row per fee
 * model inside llRate. register reads those rows back by position, so rateList and the children of
 * llRate must stay in the same order. After the fees are saved, myMerchant reloads the merchant
 * and then either closes the flow or notifies the merchant.
 */
package com.caldemex.xlzg.agent.function.merchant

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.arouter.XG_AR_Mng
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.MyMerchantCache
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.BoolEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SelfPolicy_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SetTerminalFee_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TerminalFee_Req
import com.caldemex.xlzg.pub.net.request.am.XG_AM_MyMerchant_Req
import com.caldemex.xlzg.pub.net.request.am.XG_AM_NotifyMerchant_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QuerySelfPolicy_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SelfPolicy_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SetTerminalFee_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalFee_Model
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model
import com.caldemex.xlzg.pub.net.response.am.XG_AM_NotifyMerchant_Model
import com.caldemex.zhanyetong.view.XX_LineWithEditView
import kotlinx.android.synthetic.main.activity_register_ratesetting.*

class XG_A_RegisterRateSetting_Ac: XG_Base_Ac() {

    // Created in initView; register reads its lastClick to decide whether a policy has been
    // chosen.
    private lateinit var policyAdapter: PolicyAdapter
    // Null until initData succeeds; a tapped item's position indexes into it.
    private var policyList: List<XG_A_SelfPolicy_Model.PolicyBean>? = null

    // Parallel to the children of llRate: register pairs child i and row j with
    // rateList[i].feeModelList[j], so both are always cleared and filled together.
    private val rateList = ArrayList<XG_A_QuerySelfPolicy_Model.ClassifyBean>()
    private val lf by lazy { LayoutInflater.from(this) }
    // Read from the intent extra in initView; it stays null if the extra is absent.
    private var merchantNo:String?=null



    companion object {
        /**
         * The extra key must match the one read in initView.
         */
        fun createIntent(ctx:Context,merchantNo:String):Intent{
            val intent=Intent(ctx,XG_A_RegisterRateSetting_Ac::class.java)
            intent.putExtra("intent_merchant_no",merchantNo)
            return intent
        }
    }

    override fun initEvent() {
        ll_notifyMerchant.setOnClickListener {
            register(false)
        }
        tv_next.setOnClickListener {
            register(true)
        }
    }

    // flag: true finishes the registration, false notifies the merchant afterwards
    private fun register(flag: Boolean){
        // lastClick starts at -1, so submitting before any policy is tapped only shows a toast and
        // sends nothing.
        if(policyAdapter.lastClick<0){
            CustomToast.showToast("请选择政策")
            return
        }
        val req=XG_A_SetTerminalFee_Req()
        req.merchantNo=merchantNo
        req.policyId=policyId

        val params= arrayListOf<XG_A_SetTerminalFee_Req.ParamBean>()
        // Rows are collected in on-screen order; for example, two classifies with 3 and 2 fee
        // models yield 5 ParamBeans, in that order.
        for(i in 0 until llRate.childCount){
            val item=llRate.getChildAt(i)!!
            val llRateChildContainer=item.findViewById<LinearLayout>(R.id.llRateContainer)
            for(j in 0 until llRateChildContainer.childCount){
                val modelBean=rateList[i].feeModelList[j]
                val paramBean=XG_A_SetTerminalFee_Req.ParamBean()
                // The cast requires every fee model entry to be a MineFeeBean.
                paramBean.modelCode=(modelBean as XG_A_QuerySelfPolicy_Model.MineFeeBean).modelCode
                val etRate=llRateChildContainer.getChildAt(j).findViewById<XX_LineWithEditView>(R.id.etRateType)
                // The row's current text is sent as typed, without any check on its format.
                paramBean.feeRadio=etRate.text
                params.add(paramBean)
            }
        }
        req.paramList=params
        XG_HttpService.a_setTermFee(req,this,object :NetCallback<XG_A_SetTerminalFee_Model>(){
            override fun onSuccess(model: XG_A_SetTerminalFee_Model?) {
                // The flag is only carried forward; it takes effect once the merchant reload
                // succeeds.
                myMerchant(flag)
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    override fun initView() {
        merchantNo=intent.getStringExtra("intent_merchant_no")
        ex_navigation_title.setTitle("费率设置")
        // A span count of 1 lays the policies out as a single column.
        rv_policy.layoutManager=GridLayoutManager(this,1)

        policyAdapter=PolicyAdapter()
        rv_policy.adapter=policyAdapter

        policyAdapter.setOnItemChildClickListener(object :BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                // Records the position and rebinds every row, so only the tapped radio stays
                // checked.
                policyAdapter.lastClick(position)
                val item=policyList?.get(position)
                if(item!=null){
                    policyId=item.policyId
                    // Rows of the previous policy are dropped at once, so they are neither shown
                    // nor read by register while the new query runs.
                    rateList.clear()
                    llRate.removeAllViews()
                    val req=XG_A_TerminalFee_Req()
                    req.merchantNo=merchantNo
                    req.policyId=policyId
                    XG_HttpService.a_queryTermFee(req,this@XG_A_RegisterRateSetting_Ac,object :NetCallback<XG_A_TerminalFee_Model>(){

                        override fun onSuccess(model: XG_A_TerminalFee_Model?) {
                            // A reply for a policy tapped before the current one is dropped.
                            if(req.policyId!=policyId) return
                            // A null model or a null data field leaves the rate area empty.
                            if(model!=null&&model.data!=null){
                                // The profit rate is overwritten only when a non-empty value comes
                                // back; otherwise the earlier text stays.
                                if(!model.data.standProfitRadio.isNullOrEmpty()){
                                    etProfitRate.setRightText(model.data.standProfitRadio)
                                }
                                // Clearing again here keeps rows from doubling when two replies
                                // arrive for the same policy, for example after a double tap.
                                rateList.clear()
                                llRate.removeAllViews()

                                rateList.addAll(model.data.feeModelMap)
                                // one header per classify, one rate row per fee model
                                for(item in rateList){
                                    val linearLayout=lf.inflate(R.layout.item_agent_register_policy,llRate,false)
                                    val llRateChildContainer=linearLayout.findViewById<LinearLayout>(R.id.llRateContainer)

                                    val tvPolicyHeader=linearLayout.findViewById<TextView>(R.id.tvPolicyHeader)
                                    tvPolicyHeader.text=item.classify
                                    val its=item.feeModelList
                                    for(it in its){
                                        var rateChild: View;
                                        // The debit-card cap uses an amount layout instead of the
                                        // rate layout; both layouts must contain etRateType,
                                        // because register finds the field by that id.
                                        if("DEBIT_CARD_PAY_CAP_AMOUNT" ==it.modelCode){
                                            rateChild=lf.inflate(R.layout.item_register_rate_amount,llRateChildContainer,false)
                                        }else{
                                            rateChild=lf.inflate(R.layout.item_register_rate,llRateChildContainer,false)
                                        }
                                        rateChild.findViewById<XX_LineWithEditView>(R.id.etRateType).setLeftText(it.modelName)
                                        // Prefilled with the server's value, which register reads
                                        // back if the user leaves it unchanged.
                                        rateChild.findViewById<XX_LineWithEditView>(R.id.etRateType).setRightText(it.feeRadio)
                                        llRateChildContainer.addView(rateChild)
                                    }
                                    llRate.addView(linearLayout)
                                }
                            }
                        }



                        override fun onError(e: EXNetError) {
                            onNetError(e)
                        }
                    })
                }

            }
        })
    }

    override fun init() {
    }

    // Runs without parameters; the reply fills policyList and the adapter.
    override fun initData() {
        val req=XG_A_SelfPolicy_Req()
        XG_HttpService.a_querySelfPolicy(req,this,object :NetCallback<XG_A_SelfPolicy_Model>(){
            override fun onSuccess(model: XG_A_SelfPolicy_Model?) {
                policyList=model?.data?.list
                // An empty list shows a toast and leaves the adapter untouched, while a null list
                // is passed on to setNewData.
                if(policyList!=null&&policyList!!.isEmpty()){
                    CustomToast.showToast("暂无可配置政策")
                    return
                }
                policyAdapter.setNewData(policyList)
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }


    // Assigned when a policy item is tapped; register and the fee-query reply both compare or send
    // it.
    private lateinit var policyId:String

    override fun getLayoutResourceId(): Int = R.layout.activity_register_ratesetting

    inner class PolicyAdapter: BaseQuickAdapter<XG_A_SelfPolicy_Model.PolicyBean,BaseViewHolder>(R.layout.item_register_select_agent_level){
        /**
         * A value of -1 means nothing is selected; it can only be changed through lastClick(Int),
         * which also refreshes the list.
         */
        var lastClick=-1
            private set

        fun lastClick(lastClick: Int){
            this.lastClick=lastClick
            notifyDataSetChanged()
        }

        override fun convert(holder: BaseViewHolder, item: XG_A_SelfPolicy_Model.PolicyBean) {
            // Each policy is shown as a radio-style control labelled with its name, and taps on it
            // reach the item-child listener set in initView.
            holder.setText(R.id.rbLevel,item.policyName)
            holder.addOnClickListener(R.id.rbLevel)
        }

        /**
         * The checked state is set from lastClick on every bind, so recycled views never keep
         * another row's check mark.
         */
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            if(position==lastClick){
                holder.setChecked(R.id.rbLevel,true)
            }else{
                holder.setChecked(R.id.rbLevel,false)
            }
            holder.addOnClickListener(R.id.rbLevel)
        }
    }


    // Runs only after the fees are saved successfully; flag chooses how the flow ends.
    private fun myMerchant(flag:Boolean){
        val req=XG_AM_MyMerchant_Req()
        req.merchantNo=merchantNo
        XG_HttpService.am_MyMerchant(req,this,object :NetCallback<XG_AM_MyMerchant_Model>(){
            override fun onError(e: EXNetError) {
                onNetError(e)
            }

            override fun onSuccess(model: XG_AM_MyMerchant_Model?) {
                // The flow continues only when the reply has exactly one review item; any other
                // count does nothing, with no message, and the screen stays open.
                if(model is XG_AM_MyMerchant_Model&&model.getData() is XG_AM_MyMerchant_Model.Data
                    && (model.getData() as XG_AM_MyMerchant_Model.Data).reviewList!=null
                    && (model.getData() as XG_AM_MyMerchant_Model.Data).reviewList.size==1){
                    // That single item becomes the cached current merchant.
                    MyMerchantCache.getInstance().saveMyMerchant((model.getData() as XG_AM_MyMerchant_Model.Data).reviewList[0] as XG_AM_MyMerchant_Model.Item)
                    if(flag){
                        CustomToast.showToast("注册成功")
                        // Posts an enabled BoolEvent through the debounced bus, opens the next
                        // registration page by its route and then closes this screen.
                        DebouncedEventBus.getInstance().postEvent(BoolEvent().apply{setEnabled(true)})
                        XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt")

                        finish()
                    }else{
                        // When flag is false, the merchant is notified instead, and that call
                        // closes the screen itself.
                        notifyMerchant(merchantNo)
                    }
                }
            }
        })
    }

    // On success it shows a toast and closes the screen; on error the screen stays open so the
    // user can try again.
    private fun notifyMerchant(merchantNo:String?){
        val req=XG_AM_NotifyMerchant_Req()
        req.merchantNo=merchantNo
        XG_HttpService.am_notifyMerchant(req,this,object :NetCallback<XG_AM_NotifyMerchant_Model>(){
            override fun onSuccess(model: XG_AM_NotifyMerchant_Model?) {
                CustomToast.showToast("通知成功")
                finish()
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }
}
