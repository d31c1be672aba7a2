/*
 * Lets an agent pick a sub-agent and a D0 policy, then submit either a sub-agent cost fee rate or
 * an extra profit ratio for that pair. A ValueEvent carrying a SubAgentBean resets the screen and
 * starts queryPolicy. queryPolicy fills the policy picker and preselects a cost-difference policy
 * if one exists. The policy type chooses which of two input layouts is shown. setD0Rate validates
 * the fields and sends the request, and SetRatioCallback shows the outcome and can retry or close
 * the screen.
 */
package com.caldemex.xlzg.agent.function.policy

import android.content.DialogInterface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.utils.TextUtils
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
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0PolicyByMerchant_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0SubProfit_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0PolicyByMerchant_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0SetProfitRatio_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0SubAgentList_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0SubProfit_Model
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.view.XX_LineWithEditView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

class XG_A_D0RateAc : XG_Base_Ac() {

    /**
     * Holds the id of the current policy. It is null until a policy is preselected in queryPolicy
     * or confirmed in the picker, and it is cleared again whenever a new sub-agent arrives.
     */
    var policyId: String? = null

    /**
     * This field is set only in onEventBus. setD0Rate checks isInitialized before reading it,
     * because the buttons can be tapped before any sub-agent has been chosen.
     */
    lateinit var agentBean: XG_A_D0SubAgentList_Model.SubAgentBean

    /**
     * Holds the policy picker for the current sub-agent. It stays null until queryPolicy succeeds,
     * and it is reset on every agent change, so tapping the policy row does nothing in between.
     */
    var policyDialog: CommonSelectPopUtil<XG_A_D0PolicyByMerchant_Model.PolicyBean>? = null

