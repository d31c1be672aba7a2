/*
 * Builds and shows the e-account prompts: reminder dialogs made with CommonRemindDialogUtil, and
 * custom popups such as EAccountOpenedPopup, VerifyCountdownPopup, PopupWindowEAccountNeverApply,
 * PopupWindowEAccountChange and PasswordKeyboardDialog, with each button wired to a small listener
 * class declared in this object. showStatusDialog is the main entry point: it reads the status
 * string from a status-check model and picks one dialog for it. The listeners then send requests
 * through XG_HttpService, start other screens, or open further dialogs, such as the password
 * keypad, the countdown popup and the query-error dialog. Many listeners also report an alert type
 * as read through markAlertRead before they close their dialog. The object keeps no state between
 * calls: each show function builds a new dialog, and each listener holds only the context, model
 * and anchor view it was built with.
 */
package com.caldemex.xlzg.merchant.func.addinfo.eaccount

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.merchant.func.eaccount.ElectronicAccountDetailsActivity
import com.caldemex.xlzg.merchant.func.eaccount.ElectronicAccountPermissionActivity
import com.caldemex.xlzg.merchant.func.main.XG_M_Main_Ac
import com.caldemex.xlzg.merchant.func.main.frag.XG_M_BaseHome_Frag
import com.caldemex.xlzg.merchant.func.store.XG_M_ModifySettlement_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_AM_Constant
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_Base_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_EAccountAlertRead_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_EAccountApplyAuth_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountEditQuery_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountQueryUrl_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountStatusCheck_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

object EAccountPopupWindowUtil {
    /**
     * Publishes the object itself as a static Java field, so Java callers can write
     * EAccountPopupWindowUtil.instance.showStatusDialog(...) without going through Kotlin's
     * INSTANCE.
     */
    @JvmField val instance: EAccountPopupWindowUtil = this
    /**
     * Sends a read action to the server to mark the corresponding alert type as read.
     */
    private fun markAlertRead(alertType: String?) {
        val req = XG_M_EAccountAlertRead_Req()
        req.alertType = alertType
        // The request is fire-and-forget. Both callbacks are empty, so a failed request is silent,
        // and callers dismiss their dialog right after this call without waiting for a reply.
        XG_HttpService.m_eaccountAlertRead(req, null, object : NetCallback<XG_Base_Model<*>>() {
            override fun onSuccess(model: XG_Base_Model<*>?) {
            }

            override fun onError(error: EXNetError?) {
            }
        })
    }

    /**
     * Clicks listener function for
     * [showVerifyPromptDialog]
     */
    class VerifyNowAction(private val context: Context) : CommonRemindDialogUtil.ClickListener {
        /**
         * The dialog stays open until the URL query returns. On error nothing happens and the
         * dialog remains, so the user can tap again. On success the ISV screen opens with the
         * returned verifyUrl, which may be null if the response has no data.
         */
        override fun onClick(util: CommonRemindDialogUtil) {
            // Navigate to ISV verification
            val req = XG_Only_MerchantNo_Req()
            // The merchant number is read through the cached login model chain, so this assumes a
            // logged-in session whose member info has been filled in.
            req.merchantNo = XG_Login_Cache.INSTANCE.loginModel.data.memberBaseInfo.merchantNo

            XG_HttpService.m_eaccountQueryUrl(req, null, object : NetCallback<XG_M_EAccountQueryUrl_Model>() {
                override fun onError(error: EXNetError?) {
                }

                override fun onSuccess(model: XG_M_EAccountQueryUrl_Model?) {
                    context.startActivity(XG_M_EAccountIsvUrl_Ac.createIntent(context, model?.data?.verifyUrl))
                    util.dismiss()
                }
            })
        }
    }

    /**
     * Clicks listener function for
     * [showOpenPromptDialog]
     */
    class CancelOpenAction : CommonRemindDialogUtil.ClickListener {
        override fun onClick(util: CommonRemindDialogUtil) {
            util.dismiss()
        }
    }

    /**
     * Used by showOpenPromptDialog. It starts the intro screen first and then closes the dialog.
     */
    class ConfirmOpenAction(private val context: Context) : CommonRemindDialogUtil.ClickListener {
        override fun onClick(util: CommonRemindDialogUtil) {
            context.startActivity(Intent(context, XG_M_EAccountIntro_Ac::class.java))
            util.dismiss()
        }
    }

    /**
     * Clicks listener function for
     * [showIntroDialog]
     */
    class AcknowledgeIntroAction : CommonRemindDialogUtil.ClickListener {
        override fun onClick(util: CommonRemindDialogUtil) {
            util.dismiss()
        }
    }

    /**
     * Same destination as ConfirmOpenAction, but here the dialog is dismissed before the intro
     * screen starts.
     */
    class IntroNavigationAction(private val context: Context) : CommonRemindDialogUtil.ClickListener {
        override fun onClick(util: CommonRemindDialogUtil) {
            util.dismiss()
            context.startActivity(Intent(context, XG_M_EAccountIntro_Ac::class.java))
        }
    }

    /**
     * Clicks listener function for
     * [showApplyFailedDialog]
     */
    class AcknowledgeApplyFailAction : CommonRemindDialogUtil.ClickListener {
        override fun onClick(util: CommonRemindDialogUtil) {
            // mark as read on dialog dismiss
            EAccountPopupWindowUtil.markAlertRead(XG_Constant.EAalertType.EA_AUTH_REVIEW_REJECT.name)
            util.dismiss()
        }
    }

    /**
     * The model may be null. In that case a null account number is passed on to the password
     * popup, which still lets the user enter a password and send it.
     */
    class ReapplyAction(private val context: Context, private val model: XG_M_EAccountStatusCheck_Model?, private val view: View) : CommonRemindDialogUtil.ClickListener {
        override fun onClick(util: CommonRemindDialogUtil) {
            // mark read then reapply
            EAccountPopupWindowUtil.markAlertRead(XG_Constant.EAalertType.EA_AUTH_REVIEW_REJECT.name)
            util.dismiss()
            // Re-application goes through the password keypad. The reject alert has already been
            // reported as read, even if the user later closes the keypad without submitting.
            showPasswordPopup(context, model?.data?.virtualAccountNo, view)
        }
    }

