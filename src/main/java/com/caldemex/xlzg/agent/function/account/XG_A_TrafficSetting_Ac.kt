/*
 * Screen where the user picks an agent, a policy and a terminal type, sees the current service fee
 * for that combination and saves a sub-profit fee for it. The three selections are held in
 * agentNo, policyId and terminalType. The agent arrives through an event-bus event, while the
 * policy and terminal type come from pop-up lists built from one policy query. Whenever all three
 * are set, queryTraffic loads the service fee and prefills the profit field, so the agent may be
 * chosen first or last. Saving sends the three keys plus the entered fee, then offers a dialog to
 * leave the screen or keep editing.
 */
package com.caldemex.xlzg.agent.function.account

import android.text.TextUtils
import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXChooserView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.envbus.event.ValueEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SetTrafficFee_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TrafficFee_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TrafficPolicy_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SetTrafficFee_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SubPolicyAgent_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TrafficFee_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TrafficPolicy_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TrafficPolicy_Model.PolicyBean
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.view.XX_LineWithEditView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class XG_A_TrafficSetting_Ac : XG_Base_Ac() {

    /**
     * Selected agent key, set only by agentEventBus and required by both queryTraffic and
     * setTraffic.
     */
    var agentNo: String? = null
    /**
     * Selected policy key, compared with the new choice in the policy pop-up to decide whether the
     * dependent terminal selection must be reset.
     */
    var policyId: String? = null
    /**
     * Selected terminal type key, which can only be chosen after a policy and is cleared to null
     * when the policy changes.
     */
    var terminalType: String? = null

    /**
     * Checks that the three selections and the profit field are non-empty, then submits them; any
     * missing value falls through to the single incomplete-information toast at the end.
     */
    private fun setTraffic() {
        if (!agentNo.isNullOrEmpty() && !policyId.isNullOrEmpty() && !terminalType.isNullOrEmpty()) {
            if (!findViewById<XX_LineWithEditView>(R.id.etProfit).text.isNullOrEmpty()) {
                val req = XG_A_SetTrafficFee_Req()
                req.agentNo = agentNo
                req.policyId = policyId
                req.terminalType = terminalType
                // The fee is sent as the raw text of the field, with no numeric parsing here.
                req.subProfitFee = findViewById<XX_LineWithEditView>(R.id.etProfit).text

                XG_HttpService.a_setTrafficFee(req, this, object : NetCallback<XG_A_SetTrafficFee_Model?>() {
                    override fun onSuccess(model: XG_A_SetTrafficFee_Model?) {
                        CommonRemindDialogUtil(this@XG_A_TrafficSetting_Ac).run {
                            setTitle(null)
                            setIcon(getDrawable(2131231635))
                            setContent("保存成功")
                            // The cancel action closes the whole screen, while the confirm action
                            // only dismisses the dialog so the user can set another combination.
                            setCancelButton("退出", object : CommonRemindDialogUtil.ClickListener {
                                override fun onClick(util: CommonRemindDialogUtil?) {
                                    this@XG_A_TrafficSetting_Ac.finish()
                                }
                            })
                            setConfirmAction("继续设置", DismissDialogListener)
                            show(window.decorView)
                        }
                    }

                    override fun onError(error: EXNetError) {
                        onNetError(error)
                    }
                })
                // Returning here skips the toast below, which is reached only when one of the
                // checks fails.
                return
            }
        }
        CustomToast.showToast("请将信息填写完整")
    }

    /**
     * Both the policy pop-up and the terminal-type pop-up are built from the same policy query,
     * and selectPolicy picks which list is shown, so every click fetches the data again.
     */
    private fun queryPolicy(selectPolicy: Boolean) {
        XG_HttpService.a_queryTrafficPolicy(XG_A_TrafficPolicy_Req(), this, object : NetCallback<XG_A_TrafficPolicy_Model?>() {
            override fun onSuccess(model: XG_A_TrafficPolicy_Model?) {
                if (selectPolicy) {
                    // A null model, data or policy list ends here and shows nothing.
                    val policy = model?.data?.policy ?: return
                    CommonSelectPopUtil<PolicyBean>(this@XG_A_TrafficSetting_Ac, "选择政策", policy, object : CommonSelectPopUtil.SelectListener<PolicyBean> {
                        override fun bind(t: TextView?, data: PolicyBean?) {
                            t?.text = data?.policyName
                        }

                        override fun onConfirm(bean: PolicyBean?) {
                            findViewById<EXChooserView>(R.id.cvPolicy).setRightText(bean?.policyName)
                            // This comparison runs before policyId is overwritten: picking a
                            // different policy invalidates the terminal type and the shown fee,
                            // while picking the same one again keeps them. For example, switching
                            // from policy A to policy B clears terminalType, so setTraffic refuses
                            // to save until a terminal type is chosen again.
                            if (policyId != bean?.policyId) {
                                terminalType = null
                                findViewById<EXChooserView>(R.id.cvTerminalType).setRightText(null)
                                findViewById<XG_TitleTextureView>(R.id.tvTraffic).setContent(null)
                            }
                            policyId = bean?.policyId
                        }
                    }).show(window.decorView)
                } else {
                    // Terminal types are listed per policy, so none can be offered until a
                    // policyId is selected.
                    if (TextUtils.isEmpty(policyId)) {
                        CustomToast.showToast("请先选择政策")
                        return
                    }

                    // The fetched data is narrowed to the selected policy; an empty or null result
                    // gives a toast instead of an empty pop-up.
                    val terminal = model?.data?.getTerminal(policyId)
                    if (terminal.isNullOrEmpty()) {
                        CustomToast.showToast("该政策下暂无可用的终端类型")
                    } else {
                        CommonSelectPopUtil<PolicyBean>(this@XG_A_TrafficSetting_Ac, "终端类型", terminal, object : CommonSelectPopUtil.SelectListener<PolicyBean> {
                            override fun bind(t: TextView?, data: PolicyBean?) {
                                t?.text = data?.terminalTypeName
                            }

                            override fun onConfirm(bean: PolicyBean?) {
                                findViewById<EXChooserView>(R.id.cvTerminalType).setRightText(bean?.terminalTypeName)
                                terminalType = bean?.terminalType

                                // Choosing a terminal type can complete the three keys, so the fee
                                // is reloaded at once.
                                queryTraffic()
                            }
                        }).show(window.decorView)
                    }
                }
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    /**
     * Loads the service fee for the current agent, policy and terminal type, and does nothing
     * until all three are set, so every selection path can call it in any order.
     */
    private fun queryTraffic() {
        if (agentNo.isNullOrEmpty() || policyId.isNullOrEmpty() || terminalType.isNullOrEmpty()) {
            return
        }

        val req = XG_A_TrafficFee_Req()
        req.agentNo = agentNo
        req.policyId = policyId
        req.terminalType = terminalType

        XG_HttpService.a_queryTrafficFee(req, this, object : NetCallback<XG_A_TrafficFee_Model?>() {
            override fun onSuccess(model: XG_A_TrafficFee_Model?) {
                findViewById<XG_TitleTextureView>(R.id.tvTraffic).setContent(model?.data?.serviceFee)
                // Prefills the profit field with the stored sub-profit fee, which setTraffic later
                // reads back when saving.
                findViewById<XX_LineWithEditView>(R.id.etProfit).setRightText(model?.data?.subProfitFee)
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    override fun getLayoutResourceId(): Int {
        return 2131493892
    }

    override fun initView() {
        findViewById<TextView>(R.id.btn).text = "保存"
    }

    override fun init() {
    }

    override fun initData() {
    }

    override fun initEvent() {
        //选择代理商
        findViewById<EXChooserView>(R.id.cvAgent).setOnClickListener {
            // The chosen agent comes back through agentEventBus, not through an activity result.
            startActivity(AgentSelectActivity.newIntent(this, AgentBaseSelectFrag.SelectEnum.SELECT_AGENT))
        }

        //查询服务政策
        findViewById<EXChooserView>(R.id.cvPolicy).setOnClickListener {
            queryPolicy(true)
        }

        //选择终端类型
        findViewById<EXChooserView>(R.id.cvTerminalType).setOnClickListener {
            queryPolicy(false)
        }

        //保存
        findViewById<TextView>(R.id.btn).setOnClickListener {
            setTraffic()
        }
    }

    /**
     * Receives a selected agent posted as a ValueEvent, delivered on the main thread in posting
     * order so the view updates here are allowed, then retries the fee lookup, which runs only if
     * a policy and a terminal type are already set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun agentEventBus(event: ValueEvent<XG_A_SubPolicyAgent_Model.PolicyAgentBean>) {
        val bean = event.value
        findViewById<EXChooserView>(R.id.cvAgent).setRightText(bean.getAgentName())
        agentNo = bean.getAgentNo()

        queryTraffic()
    }

}
