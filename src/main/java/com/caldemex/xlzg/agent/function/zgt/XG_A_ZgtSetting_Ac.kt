/*
 * Lets the user pick a sub-agent, loads that agent's fee settings for the DISTRIBUTION value-added
 * service and sends edited ratio fees back. The agent picker screen returns its choice through
 * EventBus to onEventBus, which stores agentNo and calls queryFee. queryFee clears errorInfo and
 * serviceFeeModelList, then on success fills the three edit texts from the RATIO entry, or on
 * failure keeps the error text. The submit click checks agentNo, errorInfo, the three inputs and
 * serviceFeeModelList in turn, writes the inputs into the RATIO fee models and posts them.
 */
package com.caldemex.xlzg.agent.function.zgt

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

class XG_A_ZgtSetting_Ac : XG_Base_Ac() {

    /**
     * Error text from the last failed fee query; while it is non-empty, submit shows it instead of
     * sending. queryFee resets it to null.
     */
    private var errorInfo:String? = null
    /**
     * Set only in onEventBus; while empty, submit refuses and asks for a selection.
     */
    private var agentNo:String? = null

    /**
     * Fee entries from the last successful query. queryFee swaps in an empty list first, so submit
     * is blocked while a query is pending or after it failed.
     */
    private var serviceFeeModelList: MutableList<XG_A_HztGetFee_Model.ServiceFeeModelList> = mutableListOf()

    override fun init() {
    }

