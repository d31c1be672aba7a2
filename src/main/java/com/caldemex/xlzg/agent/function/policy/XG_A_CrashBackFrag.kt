/*
 * Collects and submits a cash-back amount for a sub-agent, policy and product. Agent number,
 * policy id and cycle are read from the fragment arguments in init, and again each time the
 * fragment is shown. They are copied into updateRequest, the one request object that the chooser
 * listener reads and that setProduct and commit fill in. commit validates agent, policy, product
 * and amount in that order, then sends the request and shows a confirmation dialog on success.
 */
package com.caldemex.xlzg.agent.function.policy

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXChooserView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_UpdateCrashBackAmount_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SelfFeePolicyList_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_UpdateCrashBackAmount_Model
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.zhanyetong.view.XX_LineWithEditView

/**
 * 代理返现设置
 */
class XG_A_CrashBackFrag : XG_Base_Frag() {

    /**
     * Shared mutable request, filled piece by piece by updateRequest, setProduct and commit.
     * CrashBackChooserClickListener reads its policyId to decide whether the product picker may
     * open.
     */
    val updateRequest = XG_A_UpdateCrashBackAmount_Req()

    /**
     * Starts as the growing cycle but is overwritten whenever arguments exist, becoming null if
     * they lack intent_extra.
     */
    var cycle: String? = XG_Constant.MemberCycleEnum.CYCLE_GROWING.code//会员周期
    private var agentNo: String? = ""//待策略的代理商编码
    private var policyId: String? = ""//策略ID

    override fun getLayoutResourceId(): Int {
        return R.layout.frag_crashback_layout
    }

    override fun initData() {
    }

    override fun init() {
        val intent = arguments
        if (intent != null) {
            agentNo = intent.getString("intent_agent_no")
            policyId = intent.getString("intent_policy_id")
            cycle = intent.getString("intent_extra")
        }
        updateRequest(agentNo, policyId)
    }

    override fun initEvent() {
    }

    override fun initView(rootView: View?) {
        rootView ?: return
        val chooserProuctView: EXChooserView = rootView.findViewById(R.id.cv_productName)
        chooserProuctView.setOnClickListener(
                CrashBackChooserClickListener(
                        rootView, this
                )
        )
        rootView.findViewById<TextView>(R.id.tv_commit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                commit()
            }
        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Re-reads the arguments on every show, so a hidden and reused fragment submits with the
        // current agent and policy rather than stale ones.
        if (hidden.not()) {
            val intent = arguments
            if (intent != null) {
                agentNo = intent.getString("intent_agent_no")
                policyId = intent.getString("intent_policy_id")
                cycle = intent.getString("intent_extra")
            }
            updateRequest(agentNo, policyId)
        }
    }

    fun setProduct(selectItem: XG_A_SelfFeePolicyList_Model.selfFeePolicyBean) {
        val view: EXChooserView = getView()!!.findViewById(R.id.cv_productName)
        view.setRightText(selectItem.productName)
        updateRequest.productId = selectItem.productId
    }

    fun updateRequest(agentNo: String?, policyId: String?) {
        // Overwrites both fields, so a null argument clears an earlier value instead of keeping
        // it.
        updateRequest.apply {
            subAgentNo = agentNo
            this.policyId = policyId
        }
    }

    private fun commit() {
        // The first missing value shows its toast and stops the submit.
        if (TextUtils.isEmpty(updateRequest.subAgentNo)) {
            CustomToast.showToast("请先选择代理商")
            return
        }
        if (TextUtils.isEmpty(updateRequest.policyId)) {
            CustomToast.showToast("请先选择政策")
            return
        }

        val view: EXChooserView = getView()!!.findViewById(R.id.cv_productName)
        // A product counts as chosen by the chooser's displayed text, which setProduct fills, not
        // by productId.
        if (TextUtils.isEmpty(view.text)) {
            CustomToast.showToast("请先选择产品")
            return
        }

        val etView: XX_LineWithEditView = getView()!!.findViewById(R.id.et_rewardAmount)
        if (TextUtils.isEmpty(etView.getText().toString())) {
            CustomToast.showToast("请输入金额")
            return
        }

        // The amount is copied as the raw entered string.
        updateRequest.cashBackAmount = etView.getText().toString()
        XG_HttpService.a_updateCrashBackAmount(updateRequest, this, object : NetCallback<XG_A_UpdateCrashBackAmount_Model>() {
            override fun onSuccess(response: XG_A_UpdateCrashBackAmount_Model) {
                // On success only a dialog appears, and its confirm button just dismisses it; the
                // form fields keep their values.
                val dialog = MessageDialog(context, true, "")
                dialog.setConfirmButton(CrashBackDismissListener)
                dialog.show2()
            }

            // Network and server errors go to the base fragment's shared handler.
            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
