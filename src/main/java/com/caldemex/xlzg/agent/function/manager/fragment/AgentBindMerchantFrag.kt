/*
 * Lets the user pick a merchant and a bank activity, shows the scheme and allocation-ratio options
 * that the activity's server config enables, and copies the entered values into a registration
 * request. At start-up, initData takes the activity passed in the arguments through goSign, which
 * fetches the config in checkConfig. The chooser rows open a selection screen, and the chosen item
 * returns through the event bus to onEvent. onEvent updates merchantNo or activityNo and calls
 * replayInfo, which fills in saved values once both are known. makeRequest reads this shared state
 * and the current row visibility, so it reflects whichever config and prefill responses have
 * already arrived.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXChooserView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag
import com.caldemex.xlzg.agent.function.union.XG_A_UnionDetailAc
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.ValueEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BankPreferentRegister_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_CheckBankConfig_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ReplyUnionInfo_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BankPromotionList_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_CheckBankConfig_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryActivityByMerchant_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryMerchantByActivity_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ReplyUnionInfo_Model
import com.caldemex.zhanyetong.view.XX_LineWithEditView

class AgentBindMerchantFrag : XG_Base_Frag() {

    /**
     * Set by goSign or by an activity event; it is used by the config and prefill queries, by both
     * selection screens, by the detail page and by makeRequest.
     */
    var activityNo: String? = null
    var activityUrl: String? = null
    /**
     * Holds the last BranchBean received as an event.
     */
    var preferentialBean: XG_A_BankPromotionList_Model.BranchBean? = null
    /**
     * Set only by replayInfo; while true, the scheme radio clicks are ignored so the scheme
     * reported by the server stays fixed.
     */
    var changeDisable: Boolean = false
    var merchantNo: String? = null


    /**
     * Asks the server for the current activity's config and shows or hides the ratio and scheme
     * rows; a null model or null data leaves the visibility as it was.
     */
    private fun checkConfig() {
        val req = XG_A_CheckBankConfig_Req()
        req.bankActivityNo = activityNo
        XG_HttpService.a_checkBankConfig(req, this, object : NetCallback<XG_A_CheckBankConfig_Model>() {
            override fun onSuccess(model: XG_A_CheckBankConfig_Model?) {
                if (model == null) return
                val config = model.data
                if (config == null) return
                with(mRootView) {
                    // The ratio row is visible only when whetherAllocationRatio equals the YES
                    // enum name; any other value, null included, hides it.
                    findViewById<View>(R.id.llUnionBindMain).findViewById<LinearLayout>(R.id.llSystemRatio).visibility =
                            if (XG_Constant.BooleanTypeEnum.YES.name == config.whetherAllocationRatio) (View.VISIBLE) else (View.GONE)
                    findViewById<View>(R.id.llUnionBindMain).findViewById<LinearLayout>(R.id.llActivityFunction).visibility =
                            if (XG_Constant.BooleanTypeEnum.YES.name == config.whetherActivityScheme) {
                                // Showing the scheme row preselects A as the default, and a later
                                // replayInfo response may switch it to B.
                                findViewById<View>(R.id.llUnionBindMain).findViewById<RadioButton>(R.id.rbFunctionA).isSelected = true
                                (View.VISIBLE)
                            } else {
                                (View.GONE)
                            }
                }
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    /**
     * 回显
     */
    private fun replayInfo() {
        // Prefill needs both keys, so selecting only a merchant with no activity yet sends no
        // request.
        if (!TextUtils.isEmpty(activityNo) && !TextUtils.isEmpty(merchantNo)) {
            val req = XG_A_ReplyUnionInfo_Req()
            req.bankActivityNo = activityNo
            req.merchantNo = merchantNo
            XG_HttpService.a_replyUnionInfo(req, this, object : NetCallback<XG_A_ReplyUnionInfo_Model>() {
                override fun onSuccess(model: XG_A_ReplyUnionInfo_Model?) {
                    if (model == null) return
                    val data = model.data ?: return
                    with(mRootView) {
                        findViewById<View>(R.id.llUnionBindMain).findViewById<XX_LineWithEditView>(R.id.etLimitRate).setRightText(data.allocationRatio)
                        // The ratio input stays editable unless the server returns exactly the NO
                        // name, so a null flag leaves it enabled.
                        findViewById<View>(R.id.llUnionBindMain).findViewById<XX_LineWithEditView>(R.id.etLimitRate).xx_right.isEnabled = XG_Constant.BooleanTypeEnum.NO.name != data.whetherAllocationRatio
                        // Any scheme value other than "A", null included, selects B.
                        if ("A" == data.activityScheme) {
                            findViewById<View>(R.id.llUnionBindMain).findViewById<RadioButton>(R.id.rbFunctionA).isSelected = true
                            findViewById<View>(R.id.llUnionBindMain).findViewById<RadioButton>(R.id.rbFunctionB).isSelected = false
                        } else {
                            findViewById<View>(R.id.llUnionBindMain).findViewById<RadioButton>(R.id.rbFunctionA).isSelected = false
                            findViewById<View>(R.id.llUnionBindMain).findViewById<RadioButton>(R.id.rbFunctionB).isSelected = true
                        }
                        // Locks the scheme choice when the server says it may not be changed.
                        changeDisable = XG_Constant.BooleanTypeEnum.NO.name == data.whetherActivityScheme
                        findViewById<View>(R.id.llUnionBindMain).findViewById<XX_LineWithEditView>(R.id.etRemark).setRightText(data.memo)
                    }

                }

                override fun onError(error: EXNetError) {
                    onNetError(error)
                }
            })
        }

    }


    /**
     * 执行签约
     */
    fun goSign(activityBean: XG_A_BankPromotionList_Model.BranchBean) {
        // Shows the activity name and stores its number and URL before the config lookup, because
        // checkConfig reads activityNo.
        mRootView.findViewById<View>(R.id.llUnionBindMain).findViewById<EXChooserView>(R.id.cvActivity).setRightText(activityBean.bankActivityName)
        activityNo = activityBean.bankActivityNo
        activityUrl = activityBean.activityUrl
        checkConfig()
    }

    override fun getLayoutResourceId(): Int {
        return 2131494015
    }

    override fun init() {
        super.init()
        // Registration is needed for selections made on AgentSelectActivity to reach onEvent.
        DebouncedEventBus.getInstance().register(this)
    }

    override fun initView(view: View) {
    }

    override fun initData() {
        (arguments?.getSerializable("intent_extra") as? XG_A_BankPromotionList_Model.BranchBean)?.let {
            goSign(it)
        }
    }

    override fun initEvent() {
        with(mRootView) {
            findViewById<View>(R.id.llUnionBindMain).findViewById<EXChooserView>(R.id.cvMerchant).setOnClickListener {
                // Opens the merchant selection mode, passing the current activityNo, which may be
                // null.
                startActivity(AgentSelectActivity.newIntent(context,
                        AgentBaseSelectFrag.SelectEnum.SELECT_BANK_ACTIVITY_MERCHANT, activityNo))
            }
            findViewById<View>(R.id.llUnionBindMain).findViewById<EXChooserView>(R.id.cvActivity).setOnClickListener {
                // Opens the activity selection mode, passing the current merchantNo.
                startActivity(AgentSelectActivity.newIntent(context,
                        AgentBaseSelectFrag.SelectEnum.SELECT_BANK_MERCHANT_ACTIVITY, merchantNo))
            }
            // The A/B exclusivity is kept by hand through isSelected, so each click handler clears
            // the other button.
            findViewById<View>(R.id.llUnionBindMain).findViewById<RadioButton>(R.id.rbFunctionA).setOnClickListener {
                if (changeDisable) return@setOnClickListener
                findViewById<View>(R.id.llUnionBindMain).findViewById<RadioButton>(R.id.rbFunctionA).isSelected = true
                findViewById<View>(R.id.llUnionBindMain).findViewById<RadioButton>(R.id.rbFunctionB).isSelected = false
            }
            findViewById<View>(R.id.llUnionBindMain).findViewById<RadioButton>(R.id.rbFunctionB).setOnClickListener {
                if (changeDisable) return@setOnClickListener
                findViewById<View>(R.id.llUnionBindMain).findViewById<RadioButton>(R.id.rbFunctionA).isSelected = false
                findViewById<View>(R.id.llUnionBindMain).findViewById<RadioButton>(R.id.rbFunctionB).isSelected = true
            }
            findViewById<View>(R.id.llUnionBindMain).findViewById<TextView>(R.id.tvActivityDesc).setOnClickListener {
                // The detail page needs an activity number, so without one only a toast is shown.
                if (activityNo.isNullOrEmpty()) {
                    CustomToast.showToast("请先选择活动")

                } else {
                    startActivity(XG_A_UnionDetailAc.newIntent(context, activityNo!!))
                }
            }
        }
    }

    /**
     * Fills a request supplied by the caller. Merchant and activity numbers overwrite the request
     * only when non-empty, while activityUrl and memo are always copied, even when null or empty.
     */
    fun makeRequest(request: XG_A_BankPreferentRegister_Req) {
        if (!merchantNo.isNullOrEmpty()) {
            request.merchantNo = merchantNo
        }
        if (!activityNo.isNullOrEmpty()) {
            request.bankActivityNo = activityNo
        }
        request.activityUrl = activityUrl
        request.memo = mRootView.findViewById<View>(R.id.llUnionBindMain).findViewById<XX_LineWithEditView>(R.id.etRemark).text
        // The scheme is sent only while its row is visible; if neither A nor B is selected, a
        // toast appears, activityScheme is left unchanged and the method carries on.
        requireView().findViewById<View>(R.id.llUnionBindMain).findViewById<LinearLayout>(R.id.llActivityFunction).let {
            if (it.visibility == View.VISIBLE) {
                when {
                    requireView().findViewById<View>(R.id.llUnionBindMain).findViewById<RadioButton>(R.id.rbFunctionA).isSelected -> {
                        request.activityScheme = "A"
                    }
                    requireView().findViewById<View>(R.id.llUnionBindMain).findViewById<RadioButton>(R.id.rbFunctionB).isSelected -> {
                        request.activityScheme = "B"
                    }
                    else -> {
                        CustomToast.showToast("请选择方案")
                    }
                }
            }
        }
        mRootView.findViewById<View>(R.id.llUnionBindMain).findViewById<LinearLayout>(R.id.llSystemRatio).let {
            if (it.visibility == View.VISIBLE) {
                // The ratio is copied only when its row is visible and the text is non-empty, so
                // an empty field leaves the request's previous value.
                if (!TextUtils.isEmpty(mRootView.findViewById<View>(R.id.llUnionBindMain).findViewById<XX_LineWithEditView>(R.id.etLimitRate).text)) {
                    request.allocationRatio = mRootView.findViewById<View>(R.id.llUnionBindMain).findViewById<XX_LineWithEditView>(R.id.etLimitRate).text
                }
            }
        }


    }

    /**
     * Handles results from the selection screens and BranchBean events; any other event types are
     * passed only to the superclass.
     */
    override fun onEvent(eventObj: Any) {
        super.onEvent(eventObj)
        if (eventObj is ValueEvent<*>) {
            // A merchant result updates merchantNo and its label, and any other value updates the
            // activity and reloads its config.
            if (eventObj.value is XG_A_QueryMerchantByActivity_Model.MerchantBean) {
                (eventObj.value as XG_A_QueryMerchantByActivity_Model.MerchantBean).let {
                    mRootView.findViewById<View>(R.id.llUnionBindMain).findViewById<EXChooserView>(R.id.cvMerchant).setRightText(it.merchantName)
                    merchantNo = it.merchantNo
                }
            } else {
                (eventObj.value as XG_A_QueryActivityByMerchant_Model.ActivityBean).let {
                    mRootView.findViewById<View>(R.id.llUnionBindMain).findViewById<EXChooserView>(R.id.cvActivity).setRightText(it.bankActivity)
                    activityNo = it.bankActivityNo
                    activityUrl = it.activityUrl
                    checkConfig()
                }
            }
            // Runs after either kind of selection, so the prefill happens as soon as both keys are
            // set.
            replayInfo()
        }
        if (eventObj is XG_A_BankPromotionList_Model.BranchBean) {
            preferentialBean = eventObj
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        /**
         * The bean may be null; initData's safe cast then simply skips goSign.
         */
        fun newInstance(bean: XG_A_BankPromotionList_Model.BranchBean?): AgentBindMerchantFrag {
            return AgentBindMerchantFrag().apply {
                val bundle = Bundle().apply {
                    putSerializable("intent_extra", bean)
                }
                arguments = bundle
            }
        }

    }
}