    /**
     * Clicks listener function for
     * [showApplyingDialog]
     */
    class AcknowledgeApplyingAction : CommonRemindDialogUtil.ClickListener {
        override fun onClick(util: CommonRemindDialogUtil) {
            util.dismiss()
        }
    }

    /**
     * Clicks listener function for
     * [showOpeningInProgressDialog]
     */
    class AcknowledgeOpeningAction : CommonRemindDialogUtil.ClickListener {
        override fun onClick(util: CommonRemindDialogUtil) {
            util.dismiss()
        }
    }

    /**
     * Only closes the dialog. Nothing is sent to the server, so the verification state is left as
     * it is.
     */
    class LaterVerifyAction : CommonRemindDialogUtil.ClickListener {
        override fun onClick(util: CommonRemindDialogUtil) {
            util.dismiss()
        }
    }

    /**
     * Clicks listener function for
     * [showSubmitSuccessDialog]
     */
    class AcknowledgeSubmitSuccessAction : CommonRemindDialogUtil.ClickListener {
        override fun onClick(util: CommonRemindDialogUtil) {
            util.dismiss()
        }
    }

    /**
     * Clicks listener function for
     * [showRevokedDialog]
     */
    class AcknowledgeRevokedAction : CommonRemindDialogUtil.ClickListener {
        override fun onClick(util: CommonRemindDialogUtil) {
            // mark as read when user acknowledges revoked dialog
            EAccountPopupWindowUtil.markAlertRead(XG_Constant.EAalertType.EA_AUTH_REVIEW_RELOAD.name)
            util.dismiss()
        }
    }

    /**
     * Behaves like ReapplyAction, but it reports the EA_AUTH_REVIEW_RELOAD alert as read instead
     * of EA_AUTH_REVIEW_REJECT.
     */
    class ReapplyRevokedAction(private val context: Context, private val model: XG_M_EAccountStatusCheck_Model?, private val view: View) : CommonRemindDialogUtil.ClickListener {
        override fun onClick(util: CommonRemindDialogUtil) {
            // mark read then reapply
            EAccountPopupWindowUtil.markAlertRead(XG_Constant.EAalertType.EA_AUTH_REVIEW_RELOAD.name)
            util.dismiss()
            showPasswordPopup(context, model?.data?.virtualAccountNo, view)
        }
    }

    /**
     * Clicks listener function for
     * [showInfoChangedDialog]
     */
    class AcknowledgeInfoChangedAction : CommonRemindDialogUtil.ClickListener {
        override fun onClick(util: CommonRemindDialogUtil) {
            util.dismiss()
        }
    }

    /**
     * Picks the resubmission flow from the merchant's access type, which comes from a fresh
     * merchant-info request rather than from the status model.
     */
    class ResubmitInfoChangedAction(private val context: Context) : CommonRemindDialogUtil.ClickListener {
        /**
         * The dialog closes first, then the merchant info is fetched. A failed request shows the
         * server's message. An unmatched access type leaves the user with no dialog and no new
         * screen.
         */
        override fun onClick(util: CommonRemindDialogUtil) {
            util.dismiss()
            val req = XG_M_MerchantInfoV2_Req()
            req.merchantNo = XG_Login_Cache.INSTANCE.loginModel.data.memberBaseInfo.merchantNo

            XG_HttpService.m_merchantInfoV2(req, null, object : NetCallback<XG_M_MerchantInfoV2_Model>() {
                override fun onError(error: EXNetError?) {
                    CustomToast.showToast(error?.info)
                }

                override fun onSuccess(model: XG_M_MerchantInfoV2_Model?) {
                    // For example, an accessType equal to the XIAOWEI code opens the Xiaowei
                    // step-one screen, and the QIYE, INSTITUTION and OTHER codes all share one
                    // company flow tagged with EAccountFrom.COMPANY.name.
                    when (model?.data?.accessType) {
                        XG_AM_Constant.MerchantTypeEnum.XIAOWEI.code -> {
                            context.startActivity(XG_M_EAccountAddInfoXiaoweiStepOne_Ac.createIntent(context))
                        }
                        XG_AM_Constant.MerchantTypeEnum.GETI.code -> {
                            context.startActivity(Intent(context, XG_M_EAccountPersonalIdentityChoose::class.java))
                        }
                        XG_AM_Constant.MerchantTypeEnum.QIYE.code,
                        XG_AM_Constant.MerchantTypeEnum.INSTITUTION.code,
                        XG_AM_Constant.MerchantTypeEnum.OTHER.code -> {
                            context.startActivity(XG_M_EAccountAddInfoOtherStepOne_Ac.createIntent(context, XG_Constant.EAccountFrom.COMPANY.name))
                        }
                    }
                }
            })
        }
    }

    /**
     * Clicks listener function for
     * [showRegisteringDialog]
     */
    class AcknowledgeRegisteringAction : CommonRemindDialogUtil.ClickListener {
        override fun onClick(util: CommonRemindDialogUtil) {
            util.dismiss()
        }
    }

    /**
     * Clicks listener function for
     * [showRegisterFailedDialog]
     */
    class AcknowledgeRegisterFailAction : CommonRemindDialogUtil.ClickListener {
        override fun onClick(util: CommonRemindDialogUtil) {
            util.dismiss()
        }
    }

    /**
     * Like ResubmitInfoChangedAction, but it queries the editable e-account data instead of the
     * merchant info, and it opens the Modify screens rather than the AddInfo ones.
     */
    class ResubmitRegisterAction(private val context: Context) : CommonRemindDialogUtil.ClickListener {
        override fun onClick(util: CommonRemindDialogUtil) {
            val req = XG_Only_MerchantNo_Req()
            req.merchantNo = XG_Login_Cache.INSTANCE.loginModel.data.memberBaseInfo.merchantNo
            XG_HttpService.m_eaccountEditQuery(req, null, object : NetCallback<XG_M_EAccountEditQuery_Model>() {
                override fun onSuccess(model: XG_M_EAccountEditQuery_Model?) {
                    // The response is stored in the login cache exactly as received, even a null
                    // one, before any screen is started.
                    XG_Login_Cache.INSTANCE.setEAccountModel(model)
                    when (model?.data?.accessType) {
                        XG_AM_Constant.MerchantTypeEnum.XIAOWEI.code -> {
                            context.startActivity(XG_M_EAccountModifyXiaoweiStepOne_Ac.newIntent(context))
                        }
                        XG_AM_Constant.MerchantTypeEnum.GETI.code -> {
                            context.startActivity(Intent(context, XG_M_EAccountPersonalIdentityChoose::class.java))
                        }
                        XG_AM_Constant.MerchantTypeEnum.QIYE.code,
                        XG_AM_Constant.MerchantTypeEnum.INSTITUTION.code,
                        XG_AM_Constant.MerchantTypeEnum.OTHER.code -> {
                            context.startActivity(XG_M_EAccountModifyOtherStepOne_Ac.getInstance(context, XG_Constant.EAccountFrom.COMPANY.name))
                        }
                    }
                }

                // Errors are ignored. The dialog has already been dismissed, so a failed query
                // leaves the user with no dialog and no new screen.
                override fun onError(error: EXNetError) {
                }
            })
            // Runs right after the request is sent, not inside the callbacks, so the dialog closes
            // before the response arrives.
            util.dismiss()
        }
    }

