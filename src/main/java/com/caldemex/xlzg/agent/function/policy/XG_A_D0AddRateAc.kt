/*
 * Lets the user pick a direct merchant, loads that merchant's D0 policies, and submits an
 * additional D0 fee rate for the chosen policy. The merchant choice comes back from
 * AgentSelectActivity as a ValueEvent on the event bus. onEventBus stores merchantBean, clears the
 * policy fields and calls queryPolicy, which preselects a COST_DIFFERENCE policy and builds
 * policyDialog. The two submit buttons call setD0AddRate, and its callback shows a dialog that
 * either finishes the screen or retries in the same mode. merchantBean, policyId and policyDialog
 * are shared state, filled in that order.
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
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0AddFeeRate
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0PolicyByMerchant_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0AddFeeRate_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0DirectMerchantList_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0PolicyByMerchant_Model
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.view.XX_LineWithEditView
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//D0加收费率配置
class XG_A_D0AddRateAc : XG_Base_Ac() {
    override fun getLayoutResourceId(): Int {
        return 2131493808
    }

    override fun init() {
    }

    override fun initData() {
    }

    override fun initView() {
    }

    /**
     * Set only by onEventBus. setD0AddRate checks isInitialized before using it, but queryPolicy
     * reads it directly, so it must only run after this is assigned.
     */
    lateinit var merchantBean: XG_A_D0DirectMerchantList_Model.DirectMerchantBean
    //政策选择弹出框
    lateinit var policyDialog: CommonSelectPopUtil<XG_A_D0PolicyByMerchant_Model.PolicyBean>

    override fun initEvent() {
        findViewById<EXChooserView>(R.id.cvDirectMerchant).setOnClickListener {
            startActivity(AgentSelectActivity.newIntent(this, AgentBaseSelectFrag.SelectEnum.SELECT_D0_DIRECT_MERCHANT))
        }
        findViewById<EXChooserView>(R.id.cvPolicyName).setOnClickListener {
            // policyDialog exists only after a policy query succeeds with data. Before that,
            // tapping the chooser does nothing.
            if (::policyDialog.isInitialized) {
                policyDialog.show(window.decorView)
            }
        }

        // The old button submits etD0AddRate from the RATE_DIFFERENCE layout. The new button
        // submits etD0AddRateNew from the COST_DIFFERENCE layout.
        findViewById<TextView>(R.id.btn_PolicyOld).setOnClickListener {
            setD0AddRate(false)
        }
        findViewById<TextView>(R.id.btn_PolicyNew).setOnClickListener {
            setD0AddRate(true)
        }
    }

    /**
     * Sent with the submit request. It is written by the preselection in queryPolicy and by the
     * dialog's confirm callback.
     */
    var policyId: String? = null
    /**
     * Null, empty and any numeric zero count as zero, so "", "0" and "0.00" all return true. Text
     * that BigDecimal cannot parse, such as "abc", returns false. compareTo ignores scale, so
     * "0.00" matches ZERO.
     */
    fun isZero(s: String?): Boolean {
        if (s == null || s.isEmpty()) {
            return true
        }
        try {
            if (BigDecimal(s).compareTo(BigDecimal.ZERO) == 0) {
                return true
            }
        } catch (e: Exception) {
        }

        return false
    }

    //提交
    fun setD0AddRate(isNewRate: Boolean) {
        // Checks run in order: merchant, then policy, then the rate field for the chosen mode. The
        // first failure shows a toast and stops.
        if (!::merchantBean.isInitialized) {
            CustomToast.showToast("请先选择商户")
            return
        }

        // Only the chooser's displayed text is checked here, not policyId.
        if (findViewById<EXChooserView>(R.id.cvPolicyName).text.isNullOrEmpty()) {
            CustomToast.showToast("请先选择政策")
            return
        }

        if (!isNewRate && TextUtils.isEmpty(findViewById<XX_LineWithEditView>(R.id.etD0AddRate).text)) {
            CustomToast.showToast("请先填写加收费率")
            return
        }
        if (isNewRate && TextUtils.isEmpty(findViewById<XX_LineWithEditView>(R.id.etD0AddRateNew).text)) {
            CustomToast.showToast("请先填写费率")
            return
        }

        val req = XG_A_D0AddFeeRate()
        req.merchantNo = merchantBean.merchantNo
        req.policyId = policyId
        // Only the field matching isNewRate is sent. The other field is ignored even if it is
        // filled.
        req.additionalD0FeeRate = if (isNewRate) findViewById<XX_LineWithEditView>(R.id.etD0AddRateNew).text else findViewById<XX_LineWithEditView>(R.id.etD0AddRate).text

        // The callback keeps isNewRate so that a retry resubmits in the same mode.
        XG_HttpService.a_D0AddFeeRate(req, this, AddFeeRateCallback(this, isNewRate))
    }

    /**
     * Reports the submit result in a MessageDialog. The nested listeners reach the activity
     * through this callback.
     */
    class AddFeeRateCallback(private val activity: XG_A_D0AddRateAc, private val isNewRate: Boolean) : NetCallback<XG_A_D0AddFeeRate_Model>() {
        override fun onSuccess(model: XG_A_D0AddFeeRate_Model?) {
            // On success, confirming the dialog closes the screen.
            MessageDialog(activity, true, "").apply {
                setConfirmButton(FinishListener(this@AddFeeRateCallback))
            }.show2()
        }

        override fun onError(e: EXNetError?) {
            // On failure, the dialog shows e?.info. Its cancel button retries and its confirm
            // button only closes the dialog.
            MessageDialog(activity, false, e?.info).apply {
                setCancelButton(RetryListener(this@AddFeeRateCallback))
                setConfirmButton(DismissListener)
            }.show2()
        }

        class FinishListener(private val callback: AddFeeRateCallback) : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                callback.activity.finish()
            }
        }

        class RetryListener(private val callback: AddFeeRateCallback) : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                // Runs setD0AddRate again, which re-reads the current field values and repeats
                // validation rather than reusing the earlier request.
                callback.activity.setD0AddRate(callback.isNewRate)
            }
        }

        /**
         * Holds no state, so one object is shared by every error dialog.
         */
        object DismissListener : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                dialog?.dismiss()
            }
        }
    }

    //查询商户政策
    private fun queryPolicy() {
        val req = XG_A_D0PolicyByMerchant_Req().apply {
            merchantNo = merchantBean.merchantNo
            // Requests merchant-level policies, 20 per page. Only the page returned here is used.
            baseUserType = "MERCHANT"
            pageSize = 20
        }

        XG_HttpService.a_D0PolicyByAgent(req, this, object : NetCallback<XG_A_D0PolicyByMerchant_Model>() {
            override fun onSuccess(model: XG_A_D0PolicyByMerchant_Model?) {
                // A null model or null data ends the handler before policyDialog is built.
                val bodyList = model?.data ?: return

                //默认选中第一个 COST_DIFFERENCE 政策
                for (bean in bodyList.resultList) {
                    // Skips entries until the first COST_DIFFERENCE policy. For example, with
                    // [RATE_DIFFERENCE, COST_DIFFERENCE, COST_DIFFERENCE], the second entry is
                    // preselected. If no entry matches, nothing is preselected.
                    if (XG_Constant.AgentD0ProfitType.COST_DIFFERENCE.name != bean.agentD0ProfitType) {
                        continue
                    }
                    findViewById<LinearLayout>(R.id.ll_oldPolicy).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_newPolicy).visibility = View.VISIBLE
                    findViewById<EXChooserView>(R.id.cvPolicyName).setRightText(bean.policyName)
                    // When the merchant has no rate set, the field is cleared and the hint shows
                    // the allowed range. For example, min 0.1 and max 0.5 give the hint
                    // "请输入0.1-0.5". Otherwise the existing rate is shown.
                    if (isZero(bean.merchantD0FeeRate)) {
                        findViewById<XX_LineWithEditView>(R.id.etD0AddRateNew).setRightText("")
                        findViewById<XX_LineWithEditView>(R.id.etD0AddRateNew).setEditTextHint("请输入${bean.agentD0FeeRateMin}-${bean.agentD0FeeRateMax}")
                    } else {
                        findViewById<XX_LineWithEditView>(R.id.etD0AddRateNew).setRightText(bean.merchantD0FeeRate)
                    }
                    policyId = bean.policyId
                    break
                }
                // Built from the full result list of every profit type. Each new merchant query
                // replaces it.
                policyDialog = CommonSelectPopUtil(this@XG_A_D0AddRateAc, "选择政策", bodyList.resultList, object : CommonSelectPopUtil.SelectListener<XG_A_D0PolicyByMerchant_Model.PolicyBean> {
                    override fun onConfirm(bean: XG_A_D0PolicyByMerchant_Model.PolicyBean?) {
                        if (bean == null) {
                            return
                        }
                        findViewById<EXChooserView>(R.id.cvPolicyName).setRightText(bean.policyName)
                        policyId = bean.policyId

                        // Any other agentD0ProfitType only updates the name and policyId, leaving
                        // the layout as it was.
                        when (bean.agentD0ProfitType) {
                            XG_Constant.AgentD0ProfitType.COST_DIFFERENCE.name -> {
                                findViewById<LinearLayout>(R.id.ll_oldPolicy).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_newPolicy).visibility = View.VISIBLE
                                if (isZero(bean.merchantD0FeeRate)) {
                                    findViewById<XX_LineWithEditView>(R.id.etD0AddRateNew).setRightText("")
                                    findViewById<XX_LineWithEditView>(R.id.etD0AddRateNew).setEditTextHint("请输入${bean.agentD0FeeRateMin}-${bean.agentD0FeeRateMax}")
                                } else {
                                    findViewById<XX_LineWithEditView>(R.id.etD0AddRateNew).setRightText(bean.merchantD0FeeRate)
                                }
                            }
                            XG_Constant.AgentD0ProfitType.RATE_DIFFERENCE.name -> {
                                findViewById<LinearLayout>(R.id.ll_oldPolicy).visibility = View.VISIBLE
                                findViewById<LinearLayout>(R.id.ll_newPolicy).visibility = View.GONE
                                // Shows the policy's current rate with "%" appended. The
                                // merchant's existing additional rate is prefilled in the edit
                                // field.
                                findViewById<XG_TitleTextureView>(R.id.tvD0CurrentRate).setContent(bean.d0FeeRate + "%")
                                findViewById<XX_LineWithEditView>(R.id.etD0AddRate).setRightText(bean.merchantD0FeeRate)
                                // A d0FeeRate that parses to zero, for example "0.00", shows a
                                // notice. A null or unparsable value gives null here, which is not
                                // equal to 0, so no notice appears.
                                if (bean.d0FeeRate?.toBigDecimalOrNull()?.compareTo(BigDecimal.ZERO) == 0) {
                                    CustomToast.showToast("当前政策暂不支持配置D0加收费率");
                                }
                            }
                        }
                    }

                    // Each list row shows only the policy name.
                    override fun bind(view: TextView?, bean: XG_A_D0PolicyByMerchant_Model.PolicyBean?) {
                        view?.text = bean?.policyName
                    }
                })
            }

            override fun onError(e: EXNetError?) {
                // Query failures are passed to the base activity's onNetError, and policyDialog is
                // left unchanged.
                onNetError(e)
            }

        })
    }

    //订阅商户选择结果事件
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventBus(event: ValueEvent<XG_A_D0DirectMerchantList_Model.DirectMerchantBean>) {
        merchantBean = event.value
        findViewById<EXChooserView>(R.id.cvDirectMerchant).setRightText(merchantBean.merchantName)

        // Clearing the policy name makes setD0AddRate reject a submit until queryPolicy or the
        // dialog sets a new policy for this merchant.
        findViewById<EXChooserView>(R.id.cvPolicyName).setRightText("");
        findViewById<XX_LineWithEditView>(R.id.etD0AddRate).setRightText(null);

        // The new query rebuilds policyDialog for this merchant.
        queryPolicy()
    }
}