    /**
     * MAIN_ORDERED runs this on the main thread, after the post call returns, so touching views
     * here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventBus(event: ValueEvent<XG_A_D0SubAgentList_Model.SubAgentBean>) {
        // A new sub-agent voids any earlier policy choice, so the policy name, the extra-rate
        // field, the picker and policyId are all cleared before policies are fetched again.
        agentBean = event.value
        findViewById<EXChooserView>(R.id.cvSubMerchant).setRightText(agentBean.agentName)
        findViewById<EXChooserView>(R.id.cvPolicyName).setRightText("")
        findViewById<XX_LineWithEditView>(R.id.etD0AddRate).setRightText(null)
        policyDialog = null
        policyId = null
        queryPolicy()
    }

    /**
     * Fetches the policies that can be assigned to the chosen agent, one page of at most 100. A
     * policy beyond that page never appears in the picker.
     */
    private fun queryPolicy() {
        val req = XG_A_D0PolicyByMerchant_Req()
        req.pageSize = 100
        req.merchantNo = agentBean.agentNo
        req.baseUserType = "AGENT"
        XG_HttpService.a_D0PolicyByAgent(req, this, object :
            NetCallback<XG_A_D0PolicyByMerchant_Model>() {
            override fun onSuccess(model: XG_A_D0PolicyByMerchant_Model?) {
                model?.data?.let { data ->
                    // Preselect the first cost-difference policy
                    for (bean in data.resultList) {
                        if (XG_Constant.AgentD0ProfitType.COST_DIFFERENCE.name == bean.agentD0ProfitType) {
                            findViewById<LinearLayout>(R.id.ll_oldPolicy).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_newPolicy).visibility = View.VISIBLE

                            findViewById<EXChooserView>(R.id.cvPolicyName).setRightText(bean.policyName)
                            // An empty stored rate means none has been set yet. The field is then
                            // cleared, and its hint shows the allowed range, for example 0.1-0.5
                            // when the minimum is 0.1 and the maximum is 0.5.
                            if (bean.d0FeeRate.isNullOrEmpty()) {
                                findViewById<XX_LineWithEditView>(R.id.etD0AddRateNew).setRightText("")
                                findViewById<XX_LineWithEditView>(R.id.etD0AddRateNew).setEditTextHint("请输入" + bean.agentD0FeeRateMin + "-" + bean.agentD0FeeRateMax)
                            } else {
                                findViewById<XX_LineWithEditView>(R.id.etD0AddRateNew).setRightText(bean.d0FeeRate)
                            }
                            policyId = bean.policyId
                            break
                        }
                    }
                    // The picker lists every fetched policy of every type, not only the
                    // cost-difference ones.
                    policyDialog =
                        CommonSelectPopUtil<XG_A_D0PolicyByMerchant_Model.PolicyBean>(
                            this@XG_A_D0RateAc,
                            "选择政策",
                            data.resultList,
                            object :
                                CommonSelectPopUtil.SelectListener<XG_A_D0PolicyByMerchant_Model.PolicyBean> {
                                override fun bind(
                                    view: TextView?,
                                    item: XG_A_D0PolicyByMerchant_Model.PolicyBean?
                                ) {
                                    view?.text = item?.policyName
                                }

                                // Confirming a policy always updates the name and policyId. The
                                // layouts change only for the COST_DIFFERENCE and RATE_DIFFERENCE
                                // types, so any other type leaves the screen as it was.
                                override fun onConfirm(bean: XG_A_D0PolicyByMerchant_Model.PolicyBean?) {
                                    bean?.let {
                                        findViewById<EXChooserView>(R.id.cvPolicyName).setRightText(bean.policyName)
                                        policyId = bean.policyId
                                        if (bean.agentD0ProfitType == XG_Constant.AgentD0ProfitType.COST_DIFFERENCE.name) {
                                            findViewById<LinearLayout>(R.id.ll_oldPolicy).visibility = View.GONE
                                            findViewById<LinearLayout>(R.id.ll_newPolicy).visibility = View.VISIBLE
                                            if (bean.d0FeeRate.isNullOrEmpty()) {
                                                findViewById<XX_LineWithEditView>(R.id.etD0AddRateNew).setRightText("")
                                                findViewById<XX_LineWithEditView>(R.id.etD0AddRateNew).setEditTextHint("请输入" + bean.agentD0FeeRateMin + "-" + bean.agentD0FeeRateMax)
                                            } else {
                                                findViewById<XX_LineWithEditView>(R.id.etD0AddRateNew).setRightText(bean.d0FeeRate)
                                            }

                                        } else if (bean.agentD0ProfitType == XG_Constant.AgentD0ProfitType.RATE_DIFFERENCE.name) {
                                            findViewById<LinearLayout>(R.id.ll_oldPolicy).visibility = View.VISIBLE
                                            findViewById<LinearLayout>(R.id.ll_newPolicy).visibility = View.GONE
                                            findViewById<XG_TitleTextureView>(R.id.tvD0CurrentRate).setContent(bean.d0ProfitRadio + "%")
                                            // A ratio of zero ("0", "0.00") means the policy takes
                                            // no extra rate, so the sub-agent's current value is not
                                            // fetched.
                                            if (bean.d0ProfitRadio?.toBigDecimalOrNull()?.compareTo(BigDecimal.ZERO) == 0) {
                                                CustomToast.showToast("当前政策暂不支持配置D0加收费率")
                                                findViewById<XX_LineWithEditView>(R.id.etD0AddRate).setRightText(null)
                                            } else {
                                                // Loads the extra ratio already stored for this
                                                // sub-agent under the chosen policy and shows it in
                                                // the old-policy field. A null value in the response
                                                // clears the field.
                                                val req = XG_A_D0SubProfit_Req()
                                                req.policyId = bean.policyId
                                                req.subAgentNo = agentBean.agentNo
                                                XG_HttpService.a_D0SubProfit(
                                                    req,
                                                    this@XG_A_D0RateAc,
                                                    object :
                                                        NetCallback<XG_A_D0SubProfit_Model>() {
                                                        override fun onSuccess(model: XG_A_D0SubProfit_Model?) {
                                                            findViewById<XX_LineWithEditView>(R.id.etD0AddRate).setRightText(model?.data?.d0ProfitRadio)
                                                        }

                                                        override fun onError(error: EXNetError?) {
                                                            onNetError(error)
                                                        }

                                                    });
                                            }
                                        }
                                    }

                                }

                            })
                }
            }

            override fun onError(error: EXNetError?) {
                onNetError(error)
            }

        })
    }

    override fun getLayoutResourceId(): Int {
        return 2131493809
    }

    override fun initEvent() {
    }

    override fun init() {

    }

    override fun initView() {
        // No result is read back from this launch. The screen picks up a sub-agent only through
        // onEventBus.
        findViewById<EXChooserView>(R.id.cvSubMerchant).setOnClickListener {
            startActivity(
                AgentSelectActivity.createIntent(
                    this,
                    AgentBaseSelectFrag.SelectEnum.SELECT_D0_SUB_AGENT
                )
            )
        }

        findViewById<EXChooserView>(R.id.cvPolicyName).setOnClickListener {
            policyDialog?.show(this.window.decorView)
        }

        // The old-policy button submits a profit ratio and the new-policy button submits a fee
        // rate. The Boolean passed here chooses which one.
        findViewById<TextView>(R.id.btn_PolicyOld).setOnClickListener {
            this.setD0Rate(false)
        }

        findViewById<TextView>(R.id.btn_PolicyNew).setOnClickListener {
            this.setD0Rate(true)
        }
    }

    /**
     * When type is true, the fee rate from the new-policy field is sent as d0FeeRate. When it is
     * false, the old-policy field is sent as d0ProfitRadio. The checks run in order (sub-agent,
     * policy name, then the field for this type), and the first one that fails shows a toast and
     * stops.
     */
    fun setD0Rate(type: Boolean) {
        if (!::agentBean.isInitialized) {
            CustomToast.showToast("请先选择商户")
            return
        }

        // The policy check reads the displayed name, which onEventBus clears to an empty string,
        // rather than checking policyId.
        var policyName = findViewById<EXChooserView>(R.id.cvPolicyName).getText()
        if (policyName == null || policyName.isEmpty()) {
            CustomToast.showToast("请先选择政策")
            return
        }
        if (!type && TextUtils.isEmpty(findViewById<XX_LineWithEditView>(R.id.etD0AddRate).getText())) {
            CustomToast.showToast("请先填写加收费率")
            return
        }
        if (type && TextUtils.isEmpty(findViewById<XX_LineWithEditView>(R.id.etD0AddRateNew).getText())) {
            CustomToast.showToast("请先填写下级成本费率")
            return
        }

        val req = XG_A_D0SetProfitRatio_Req()
        req.subAgentNo = agentBean.agentNo
        req.policyId = policyId
        if (type) {
            req.d0FeeRate = findViewById<XX_LineWithEditView>(R.id.etD0AddRateNew).getText()
        } else {
            req.d0ProfitRadio = findViewById<XX_LineWithEditView>(R.id.etD0AddRate).getText()
        }

        // A new callback is built for each submission so that it carries the same type for a
        // retry.
        XG_HttpService.a_D0SetProfitRatio(req, this, SetRatioCallback(this, type))
    }

    /**
     * Shows the result of a submission. On success the confirm button closes the activity. On
     * failure the dialog shows the error info, cancel submits again and confirm only dismisses the
     * dialog.
     */
    class SetRatioCallback(private val ac: XG_A_D0RateAc, private val type: Boolean) :
        NetCallback<XG_A_D0SubAgentList_Model>() {
        override fun onSuccess(model: XG_A_D0SubAgentList_Model?) {
            val dialog = MessageDialog(ac, true, "")
            dialog.setConfirmButton(FinishClickListener())
            dialog.show2()
        }

        override fun onError(error: EXNetError?) {
            val dialog = MessageDialog(ac, false, error?.info)
            dialog.setCancelButton(RetryClickListener())
            dialog.setConfirmButton(XG_A_D0RateAc.SetRatioCallback.DismissClickListener)
            dialog.show2()
        }

        /**
         * An inner class so it can reach ac. Finishing the activity ends the flow after a
         * successful save.
         */
        inner class FinishClickListener : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                ac.finish()
            }
        }

        /**
         * The retry calls setD0Rate again with the same type, so validation runs again and the
         * current field values are read, not the values that failed.
         */
        inner class RetryClickListener : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                ac.setD0Rate(type)
            }
        }

        /**
         * Declared as an object because it needs no state. One instance is shared by every error
         * dialog, and it only dismisses the dialog it is given.
         */
        object DismissClickListener : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                dialog?.dismiss()
            }
        }
    }

    override fun initData() {
    }


}