    class AcknowledgeVerifyFailAction : CommonRemindDialogUtil.ClickListener {
        override fun onClick(util: CommonRemindDialogUtil) {
            util.dismiss()
        }
    }

    /**
     * Reopens the countdown popup for the same model. The popup is shown before this dialog is
     * dismissed.
     */
    class RetryVerifyAction(private val context: Context, private val model: XG_M_EAccountStatusCheck_Model, private val view: View) : CommonRemindDialogUtil.ClickListener {
        override fun onClick(util: CommonRemindDialogUtil) {
            showOpenInfoPopup(context, model, view)
            util.dismiss()
        }
    }

    class AcknowledgeApplySuccessAction : CommonRemindDialogUtil.ClickListener {
        override fun onClick(util: CommonRemindDialogUtil) {
            // mark as read when user acknowledges apply success
            EAccountPopupWindowUtil.markAlertRead(XG_Constant.EAalertType.EA_AUTH_REVIEW_PASS.name)
            util.dismiss()
        }
    }

    /**
     * The parameter order is model first, then context, which is the reverse of the other
     * listeners.
     */
    class ViewAccountDetailsAction(private val model: XG_M_EAccountStatusCheck_Model?, private val context: Context) : CommonRemindDialogUtil.ClickListener {
        override fun onClick(util: CommonRemindDialogUtil) {
            // mark as read then navigate to detail
            EAccountPopupWindowUtil.markAlertRead(XG_Constant.EAalertType.EA_AUTH_REVIEW_PASS.name)
            // When the model, its data or its account number is null, no screen opens. The alert
            // has still been reported as read, and the dialog still closes.
            model?.data?.virtualAccountNo?.let {
                ElectronicAccountDetailsActivity.launch(context as Activity, it)
            }
            util.dismiss()
        }
    }

    class AcknowledgeQueryErrorAction : CommonRemindDialogUtil.ClickListener {
        override fun onClick(util: CommonRemindDialogUtil) {
            util.dismiss()
        }
    }

    /**
     * Together with OpenInfoPopupStopListener this forms a loop: countdown popup, then on stop the
     * query-error dialog, then this retry, then the countdown popup again. The loop goes on until
     * the user picks the acknowledge button.
     */
    class RetryQueryAction(private val context: Context, private val model: XG_M_EAccountStatusCheck_Model, private val view: View) : CommonRemindDialogUtil.ClickListener {
        override fun onClick(util: CommonRemindDialogUtil) {
            showOpenInfoPopup(context, model, view)
            util.dismiss()
        }
    }

    class DeferProcessAction : CommonRemindDialogUtil.ClickListener {
        override fun onClick(util: CommonRemindDialogUtil) {
            util.dismiss()
        }
    }

    /**
     * Used by showPendingDialog. It opens the permission screen and then closes the dialog.
     */
    class GoReviewAction(private val context: Context) : CommonRemindDialogUtil.ClickListener {
        override fun onClick(util: CommonRemindDialogUtil) {
            context.startActivity(Intent(context, ElectronicAccountPermissionActivity::class.java))
            util.dismiss()
        }
    }

    /**
     * Delay handler when open success.
     */
    class DeferOpenNoticeAction : CommonRemindDialogUtil.ClickListener {
        override fun onClick(util: CommonRemindDialogUtil) {
            // mark read after deferring
            EAccountPopupWindowUtil.markAlertRead(XG_Constant.EAalertType.EA_SUCCESS.name)
            util.dismiss()
        }
    }

    class ChangeSettlementAfterOpenAction(private val context: Context) : CommonRemindDialogUtil.ClickListener {
        override fun onClick(util: CommonRemindDialogUtil) {
            // mark read then change settlement
            EAccountPopupWindowUtil.markAlertRead(XG_Constant.EAalertType.EA_SUCCESS.name)
            context.startActivity(Intent(context, XG_M_ModifySettlement_Ac::class.java))
            util.dismiss()
        }
    }

    /**
     * Has the same effect as DeferOpenNoticeAction. It is used by showOpenSuccessSettleDialog,
     * whose confirm side takes the checkbox-aware ChangeSettlementCardAction.
     */
    class DeferOpenNoticeWithAlertAction : CommonRemindDialogUtil.ClickListener {
        override fun onClick(util: CommonRemindDialogUtil) {
            EAccountPopupWindowUtil.markAlertRead(XG_Constant.EAalertType.EA_SUCCESS.name)
            util.dismiss()
        }
    }

    /**
     * A CheckedClickListener, so it also receives the state of the never-show checkbox added in
     * showOpenSuccessSettleDialog.
     */
    class ChangeSettlementCardAction(private val context: Context) : CommonRemindDialogUtil.CheckedClickListener {

        override fun onClick(util: CommonRemindDialogUtil?, isChecked: Boolean) {
            // If the box is checked, the not-remind request is sent first, followed by the read
            // report and the screen change (three calls). If it is unchecked, only the read report
            // and the screen change happen.
            if (isChecked) {
                XG_HttpService.m_eaccountNotRemind(XG_Base_Req(), null, NotRemindCallback())
            }
            EAccountPopupWindowUtil.markAlertRead(XG_Constant.EAalertType.EA_SUCCESS.name)
            context.startActivity(Intent(context, XG_M_ModifySettlement_Ac::class.java))
            // util is nullable in this interface. When it is null the screen still opens, but
            // nothing is dismissed.
            util?.dismiss()
        }
    }

