/*
 * Shows one merchant's settings to an agent and lets the agent change them: electronic signing
 * status, settlement pause or resume, attachment status, business cycle, and two fee switches for
 * traffic service and value-added service. initView sends three requests: settings, business cycle
 * and header. Each has its own callback class that fills the already inflated view, and initView
 * also installs PermissionCheckListener on the permission radio group. The selected state of the
 * ivHzt and ivTraffic icons is the only record of the two fee switches: the dialogs read it to
 * word their prompt and build the request, and flip it only after the server succeeds. Merchant
 * number, bind permission and shop name come from the arguments bundle written by newInstance and
 * are each read lazily once.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import com.caldemex.common.base.Creatable
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.manager.PausePermissionPopup
import com.caldemex.xlzg.agent.function.manager.ResumePermissionPopup
import com.caldemex.xlzg.merchant.dialog.CycleTipPopup
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.xlzg.pub.func.settings.XG_M_SettingCycle_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AddServiceFee_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantInfoHeader_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantInfoSetting_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HighRiskEnable_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SetTrafficStatus_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SignatureUrl_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SetTrafficStatus_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SignatureUrl_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.WXShareUtil

class AgentMerchantSettingInfoFrag : XG_Base_Frag() {

    companion object {
        /**
         * The keys written here must match the lazy readers below. terminalBindPermission is
         * stored as a primitive, so the lazy property can be null only when the fragment has no
         * arguments at all.
         */
        fun newInstance(
            merchantNo: String?,
            terminalBindPermission: Boolean,
            shopId: String?
        ): AgentMerchantSettingInfoFrag {
            val fragment = AgentMerchantSettingInfoFrag()
            val bundle = Bundle()
            bundle.putString("intent_merchant_no", merchantNo)
            bundle.putBoolean("terminalBindPermission", terminalBindPermission)
            bundle.putString("intent_shop_id", shopId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Kept as a field so that SettingInfoCallback and the popup cancel handlers can reattach this
     * same instance after detaching it. Reading it before initView assigns it throws, because it
     * is lateinit.
     */
    lateinit var listener: RadioGroup.OnCheckedChangeListener

    val merchantNo: String? by lazy {
        arguments?.getString("intent_merchant_no")
    }

    /**
     * A null here means there were no arguments, and the traffic click check does not treat null
     * as false.
     */
    private val terminalBindPermission: Boolean? by lazy {
        arguments?.getBoolean("terminalBindPermission")
    }

    /**
     * Read from the intent_shop_id key and used only as the shop label inside the fee dialog
     * messages.
     */
    private val shopName: String? by lazy {
        arguments?.getString("intent_shop_id")
    }

    /**
     * Created once and reused for every pause selection. PermissionCheckListener reconfigures it
     * and replaces its listener each time before showing it, and commitPermission dismisses it on
     * success.
     */
    val popPause: PausePermissionPopup by lazy {
        PausePermissionPopup(mActivity)
    }

    /**
     * Shared in the same way as popPause, but for resume selections.
     */
    val popResume: ResumePermissionPopup by lazy {
        ResumePermissionPopup(mActivity)
    }

    val text = "营业周期用于在收支明细、交\n易汇总、对账单中统计数据"
    /**
     * Built on the first tap of the cycle help icon and reused afterwards; initEvent places it
     * above that icon.
     */
    val cycleTips: CycleTipPopup by lazy {
        CycleTipPopup(mActivity, text, 2131231330)
    }

    override fun getLayoutResourceId(): Int {
        return 2131493916
    }


    override fun initData() {

    }

    override fun initEvent() {
        requireView().findViewById<ImageView>(R.id.iv_cycleHelp).setOnClickListener {
            val array = intArrayOf(0, 0)
            requireView().findViewById<ImageView>(R.id.iv_cycleHelp).getLocationOnScreen(array)

            // 测量 contentView 的大小
            cycleTips.contentView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // The popup is not shown yet, so its content is measured with UNSPECIFIED specs to get
            // its natural size for placement.
            val popWidth: Int = cycleTips.contentView.getMeasuredWidth()
            val popHeight: Int = cycleTips.contentView.getMeasuredHeight()

            // Centres the popup horizontally over the icon: an icon at x=100 that is 40 wide, with
            // a 200 wide popup, gives 100 + (40 - 200) / 2 = 20.
            val xOff = array[0] + (requireView().findViewById<ImageView>(R.id.iv_cycleHelp).width - popWidth) / 2
            // Puts the popup's bottom edge at the icon's top, so it sits directly above the icon.
            val yOff = array[1] - popHeight
            cycleTips.showAtLocation(
                requireView().findViewById<TextView>(R.id.tv_cycleTips),
                Gravity.NO_GRAVITY,
                xOff,
                yOff
            )
        }

        // Request code 1 is the one onActivityResult checks for. merchantNo must be non-null here,
        // or the !! throws.
        requireView().findViewById<TextView>(R.id.tv_changeCycle).setOnClickListener {
            startActivityForResult(
                XG_M_SettingCycle_Ac.newIntent(mActivity, merchantNo!!),
                1
            )
        }

    }

    override fun initView(view: View?) {
        // With a null view nothing is wired up and no request is sent.
        if (view == null) return

        // 电签信息获取
        val req = XG_A_MerchantInfoSetting_Req()
        req.merchantNo = merchantNo

        // The response sets the permission radio, the signing row, the attachment row and both fee
        // icons. Until it arrives, the icons keep their layout state, and that is what the fee
        // dialogs would read.
        XG_HttpService.getMerchantInfoSetting(
            req, this,
            SettingInfoCallback(view, this)
        )

        // 切换交易流量服务状态
        view.findViewById<ImageView>(R.id.ivTraffic).setOnClickListener {
            // Only an explicit false blocks the change; true, or null when there are no arguments,
            // opens the confirmation dialog.
            if (terminalBindPermission == false) {
                CustomToast.showToast("您没有更改下级代理的商户的权限")
            } else {
                showChangeDialog()
            }
        }

        // 权限管理
        listener = PermissionCheckListener(view, this)
        // Assigned here, before any response handler detaches and reattaches it, so that those
        // handlers find it initialised.
        view.findViewById<RadioGroup>(R.id.rg_permission).setOnCheckedChangeListener(listener)

        // 营业周期
        val reqCycle = XG_Only_MerchantNo_Req()
        reqCycle.merchantNo = merchantNo
        // The host activity must implement Creatable, or this cast throws.
        XG_HttpService.m_getbusinessCycle(reqCycle, mActivity as Creatable, BusinessCycleCallback(view, this))

        view.findViewById<ImageView>(R.id.ivHzt).setOnClickListener {
            showServiceFeeDialog()
        }


        val reqHeaderInfo = XG_A_MerchantInfoHeader_Req()
        reqHeaderInfo.merchantNo = merchantNo

        // The header response only decides whether the traffic row is shown, and its errors are
        // ignored.
        XG_HttpService.getMerchantInfoHeader(reqHeaderInfo, this, MerchantHeaderCallback(view))

    }

    /**
     * Sends the settlement permission change with the user's remark. type is the ActiveStateEnum
     * name chosen by PermissionCheckListener: ENABLE for pause, UNENABLE for resume. Only success
     * dismisses the popups; on error the open popup stays.
     */
    fun commitPermission(remark: String, type: String) {
        val req = XG_M_HighRiskEnable_Req()
        req.merchantNo = merchantNo
        req.remark = remark
        req.enable = type
        XG_HttpService.m_HighRiskEnable(req, this, object : NetCallback<XG_Base_Model<*>>() {
            override fun onSuccess(model: XG_Base_Model<*>?) {
                CustomToast.showToast("修改成功")
                if (popPause.isShowing)
                    popPause.dismiss()
                if (popResume.isShowing)
                    popResume.dismiss()
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }

    /**
     * 分享
     */
    fun shareUrl() {
        // Fetches the merchant's electronic signature URL and shares it through WXShareUtil with a
        // fixed title and description. It is reached only from the signing row click, which
        // SettingInfoCallback sets while the status is INIT. A null model or data passes a null
        // URL on.
        val req = XG_M_SignatureUrl_Req()
        req.merchantNo = merchantNo
        XG_HttpService.getSignatureUrl(req, this, object : NetCallback<XG_M_SignatureUrl_Model>() {
            override fun onSuccess(model: XG_M_SignatureUrl_Model?) {
                val shareToWX = WXShareUtil.ShareContent()
                shareToWX.description = "示例应用绑定终端需要电子签约"
                shareToWX.title = "电子签约申请"
                WXShareUtil.shareContent(
                    mActivity,
                    WXShareUtil.SceneEnum.WXSceneSession,
                    shareToWX,
                    model?.data?.electronicSignatureUrl
                )

            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }

        })
    }


    //查看营业周期
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the result of the cycle screen started with request code 1. The returned
        // date extra fills both ends of the range; for example, 6 gives 当日6~次日6.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            val cycle = data.getStringExtra("date")
            requireView().findViewById<TextView>(R.id.tv_cycle)
                .text = "当日${cycle}~次日${cycle}"
        }
    }

    private fun showChangeDialog() {
        // The prompt follows the icon's current state: selected asks to stop charging the traffic
        // service fee, unselected asks to start.
        val msg2 = if (requireView().findViewById<ImageView>(R.id.ivTraffic).isSelected) "确定不再收取该商户流量服务费？" else "确定收取该商户流量服务费？"
        val commonDialog = CommonRemindDialogUtil(context).apply {
            setTitle("提示")
            setContent(msg2)
            setConfirmAction(getString(2131755145), object : CommonRemindDialogUtil.ClickListener {
                override fun onClick(dialog: CommonRemindDialogUtil) {
                    val req = XG_M_SetTrafficStatus_Req()
                    // open carries the icon's state as it was before this change, since the icon
                    // is flipped only after the server accepts.
                    req.open = requireView().findViewById<ImageView>(R.id.ivTraffic).isSelected
                    req.merchantNo = merchantNo
                    XG_HttpService.m_setTrafficStatus(req, this@AgentMerchantSettingInfoFrag, object : NetCallback<XG_M_SetTrafficStatus_Model>() {
                            override fun onSuccess(model: XG_M_SetTrafficStatus_Model?) {
                                // Flipping only on success keeps the icon in step with the server,
                                // so the next prompt asks the opposite question.
                                requireView().findViewById<ImageView>(R.id.ivTraffic).isSelected =
                                    !requireView().findViewById<ImageView>(R.id.ivTraffic).isSelected
                                CustomToast.showToast("设置成功")
                                dialog.dismiss()
                            }

                            override fun onError(e: EXNetError?) {
                                onNetError(e)
                                // The dialog also closes on error, and the icon is left unchanged.
                                dialog.dismiss()
                            }
                        })
                }

            })
            setCancelButton(getString(2131755141), CancelDialogClick)
            show(requireActivity().window.decorView)
        }
    }

    private fun showServiceFeeDialog() {
        val msg1 = "确定要为" + merchantNo + "-" + shopName + " 关闭收取会账通服务费吗？关闭后商户会账通交易将不会收取会账通服务费。"
        val msg2 = "确定要为" + merchantNo + "-" + shopName + " 开启收取会账通服务费吗？开启后商户会账通交易将收取会账通服务费。"

        val commonDialog: CommonRemindDialogUtil = CommonRemindDialogUtil(context)
        commonDialog.setTitle(null)
        // Example: with ivHzt selected, the user is asked to turn the fee off (msg1). The request
        // below then sends false, and on success the icon becomes unselected.
        commonDialog.setContent(if (requireView().findViewById<ImageView>(R.id.ivHzt).isSelected) msg1 else msg2)
        commonDialog.setConfirmAction(
            getString(2131755145),
            object : CommonRemindDialogUtil.ClickListener {
                override fun onClick(dialog: CommonRemindDialogUtil) {
                    val req = XG_A_AddServiceFee_Req()
                    req.merchantNo = merchantNo
                    // Requests the opposite of the current icon state.
                    req.valueAddedServiceFee = !requireView().findViewById<ImageView>(R.id.ivHzt).isSelected
                    XG_HttpService.a_valueAddedServiceFeeConfig(req, this@AgentMerchantSettingInfoFrag, object : NetCallback<XG_Base_Model<*>>() {
                        override fun onSuccess(model: XG_Base_Model<*>?) {
                            dialog.dismiss()
                            // Flipped before showServiceFeeDialogSuccess is called, so that dialog
                            // receives the new state.
                            requireView().findViewById<ImageView>(R.id.ivHzt).isSelected =
                                !requireView().findViewById<ImageView>(R.id.ivHzt).isSelected
                            showServiceFeeDialogSuccess(requireView().findViewById<ImageView>(R.id.ivHzt).isSelected)
                        }

                        override fun onError(e: EXNetError?) {
                            dialog.dismiss()
                            // An error without info text shows no failure dialog. The failure
                            // dialog receives the unchanged state.
                            e?.info?.let {
                                showServiceFeeDialogFail(it, requireView().findViewById<ImageView>(R.id.ivHzt).isSelected)
                            }
                        }
                    })
                }
            }
        )
        commonDialog.setCancelButton("我再想想", ThinkAgainDialogClick)
        commonDialog.show(requireActivity().window.decorView)
    }

    /**
     * 会账通操作失败提示
     */
    private fun showServiceFeeDialogFail(msg: String, status: Boolean) {
        // status is the fee state before the failed attempt, so true means the fee was on and
        // closing it failed.
        val content =
            if (status) merchantNo + "-" + shopName + " 关闭收取会账通服务费失败，\n失败原因：" + msg
            else merchantNo + "-" + shopName + " 开启收取会账通服务费失败，\n失败原因：" + msg
        val commonDialog: CommonRemindDialogUtil = CommonRemindDialogUtil(context)
        commonDialog.setTitle(null)
        commonDialog.setContent(content)
        commonDialog.setConfirmAction(getString(2131755145), FailDialogDismiss)
        commonDialog.show(requireActivity().window.decorView)
    }

    /**
     * 会账通操作成功提示
     */
    private fun showServiceFeeDialogSuccess(status: Boolean) {
        // status is the state after success, the opposite sense from showServiceFeeDialogFail:
        // true means the fee is now on.
        val msg =
            if (status) merchantNo + "-" + shopName + " 开启收取会账通服务费成功，商户会账通交易将收取会账通服务费。"
            else merchantNo + "-" + shopName + " 关闭收取会账通服务费成功，商户会账通交易将不会收取会账通服务费。"
        val commonDialog: CommonRemindDialogUtil = CommonRemindDialogUtil(context)
        commonDialog.setTitle(null)
        commonDialog.setContent(msg)
        commonDialog.setConfirmAction(getString(2131755145), SuccessDialogDismiss)
        commonDialog.show(requireActivity().window.decorView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