    override fun getLayoutResourceId(): Int {
        return 2131493945
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initEvent() {

        // The chosen agent does not come back as an activity result; it arrives as a ValueEvent in
        // onEventBus.
        findViewById<EXChooserView>(R.id.cv_agentName).setOnClickListener {
            startActivity(AgentSelectActivity.createIntent(this, AgentBaseSelectFrag.SelectEnum.SELECT_AGENT, ""))
        }

        findViewById<MaterialCardView>(R.id.btn_open).setOnClickListener {
            if (TextUtils.isEmpty(agentNo)) {
                CustomToast.showToast("请选择商户")
                return@setOnClickListener
            }
            // Checked after agentNo and before the inputs, so a failed fee load blocks submit even
            // when all fields are filled.
            if (!errorInfo.isNullOrEmpty()) {
                CustomToast.showToast(errorInfo)
                return@setOnClickListener
            }

            val ratioFeeStr = findViewById<EditText>(R.id.et_ratioFee).text.toString()
            val ratioPerStr = findViewById<EditText>(R.id.et_ratioPer).text.toString()
            val ratioPerMinStr = findViewById<EditText>(R.id.et_ratioPerMin).text.toString()

            if (TextUtils.isEmpty(ratioFeeStr)) {
                CustomToast.showToast("请输入费率")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(ratioPerStr)) {
                CustomToast.showToast("请输入单笔")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(ratioPerMinStr)) {
                CustomToast.showToast("请输入单笔最低")
                return@setOnClickListener
            }

            // Still empty if the fee query has not answered yet or returned no data.
            if (serviceFeeModelList.isEmpty()) {
                CustomToast.showToast("异常情况，请联系运营人员处理")
                return@setOnClickListener
            }

            // Only RATIO entries are sent; other calcType entries are left out of the request.
            var list: MutableList<FeeModelList> = mutableListOf()
            for (model in serviceFeeModelList) {
                if (XG_Constant.CalcType.RATIO.name.equals(model.calcType, true)) {
                    // Only the first fee model of each RATIO entry is used, and it is changed in
                    // place, so serviceFeeModelList also holds the typed values after a submit.
                    var recordModel = model.feeModelList[0]
                    recordModel.feeRadio = ratioFeeStr
                    recordModel.minFee = ratioPerMinStr
                    recordModel.additionalFixedFee = ratioPerStr
                    list.add(recordModel)
                }
            }

            val request = XG_A_HztSetAgentFee_Req()
            request.subAgentNo = agentNo
            request.valueAddedServiceType = XG_Constant.ValueAddedServiceType.DISTRIBUTION.name
            request.feeModelList = list

            // On success a confirm dialog with a no-op callback is shown; on error the server's
            // info text is shown in a MessageDialog.
            XG_HttpService.a_hztSetAgentFee(request, this, object : NetCallback<XG_Base_Model<*>>() {
                override fun onSuccess(model: XG_Base_Model<*>) {
                    MessageDialog.showConfirmDialog(this@XG_A_ZgtSetting_Ac, true, "恭喜，操作成功", DialogDismissListener())
                }

                override fun onError(e: EXNetError?) {
                    MessageDialog(this@XG_A_ZgtSetting_Ac, false, false, e?.info, 0).show2()
                }
            })

        }
    }

    /**
     * Delivered on the main thread, so the chooser view can be updated and queryFee started
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventBus(event: ValueEvent<XG_A_SubPolicyAgent_Model.PolicyAgentBean>) {
        if (event.value is XG_A_SubPolicyAgent_Model.PolicyAgentBean) {//选择下级代理商
            val model = event.value
            findViewById<EXChooserView>(R.id.cv_agentName).setRightText(model.agentName);
            this.agentNo = model.agentNo;
            queryFee()
        }
    }

    /**
     * Called after each agent selection. It clears the previous agent's state before the request,
     * so stale fees are never sent for a new agent.
     */
    fun queryFee() {
        errorInfo = null
        serviceFeeModelList = mutableListOf()
        val request = XG_A_HztGetAgentFee_Req()
        request.subAgentNo = agentNo
        request.valueAddedServiceType = XG_Constant.ValueAddedServiceType.DISTRIBUTION.name
        XG_HttpService.a_hztGetAgentFee(request, this, object : NetCallback<XG_A_HztGetFee_Model>() {

            override fun onSuccess(model: XG_A_HztGetFee_Model?) {
                if (model == null || model?.data == null) {
                    return
                }

                serviceFeeModelList = model.data.serviceFeeModelList
                if (serviceFeeModelList == null) {
                    CustomToast.showToast("异常情况，请联系运营人员处理")
                    return
                }

                var singleModel: FeeModelList? = null
                // If several SINGLE entries exist, the last one's first fee model is kept.
                for (model in serviceFeeModelList) {
                    if (XG_Constant.CalcType.SINGLE.name.equals(model.calcType, true)) {
                        singleModel = model.feeModelList[0]
                    }
                }

                var ratioModel: FeeModelList? = null
                // Each RATIO entry overwrites the three fields, so with two RATIO entries the
                // second one's values stay shown. A null value clears its field rather than
                // keeping the previous agent's text.
                for (model in serviceFeeModelList) {
                    if (XG_Constant.CalcType.RATIO.name.equals(model.calcType, true)) {
                        ratioModel = model.feeModelList[0]
                        if (ratioModel?.feeRadio != null) {
                            findViewById<EditText>(R.id.et_ratioFee).setText(ratioModel?.feeRadio)
                        } else {
                            findViewById<EditText>(R.id.et_ratioFee).setText("")
                        }
                        if (ratioModel?.minFee != null) {
                            findViewById<EditText>(R.id.et_ratioPerMin).setText(ratioModel?.minFee)
                        } else {
                            findViewById<EditText>(R.id.et_ratioPerMin).setText("")
                        }
                        if (ratioModel?.additionalFixedFee != null) {
                            findViewById<EditText>(R.id.et_ratioPer).setText(ratioModel?.additionalFixedFee)
                        } else {
                            findViewById<EditText>(R.id.et_ratioPer).setText("")
                        }
                    }
                }

            }

            // Storing e?.info makes submit show this text; if info is null, errorInfo stays null
            // and submit is then blocked only by the empty serviceFeeModelList.
            override fun onError(e: EXNetError?) {
                onNetError(e)
                errorInfo = e?.info;
            }
        })
    }
}