    /**
     * Ignores both outcomes, so whether the not-remind request succeeded or failed has no visible
     * effect.
     */
    class NotRemindCallback : NetCallback<XG_Base_Model<*>>() {
        override fun onSuccess(model: XG_Base_Model<*>?) {
        }

        override fun onError(error: EXNetError?) {
        }
    }

    class OpenNowAction(private val context: Context) : PopupWindowEAccountNeverApply.ActionCallback {
        /**
         * Instead of opening an application screen, this closes the popup and runs the status
         * check again. The result of that check decides which dialog comes next.
         */
        override fun onClick(self: PopupWindowEAccountNeverApply) {
            self.dismiss()
            // The popup is shown by the main screen; its home page runs eaccountStatusCheck.
            refreshStatus((context as XG_M_Main_Ac).home_frag)
        }
    }

    /**
     * Unlike ChangeSettlementAfterOpenAction, this passes the merchant number to the settlement
     * screen. It comes from loginMerchantInfo rather than from loginModel.
     */
    class ChangeSettlementCardNeverApplyAction(private val context: Context) : PopupWindowEAccountNeverApply.ActionCallback {
        override fun onClick(self: PopupWindowEAccountNeverApply) {
            self.dismiss()
            val bundle = Bundle()
            bundle.putString("intent_merchant_no", XG_Login_Cache.INSTANCE.loginMerchantInfo.merchantNo)
            val intent = Intent(context, XG_M_ModifySettlement_Ac::class.java)
            // The Bundle is attached as one nested extra under this key, not spread as separate
            // extras, so the receiving screen must read the bundle first.
            intent.putExtra("1008", bundle)
            context.startActivity(intent)
        }
    }

    class AcknowledgeNotOpenedAction : PopupWindowEAccountNeverApply.ActionCallback {
        override fun onClick(self: PopupWindowEAccountNeverApply) {
            self.dismiss()
        }
    }

    class AcknowledgeFunctionDisabledAction : PopupWindowEAccountNeverApply.ActionCallback {
        override fun onClick(self: PopupWindowEAccountNeverApply) {
            self.dismiss()
        }
    }

    /**
     * Used as the never-mind action of showEAccountNotOpenedPopup. It reports the caller's alert
     * type as read, then dismisses.
     */
    class MarkAlertReadAction(private val alertType: String) : PopupWindowEAccountNeverApply.ActionCallback {
        override fun onClick(self: PopupWindowEAccountNeverApply) {
            EAccountPopupWindowUtil.markAlertRead(alertType)
            self.dismiss()
        }
    }

    /**
     * Behaves the same as MarkAlertReadAction. It is the never-mind action of
     * showSettlementCardNotEAccountPopup.
     */
    class AlertTypeDismissAction(private val alertType: String) : PopupWindowEAccountNeverApply.ActionCallback {
        override fun onClick(self: PopupWindowEAccountNeverApply) {
            EAccountPopupWindowUtil.markAlertRead(alertType)
            self.dismiss()
        }
    }

    /**
     * Asks the home fragment to check the e-account status again.
     * @param fragment [XG_M_BaseHome_Frag]
     */
    fun refreshStatus(fragment: XG_M_BaseHome_Frag) {
        fragment.eaccountStatusCheck()
    }

    /**
     * Clicks listener function for
     * [showNotOpenedDialog]
     */
    class CancelNotOpenAction : CommonRemindDialogUtil.ClickListener {
        override fun onClick(util: CommonRemindDialogUtil) {
            util.dismiss()
        }
    }

    /**
     * Both buttons of showNotOpenedDialog only close it. Neither one sends a request or opens a
     * screen.
     */
    class ConfirmNotOpenAction : CommonRemindDialogUtil.ClickListener {
        override fun onClick(util: CommonRemindDialogUtil) {
            util.dismiss()
        }
    }

    /**
     * Clicks listener function for
     * [showChangeFailedDialog]
     */
    class AcknowledgeChangeFailedAction : CommonRemindDialogUtil.ClickListener {
        override fun onClick(util: CommonRemindDialogUtil) {
            util.dismiss()
        }
    }

    /**
     * A plain-text prompt with no icon. Confirming opens the intro screen through
     * ConfirmOpenAction.
     */
    fun showOpenPromptDialog(ctx: Context, view: View) {
        val util = CommonRemindDialogUtil(ctx)
        util.setTitle(null)
        util.setContent("\u5f53\u524d\u4e3b\u4f53\u5c1a\u672a\u5f00\u901a\u8d26\u6237\u901a\uff0c\u662f\u5426\u7acb\u5373\u4e86\u89e3\u8d26\u6237\u901a\uff1f")
        util.setCancelButton("\u53d6\u6d88", CancelOpenAction())
        util.setConfirmAction("\u786e\u5b9a", ConfirmOpenAction(ctx))
        util.show(view)
    }

    fun showNotOpenedDialog(ctx: Context, view: View) {
        val util = CommonRemindDialogUtil(ctx)
        util.setTitle(null)
        util.setContent("\u5f53\u524d\u4e3b\u4f53\u7684\u8d26\u6237\u901a\u5c1a\u672a\u5f00\u901a\u6210\u529f\uff0c\u8bf7\u5f00\u901a\u6210\u529f\u540e\u518d\u8bd5")
        util.setCancelButton("\u53d6\u6d88", CancelNotOpenAction())
        util.setConfirmAction("\u786e\u5b9a", ConfirmNotOpenAction())

        util.show(view)
    }

    /**
     * The confirm button leads to the same intro screen as showOpenPromptDialog, but here the
     * dialog is closed before the screen opens.
     */
    fun showIntroDialog(ctx: Context, view: View) {
        val util = CommonRemindDialogUtil(ctx)
        util.setTitle(null)
        util.setIcon(ctx.getDrawable(2131231635))
        util.setContentStyled("\u63a8\u8350\u5bf9\u79c1\u7ed3\u7b97\u5546\u6237\u4f7f\u7528\u8d26\u6237\u901a", true)
        util.setContentSecondWithGravity(Gravity.LEFT, "\u201c\u8d26\u6237\u901a\u201d\u662f\u4e00\u4e2a\u7535\u5b50\u8d26\u6237\u4e1a\u52a1\uff0c\u53ef\u4f5c\u4e3a\u60a8\u7684\u7ed3\u7b97\u8d26\u6237\uff0c\u4e3a\u60a8\u63d0\u4f9b\u8d44\u91d1\u7ba1\u7406\u548c\u5bf9\u8d26\u7b49\u670d\u52a1\u3002")
        util.setCancelButton("\u77e5\u9053\u4e86", AcknowledgeIntroAction())
        util.setConfirmAction("\u4e86\u89e3\u8d26\u6237\u901a", IntroNavigationAction(ctx))
        util.show(view)
    }

