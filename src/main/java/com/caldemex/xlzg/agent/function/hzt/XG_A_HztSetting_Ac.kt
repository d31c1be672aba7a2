/*
 * Lets the user pick a sub-agent, loads that agent's current single and ratio fee settings into
 * four input fields, and sends edited values back to the server. The agent is chosen in
 * AgentSelectActivity, and the choice comes back as an EventBus ValueEvent that onEventBus handles
 * by storing agentNo and calling queryFee. queryFee fills serviceFeeModelList and the fields from
 * the server reply. The submit handler edits those same fee objects in place and sends them. A
 * query for the chosen agent must succeed with fee data before submission gets past its checks.
 */
package com.caldemex.xlzg.agent.function.hzt

import android.text.TextUtils
import android.widget.EditText
import com.google.android.material.card.MaterialCardView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXChooserView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.envbus.event.ValueEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HztGetAgentFee_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_HztSetAgentFee_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.agent.FeeModelList
import com.caldemex.xlzg.pub.net.response.agent.XG_A_HztGetFee_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SubPolicyAgent_Model
import com.caldemex.xlzg.pub.utils.MessageDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class XG_A_HztSetting_Ac : XG_Base_Ac() {
    /**
     * 代理商编号
     */
    var agentNo:String? = null
    /**
     * Fee entries last loaded for the current agentNo. They are cleared when each query starts and
     * refilled only by a matching, non-empty reply. Submit mutates the fee models inside this list
     * directly.
     */
    var serviceFeeModelList:MutableList<XG_A_HztGetFee_Model.ServiceFeeModelList> = mutableListOf()

    override fun getLayoutResourceId(): Int = R.layout.xg_a_actiity_hzt_setting
    override fun init() {

    }

    override fun initEvent() {
        findViewById<EXChooserView>(R.id.cv_agentName).setOnClickListener {
            // The selection is not returned as an activity result; it arrives later through
            // onEventBus.
            startActivity(AgentSelectActivity.newIntent(this, AgentBaseSelectFrag.SelectEnum.SELECT_AGENT,""))
        }

        findViewById<MaterialCardView>(R.id.btn_open).setOnClickListener {
            // The local copy shadows the property, so the empty check and the request use the same
            // value.
            var agentNo = agentNo
            if(TextUtils.isEmpty(agentNo)){
                CustomToast.showToast("请选择商户")
                return@setOnClickListener
            }

            var ratioFee = findViewById<EditText>(R.id.et_ratioFee).text.toString()
            var ratioPer = findViewById<EditText>(R.id.et_ratioPer).text.toString()
            var ratioPerMin = findViewById<EditText>(R.id.et_ratioPerMin).text.toString()
            var singlePer = findViewById<EditText>(R.id.et_singlePer).text.toString()
            // Only emptiness is checked; any other text is sent as typed.
            if(TextUtils.isEmpty(ratioFee)){
                CustomToast.showToast("请输入费率")
                return@setOnClickListener
            }
            if(TextUtils.isEmpty(ratioPer)){
                CustomToast.showToast("请输入单笔")
                return@setOnClickListener
            }
            if(TextUtils.isEmpty(ratioPerMin)){
                CustomToast.showToast("请输入单笔最低")
                return@setOnClickListener
            }
            if(TextUtils.isEmpty(singlePer)){
                CustomToast.showToast("请输入单笔")
                return@setOnClickListener
            }
            // This list stays empty until a query for the selected agent has returned fee entries,
            // so there is nothing to edit yet.
            if(serviceFeeModelList.isEmpty()){
                CustomToast.showToast("异常情况，请联系运营人员处理")
                return@setOnClickListener
            }

            var feeModelList:MutableList<FeeModelList> = mutableListOf()

            // Only index 0 of each entry's feeModelList is edited, and get(0) throws if that list
            // is empty. Example: a server order of RATIO then SINGLE still yields a request list
            // of single first, ratio second, because the two passes run in that order.
            for((index,serviceFeeModel) in serviceFeeModelList.withIndex()){
                //单笔费率
                if(XG_Constant.CalcType.SINGLE.name.equals(serviceFeeModel.calcType,true)){
                    var feeModel = serviceFeeModel.feeModelList.get(0)
                    feeModel.feeRadio = singlePer
                    feeModelList.add(feeModel)
                }
            }

            // The field mapping is et_ratioFee to feeRadio, et_ratioPerMin to minFee and
            // et_ratioPer to additionalFixedFee. It mirrors how queryFee fills the same fields.
            for((index,serviceFeeModel) in serviceFeeModelList.withIndex()){
                //比例费率
                if(XG_Constant.CalcType.RATIO.name.equals(serviceFeeModel.calcType,true)){
                    var feeModel = serviceFeeModel.feeModelList.get(0)
                    feeModel.feeRadio = ratioFee
                    feeModel.minFee = ratioPerMin
                    feeModel.additionalFixedFee = ratioPer
                    feeModelList.add(feeModel)
                }
            }


            // The agent and service type match the ones queryFee used to load these entries.
            var req = XG_A_HztSetAgentFee_Req()
            req.subAgentNo = agentNo
            req.valueAddedServiceType = XG_Constant.ValueAddedServiceType.HUI_ZHANG_TONG.name
            req.feeModelList = feeModelList!!

            XG_HttpService.a_hztSetAgentFee(req,this,object :NetCallback<XG_Base_Model<*>>(){
                // On success the screen keeps its values; the confirm dialog's callbacks do
                // nothing.
                override fun onSuccess(model: XG_Base_Model<*>?) {
                    MessageDialog.showConfirmDialog(this@XG_A_HztSetting_Ac, true, "恭喜，操作成功", object :
                        MessageDialog.DialogCallback {
                        override fun onConfirm() {
                        }

                        override fun onCancel() {
                        }
                    })
                }

                // The server's error info, which may be null, is shown in a dialog.
                override fun onError(error: EXNetError?) {
                    var MessageDialog = MessageDialog(this@XG_A_HztSetting_Ac, false,false,error?.info,0)
                    MessageDialog.show2()
                }
            })
        }
    }

    override fun initData() {
    }

    override fun initView() {
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread, so touching views here is allowed. Because
     * generic types are erased, this method receives every ValueEvent. The is-check keeps only
     * events that carry a PolicyAgentBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventBus(event: ValueEvent<XG_A_SubPolicyAgent_Model.PolicyAgentBean>) {
        if(event.value is XG_A_SubPolicyAgent_Model.PolicyAgentBean){
            var event = event as ValueEvent<XG_A_SubPolicyAgent_Model.PolicyAgentBean>
            findViewById<EXChooserView>(R.id.cv_agentName).rightText = event.value.agentName
            agentNo = event.value.agentNo

            queryFee()
        }
    }

    /**
     * Loads the fee settings for the current agentNo and writes them into the input fields.
     */
    fun queryFee(){
        // 切换代理商时丢弃上一个代理商的费率数据
        serviceFeeModelList.clear()
        // Captured at request time so that late replies can be dropped. Example: choose agent A,
        // then agent B before A's reply arrives; A's callbacks then see "A" != "B" and return
        // without touching the list or the fields.
        val queryAgentNo = agentNo
        var req = XG_A_HztGetAgentFee_Req()
        req.subAgentNo = agentNo
        req.valueAddedServiceType = XG_Constant.ValueAddedServiceType.HUI_ZHANG_TONG.name
        XG_HttpService.a_hztGetAgentFee(req,this,object:NetCallback<XG_A_HztGetFee_Model>(){
            override fun onError(error: EXNetError?) {
                if(queryAgentNo != agentNo)return
                var MessageDialog = MessageDialog(this@XG_A_HztSetting_Ac, false,false,error?.info,0)
                MessageDialog.show2()
            }

            override fun onSuccess(model: XG_A_HztGetFee_Model?) {
                if(queryAgentNo != agentNo)return
                // A null model or null data is ignored silently, which leaves the list empty and
                // submit blocked.
                if(model==null)return
                var data = model.data?:return

                // In this case the fields still show the previous agent's values, but the empty
                // list keeps submit from sending them.
                if(data.serviceFeeModelList==null || data.serviceFeeModelList.isEmpty()){
                    CustomToast.showToast("异常情况，请联系运营人员处理")
                    return
                }
                // Clearing again stops entries from being duplicated when two replies for the same
                // agent both pass the check.
                serviceFeeModelList.clear()
                serviceFeeModelList.addAll(data.serviceFeeModelList)

                //单笔费率
                for((index,serviceFeeModel) in serviceFeeModelList.withIndex()){
                    if(XG_Constant.CalcType.SINGLE.name.equals(serviceFeeModel.calcType,true)){
                       var feeModel = serviceFeeModel.feeModelList.get(0)
                       // A null fee value becomes empty text. If no SINGLE entry exists,
                       // et_singlePer keeps whatever text it had before.
                       var ratioFee =  feeModel?.feeRadio ?: ""
                        findViewById<EditText>(R.id.et_singlePer).setText(ratioFee)
                    }
                }
                //比例费率
                for((index,serviceFeeModel) in serviceFeeModelList.withIndex()){
                    if(XG_Constant.CalcType.RATIO.name.equals(serviceFeeModel.calcType,true)){
                        var feeModel = serviceFeeModel.feeModelList.get(0)
                        var ratioFee =  feeModel?.feeRadio ?: ""
                        findViewById<EditText>(R.id.et_ratioFee).setText(ratioFee)

                        var ratioPerMin =  feeModel?.minFee ?: ""
                        findViewById<EditText>(R.id.et_ratioPerMin).setText(ratioPerMin)


                        var ratioPer =  feeModel?.additionalFixedFee ?: ""
                        findViewById<EditText>(R.id.et_ratioPer).setText(ratioPer)


                    }
                }
            }
        })
    }
}