    fun showOpeningInProgressDialog(ctx: Context, view: View) {
        val util = CommonRemindDialogUtil(ctx)
        util.setTitle(null)
        util.setIcon(ctx.getDrawable(2131231633))
        util.setContentStyled("\u540c\u4e3b\u4f53\u4e0b\u5df2\u6709\u8d26\u6237\u901a\u5f00\u901a\u4e2d", true)
        util.setContentSecond("\u8bf7\u8010\u5fc3\u7b49\u5f85\u5f00\u901a\u5b8c\u6210")
        util.setCancelButton(null, null)
        util.setConfirmAction("\u77e5\u9053\u4e86", AcknowledgeOpeningAction())
        util.show(view)
    }

    /**
     * Chosen for AUTH_AVAILABLE. The popup gets the account number, and the lambda given to it
     * shows the submit-success dialog on the same anchor view when the popup calls it.
     */
    fun showOpenedPopup(ctx: Context, model: XG_M_EAccountStatusCheck_Model, view: View) {
        val virtualAccountNo = model.data.virtualAccountNo
        val popupWindowEAccountOpened = EAccountOpenedPopup(ctx, virtualAccountNo) {
            showSubmitSuccessDialog(ctx, view)
        }
        if (!popupWindowEAccountOpened.isShowing)
            popupWindowEAccountOpened.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0)
    }

    fun showApplyFailedDialog(ctx: Context, model: XG_M_EAccountStatusCheck_Model?, view: View) {
        val util = CommonRemindDialogUtil(ctx)
        util.setTitle(null)
        util.setIcon(ctx.getDrawable(2131231633))
        util.setContentStyled("\u8d26\u6237\u901a\u7ba1\u7406\u6743\u9650\u7533\u8bf7\u5931\u8d25", true)
        util.setContentSecond("\u5f00\u6237\u5e97\u94fa\u62d2\u7edd\u4e86\u4f60\u7684\u7533\u8bf7")
        util.setCancelButton("\u77e5\u9053\u4e86", AcknowledgeApplyFailAction())
        util.setConfirmAction("\u91cd\u65b0\u7533\u8bf7", ReapplyAction(ctx, model, view))
        util.show(view)
    }

    fun showApplyingDialog(ctx: Context, view: View) {
        val util = CommonRemindDialogUtil(ctx)
        util.setTitle(null)
        util.setIcon(ctx.getDrawable(2131231633))
        util.setContentStyled("\u8d26\u6237\u901a\u7ba1\u7406\u6743\u9650\u7533\u8bf7\u4e2d", true)
        util.setContentSecond("\u8bf7\u7b49\u5f85\u539f\u59cb\u5f00\u6237\u5e97\u94fa\u5ba1\u6838\u901a\u8fc7")
        util.setCancelButton(null, null)
        util.setConfirmAction("\u77e5\u9053\u4e86", AcknowledgeApplyingAction())
        util.show(view)
    }

    /**
     * The message is supplied by the caller. The confirm button opens the permission review
     * screen.
     */
    fun showPendingDialog(ctx: Context, msg: String, view: View) {
        val util = CommonRemindDialogUtil(ctx)
        util.setTitle(null)
        util.setContent(msg)
        util.setCancelButton("\u7a0d\u540e\u5904\u7406", DeferProcessAction())
        util.setConfirmAction("\u53bb\u5ba1\u6838", GoReviewAction(ctx))
        util.show(view)
    }

    fun showVerifyPromptDialog(ctx: Context, view: View) {
        val util = CommonRemindDialogUtil(ctx)
        util.setTitle(null)
        util.setIcon(ctx.getDrawable(2131231634))
        util.setContentStyled("\u9a8c\u8bc1\u63d0\u793a", true)
        util.setContentSecondWithGravity(Gravity.LEFT, "\u60a8\u7684\u8d26\u6237\u901a\u5df2\u6ce8\u518c\u6210\u529f\uff0c\u8bf7\u5c3d\u5feb\u8fdb\u884c\u9a8c\u8bc1\uff0c\u9a8c\u8bc1\u901a\u8fc7\u540e\u5373\u53ef\u6b63\u5e38\u4f7f\u7528")
        util.setCancelButton("\u7a0d\u540e\u8fdb\u884c", LaterVerifyAction())
        util.setConfirmAction("\u7acb\u5373\u8fdb\u884c\u9a8c\u8bc1", VerifyNowAction(ctx))
        util.show(view)
    }

    fun showOpenSuccessDialog(ctx: Context, view: View) {
        val util = CommonRemindDialogUtil(ctx)
        util.setTitle(null)
        util.setIcon(ctx.getDrawable(2131231635))
        util.setContentStyled("\u8d26\u6237\u901a\u5f00\u901a\u6210\u529f", true)
        util.setContentSecondWithGravity(Gravity.LEFT, "\u73b0\u53ef\u4f7f\u7528\u8d26\u6237\u901a\u8fdb\u884c\u7ed3\u7b97\uff0c\u662f\u5426\u7acb\u5373\u5c06\u7ed3\u7b97\u5361\u53d8\u66f4\u4e3a\u8d26\u6237\u901a\uff1f")
        util.setCancelButton("\u6682\u4e0d\u64cd\u4f5c", DeferOpenNoticeAction())
        util.setConfirmAction("\u7ed3\u7b97\u5361\u53d8\u66f4", ChangeSettlementAfterOpenAction(ctx))
        util.show(view)
    }

    /**
     * Differs from showOpenSuccessDialog by adding the never-show checkbox. It uses
     * setConfirmButton with a CheckedClickListener, so the checkbox state reaches
     * ChangeSettlementCardAction.
     */
    fun showOpenSuccessSettleDialog(ctx: Context, view: View) {
        val util = CommonRemindDialogUtil(ctx)
        util.setTitle(null)
        util.setIcon(ctx.getDrawable(2131231635))
        util.setContentStyled("\u8d26\u6237\u901a\u5f00\u901a\u6210\u529f", true)
        util.showNeverShowCheckbox()
        util.setContentSecondWithGravity(Gravity.LEFT, "\u73b0\u53ef\u4f7f\u7528\u8d26\u6237\u901a\u8fdb\u884c\u7ed3\u7b97\uff0c\u662f\u5426\u7acb\u5373\u5c06\u7ed3\u7b97\u5361\u53d8\u66f4\u4e3a\u8d26\u6237\u901a\uff1f")
        util.setCancelButton("\u6682\u4e0d\u64cd\u4f5c", DeferOpenNoticeWithAlertAction())
        util.setConfirmButton("\u7ed3\u7b97\u5361\u53d8\u66f4", ChangeSettlementCardAction(ctx))
        util.show(view)
    }

    /**
     * Compares the status string with enum names. For example, "AUTH_AVAILABLE" shows the opened
     * popup and "AUTH_FAIL" shows the apply-failed dialog. A null status or any unmatched value
     * shows nothing.
     */
    fun showStatusDialog(ctx: Context, model: XG_M_EAccountStatusCheck_Model, view: View) {
        val status: String? = model.data.status
        if (status == XG_Constant.VirtualAccountAuthType.REGISTRATION.name)
            showRegisteringDialog(ctx, model, view)
        else if (status == XG_Constant.VirtualAccountAuthType.REGISTRATION_FAIL.name)
            showRegisterFailedDialog(ctx, model, view)
        else if (status == XG_Constant.VirtualAccountAuthType.VERIFICATION.name)
            showVerifyPromptDialog(ctx, view)
        else if (status == XG_Constant.VirtualAccountAuthType.VERIFICATION_FAIL.name)
            showVerifyFailedDialog(ctx, model, view)
        else if (status == XG_Constant.VirtualAccountAuthType.AUTH_DISABLE.name)
            showOpeningInProgressDialog(ctx, view)
        else if (status == XG_Constant.VirtualAccountAuthType.AUTH_AVAILABLE.name)
            showOpenedPopup(ctx, model, view)
        else if (status == XG_Constant.VirtualAccountAuthType.AUTH_SUCCESS.name)
            showApplySuccessDialog(ctx, model, view)
        else if (status == XG_Constant.VirtualAccountAuthType.AUTH_DOING.name)
            showApplyingDialog(ctx, view)
        else if (status == XG_Constant.VirtualAccountAuthType.AUTH_FAIL.name)
            showApplyFailedDialog(ctx, model, view)
        else if (status == XG_Constant.VirtualAccountAuthType.AUTH_REVOKE.name)
            showRevokedDialog(ctx, model, view)
        else if (status == XG_Constant.VirtualAccountAuthType.NETWORK_MATERIAL_REJECTED.name)
            showInfoChangedDialog(ctx, view)
    }

    /**
     * The countdown popup gets only openInfoId. The full model and the anchor go to the stop
     * listener, so the query-error dialog can be rebuilt when the countdown stops.
     */
    fun showOpenInfoPopup(ctx: Context, model: XG_M_EAccountStatusCheck_Model, view: View) {
        val openInfoId = model.data.openInfoId
        val openInfoPopupWindowEAccountQueryCountdown = VerifyCountdownPopup(ctx, openInfoId, OpenInfoPopupStopListener(ctx, model, view))
        if (!openInfoPopupWindowEAccountQueryCountdown.isShowing)
            openInfoPopupWindowEAccountQueryCountdown.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0)
    }

    /**
     * Links VerifyCountdownPopup to showQueryErrorDialog. When the countdown stops, it shows the
     * error dialog with the model and anchor it was given.
     */
    class OpenInfoPopupStopListener(private val context: Context, private val eAccountStatusCheckModel: XG_M_EAccountStatusCheck_Model, private val anchor: View) : VerifyCountdownPopup.CountdownStopListener {

        override fun onStop() {
            EAccountPopupWindowUtil.showQueryErrorDialog(context, eAccountStatusCheckModel, anchor)
        }
    }

    /**
     * Formats a string resource with contactsPhone and colors the last 11 characters of the
     * result. For a 30-character result the span covers indices 19 to 30, so the text must be at
     * least 11 characters long.
     */
    fun showRegisteringDialog(ctx: Context, model: XG_M_EAccountStatusCheck_Model, view: View) {
        val builder = SpannableStringBuilder()
        val contactsPhone = model.data.contactsPhone
        val content: String? = String.format(ctx.resources.getString(2131756126), contactsPhone)
        builder.append(content)
        // SPAN_EXCLUSIVE_INCLUSIVE means that text appended at the end would take the color, while
        // text inserted at the start would not.
        builder.setSpan(ForegroundColorSpan(ctx.resources.getColor(2131100139)), builder.toString().length - 11, builder.toString().length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        val util = CommonRemindDialogUtil(ctx)
        util.setTitle(null)
        util.setIcon(ctx.getDrawable(2131231633))
        util.setContentStyled("\u8d26\u6237\u901a\u6ce8\u518c\u4e2d", true)
        util.setSecondSpannableContent(Gravity.CENTER, builder)
        util.setCancelButton(null, null)
        util.setConfirmAction("\u77e5\u9053\u4e86", AcknowledgeRegisteringAction())
        util.show(view)
    }

    /**
     * Chosen for REGISTRATION_FAIL. It formats the failure reason into a string resource, and its
     * confirm button leads to ResubmitRegisterAction.
     */
    fun showRegisterFailedDialog(ctx: Context, model: XG_M_EAccountStatusCheck_Model, view: View) {
        val builder = SpannableStringBuilder()
        val reason = model.data.reason
        var contact: String? = String.format(ctx.resources.getString(2131756125), reason)
        builder.append(contact)
        // Colors from the last occurrence of a fixed marker character to the end. If the marker
        // sits at index 20 of a 35-character text, indices 20 to 35 are colored.
        builder.setSpan(ForegroundColorSpan(ctx.resources.getColor(2131100119)), contact!!.lastIndexOf("\u8bf7"), contact.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        val util = CommonRemindDialogUtil(ctx)
        util.setTitle(null)
        util.setIcon(ctx.getDrawable(2131231634))
        util.setContentStyled("\u8d26\u6237\u901a\u6ce8\u518c\u5931\u8d25", true)
        util.setSecondSpannableContent(Gravity.LEFT, builder)
        util.setCancelButton("\u77e5\u9053\u4e86", AcknowledgeRegisterFailAction())
        util.setConfirmAction("\u91cd\u65b0\u63d0\u4ea4", ResubmitRegisterAction(ctx))
        util.show(view)
    }

    /**
     * Uses the same format resource, span rule and color as showRegisterFailedDialog. Only the
     * title and the confirm action differ: here the confirm button reopens the countdown popup
     * through RetryVerifyAction.
     */
    fun showVerifyFailedDialog(ctx: Context, model: XG_M_EAccountStatusCheck_Model, view: View) {
        val builder = SpannableStringBuilder()
        val reason = model.data.reason
        var content: String? = String.format(ctx.resources.getString(2131756125), reason)
        builder.append(content)
        builder.setSpan(ForegroundColorSpan(ctx.resources.getColor(2131100119)), content!!.lastIndexOf("\u8bf7"), content.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        val util = CommonRemindDialogUtil(ctx)
        util.setTitle(null)
        util.setIcon(ctx.getDrawable(2131231634))
        util.setContentStyled("\u8d26\u6237\u901a\u9a8c\u8bc1\u5931\u8d25", true)
        util.setSecondSpannableContent(Gravity.LEFT, builder)
        util.setCancelButton("\u77e5\u9053\u4e86", AcknowledgeVerifyFailAction())
        util.setConfirmAction("\u91cd\u65b0\u9a8c\u8bc1", RetryVerifyAction(ctx, model, view))

        util.show(view)
    }

    fun showQueryErrorDialog(ctx: Context, model: XG_M_EAccountStatusCheck_Model, view: View) {
        val builder = SpannableStringBuilder()
        val contactsPhone = model.data.contactsPhone
        val content: String? = String.format(ctx.resources.getString(2131756124), contactsPhone)
        builder.append(content)
        // The first span starts at the first "1" anywhere in the formatted text and runs 11
        // characters. With "1" at index 8 it covers indices 8 to 19. The second span starts at the
        // first occurrence of the marker character, not the last as in the failure dialogs.
        builder.setSpan(ForegroundColorSpan(ctx.resources.getColor(2131100139)), content!!.indexOf("1"), content.indexOf("1") + 11, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        builder.setSpan(ForegroundColorSpan(ctx.resources.getColor(2131100119)), content.indexOf("\u8bf7"), content.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        val util = CommonRemindDialogUtil(ctx)
        util.setTitle(null)
        util.setIcon(ctx.getDrawable(2131231634))
        util.setContentStyled("\u67e5\u8be2\u5f02\u5e38\uff0c\u8bf7\u4f7f\u7528\u77ed\u4fe1\u9a8c\u8bc1", true)
        util.setSecondSpannableContent(Gravity.LEFT, builder)
        util.setCancelButton("\u77e5\u9053\u4e86", AcknowledgeQueryErrorAction())
        util.setConfirmAction("\u91cd\u65b0\u67e5\u8be2", RetryQueryAction(ctx, model, view))
        util.show(view)
    }

    /**
     * The model may be null. It is passed unchecked to ViewAccountDetailsAction, which opens no
     * details screen in that case.
     */
    fun showApplySuccessDialog(ctx: Context, model: XG_M_EAccountStatusCheck_Model?, view: View) {
        val util = CommonRemindDialogUtil(ctx)
        util.setTitle(null)
        util.setIcon(ctx.getDrawable(2131231635))
        util.setContentStyled("\u8d26\u6237\u901a\u7ba1\u7406\u6743\u9650\u7533\u8bf7\u6210\u529f", true)
        util.setContentSecondWithGravity(Gravity.LEFT, "\u73b0\u5728\u60a8\u53ef\u5728\u8d26\u6237\u901a\u8be6\u60c5\u9875\u8fdb\u884c\u67e5\u8be2\u4f59\u989d\u3001\u63d0\u73b0\u3001\u91cd\u7f6e\u8d26\u6237\u901a\u5bc6\u7801\u3001\u67e5\u8be2\u6536\u652f\u660e\u7ec6\u7b49\u64cd\u4f5c")
        util.setCancelButton("\u77e5\u9053\u4e86", AcknowledgeApplySuccessAction())
        util.setConfirmAction("\u67e5\u770b\u8d26\u6237\u901a\u8be6\u60c5", ViewAccountDetailsAction(model, ctx))
        util.show(view)
    }

    /**
     * Shown after an application has been submitted.
     */
    fun showSubmitSuccessDialog(ctx: Context, view: View) {
        val util = CommonRemindDialogUtil(ctx)
        util.setTitle(null)
        util.setIcon(ctx.getDrawable(2131231635))
        util.setContentStyled("\u63d0\u4ea4\u7533\u8bf7\u6210\u529f", true)
        util.setContentSecond("\u8bf7\u7b49\u5f85\u5ba1\u6838\u901a\u8fc7")
        util.setCancelButton(null, null)
        util.setConfirmAction("\u77e5\u9053\u4e86", AcknowledgeSubmitSuccessAction())
        util.show(view)
    }

    /**
     * Chosen for NETWORK_MATERIAL_REJECTED. Resubmitting runs the merchant-info request in
     * ResubmitInfoChangedAction.
     */
    fun showInfoChangedDialog(ctx: Context, view: View) {
        val util = CommonRemindDialogUtil(ctx)
        util.setTitle(null)
        util.setContent("\u60a8\u7684\u5165\u7f51\u8d44\u6599\u5df2\u53d1\u751f\u53d8\u5316\uff0c\u9700\u91cd\u65b0\u63d0\u4ea4\u8d26\u6237\u901a")
        util.setCancelButton("\u77e5\u9053\u4e86", AcknowledgeInfoChangedAction())
        util.setConfirmAction("\u91cd\u65b0\u63d0\u4ea4", ResubmitInfoChangedAction(ctx))
        util.show(view)
    }

    /**
     * Chosen for AUTH_REVOKE. Both buttons report the EA_AUTH_REVIEW_RELOAD alert as read, and the
     * confirm button goes on to the password keypad.
     */
    fun showRevokedDialog(ctx: Context, model: XG_M_EAccountStatusCheck_Model?, view: View) {
        val util = CommonRemindDialogUtil(ctx)
        util.setTitle(null)
        util.setIcon(ctx.getDrawable(2131231634))
        util.setContentStyled("\u8d26\u6237\u901a\u7ba1\u7406\u6743\u9650\u5df2\u88ab\u64a4\u9500", true)
        util.setContentSecondWithGravity(Gravity.LEFT, "\u82e5\u60f3\u7ee7\u7eed\u7ba1\u7406\uff0c\u8bf7\u91cd\u65b0\u7533\u8bf7\u7ba1\u7406\u6743\u9650")
        util.setCancelButton("\u77e5\u9053\u4e86", AcknowledgeRevokedAction())
        util.setConfirmAction("\u91cd\u65b0\u7533\u8bf7", ReapplyRevokedAction(ctx, model, view))
        util.show(view)
    }

    /**
     * The password callback is registered before the keypad is shown, and each entered password
     * triggers its own apply-auth request. On success the keypad closes and the submit-success
     * dialog appears. On error a toast shows the server message and the input is cleared, so the
     * keypad stays open for another try.
     */
    fun showPasswordPopup(ctx: Context, virtualAccountNo: String?, view: View) {
        val popupCtrl = PasswordKeyboardDialog()
        popupCtrl.setup(ctx) { pwd: String ->
            val authModel = XG_M_EAccountApplyAuth_Req()
            authModel.password = pwd
            authModel.virtualAccountNo = virtualAccountNo
            // virtualAccountNo is sent as given. It can be null when the dialog that led here had
            // a null model.
            XG_HttpService.m_eaccountApplyAuth(authModel, null, object : NetCallback<XG_Base_Model<*>>() {
                override fun onSuccess(model: XG_Base_Model<*>?) {
                    popupCtrl.dismiss()
                    showSubmitSuccessDialog(ctx, view)
                }

                override fun onError(error: EXNetError?) {
                    CustomToast.showToast(error?.info)
                    popupCtrl.clearInput()
                }
            })
        }
        popupCtrl.show()
    }

    /**
     * Reached through AccountChangeCallback. It shows a caller-supplied message with a single
     * acknowledge button.
     */
    fun showChangeFailedDialog(ctx: Context, msg: String, view: View) {
        val util = CommonRemindDialogUtil(ctx)
        util.setTitle(null)
        util.setIcon(ctx.getDrawable(2131231634))
        util.setContentStyled("\u53d8\u66f4\u5931\u8d25\uff01", true)
        util.setContentSecondWithGravity(Gravity.LEFT, msg)
        util.setCancelButton(null, null)
        util.setConfirmAction("\u77e5\u9053\u4e86", AcknowledgeChangeFailedAction())
        util.show(view)
    }

    /**
     * The function name is placed into both the title and the content by string concatenation.
     * alertType is used only by the never-mind action, which reports it as read.
     */
    fun showSettlementCardNotEAccountPopup(ctx: Context, function: String, alertType: String, view: View) {
        val popup = PopupWindowEAccountNeverApply(ctx)
        // reset is called on the new popup before any title, content or button is set.
        popup.reset()
        popup.setTitleImage(ctx.getDrawable(2131231634))
        popup.setTitle(function + "\u529f\u80fd\u672a\u542f\u7528\u63d0\u9192")
        popup.setContent("\u5f53\u524d\u5e97\u94fa\u7ed3\u7b97\u5361\u975e\u8d26\u6237\u901a\uff0c\u6682\u672a\u542f\u7528" + function + "\u529f\u80fd\uff0c\u8bf7\u5c06\u8d26\u6237\u901a\u8bbe\u7f6e\u4e3a\u7ed3\u7b97\u5361")
        popup.setCancel("\u77e5\u9053\u4e86", AcknowledgeFunctionDisabledAction())
        popup.setConfirm("\u53d8\u66f4\u7ed3\u7b97\u5361", ChangeSettlementCardNeverApplyAction(ctx))
        popup.setNevermind(AlertTypeDismissAction(alertType))
        popup.show(view)
    }

    /**
     * The three texts are forwarded to the popup as they are. Errors reported by the popup go to
     * AccountChangeCallback, which shows a change-failed dialog anchored at the same view.
     */
    fun showAccountChangePopup(ctx: Context, firstText: String?, secondText: String?, thirdText: String?, view: View) {
        PopupWindowEAccountChange(ctx, firstText, secondText, thirdText, AccountChangeCallback(ctx, view)).show(view)
    }

    /**
     * Built like showSettlementCardNotEAccountPopup, but its confirm button re-runs the home
     * status check through OpenNowAction instead of opening the settlement screen.
     */
    fun showEAccountNotOpenedPopup(ctx: Context, function: String, alertType: String, view: View) {
        val popup = PopupWindowEAccountNeverApply(ctx)
        popup.reset()
        popup.setTitleImage(ctx.getDrawable(2131231634))
        popup.setTitle(function + "\u529f\u80fd\u672a\u542f\u7528\u63d0\u9192")
        popup.setContent("\u5f53\u524d\u4e3b\u4f53\u672a\u5f00\u901a\u8d26\u6237\u901a\uff0c\u65e0\u6cd5\u542f\u7528" + function + "\u529f\u80fd\uff0c\u8bf7\u5c3d\u5feb\u5f00\u901a")
        popup.setCancel("\u77e5\u9053\u4e86", AcknowledgeNotOpenedAction())
        popup.setConfirm("\u7acb\u5373\u5f00\u901a", OpenNowAction(ctx))
        popup.setNevermind(MarkAlertReadAction(alertType))
        popup.show(view)
    }

    /**
     * A null message is ignored. Any other message opens showChangeFailedDialog with the context
     * and anchor given when this callback was created.
     */
    class AccountChangeCallback(private val context: Context, private val anchor: View) : PopupWindowEAccountChange.ErrorCallback {

        override fun onError(message: String?) {
            if (message != null) {
                EAccountPopupWindowUtil.showChangeFailedDialog(context, message, anchor)
            }
        }
    }

}
