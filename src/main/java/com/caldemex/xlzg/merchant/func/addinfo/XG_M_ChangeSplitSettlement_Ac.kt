/*
 * Lets a merchant change the bank card that split settlements are paid to, building on the shared
 * change-settlement screen it extends. initUI fills the card panel from the cached login model,
 * and sendRequest, the hook the parent calls, routes into sendChangeRequest. That method checks
 * the inputs, posts the update, and on success writes the new masked card number and bank name
 * back into the login cache before a confirmation dialog closes the screen.
 */
package com.caldemex.xlzg.merchant.func.addinfo

import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXChooserView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_Fixed_Config
import com.caldemex.xlzg.pub.func.settings.XG_AM_ChangeSettlement_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_UpdateSettlement_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BaseInfo_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_UpdateSettlement_Model
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.xlzg.pub.utils.MaskUtils
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.xlzg.pub.widget.XX_ImageView
import com.caldemex.zhanyetong.view.XX_LineWithEditView

class XG_M_ChangeSplitSettlement_Ac : XG_AM_ChangeSettlement_Ac() {
    override fun sendRequest() {
        sendChangeRequest()
    }

    override fun initUI() {

        val loginModel = XG_Login_Cache.INSTANCE.loginModel
        // The !! makes this throw if the cached login data has no recipientBaseInfo, so the screen
        // expects a logged-in recipient.
        val bindCardInfoVo: XG_A_BaseInfo_Model.BindCardInfoVoBean = loginModel.data.recipientBaseInfo!!.bindCardInfoVo
        // The bank card panel is shown only here, so the current bound card is on screen before
        // any edit.
        findViewById<ConstraintLayout>(R.id.cl_bankcardMsg).setVisibility(View.VISIBLE)
        //银行logo
        ImageLoader.getInstance().loadImageWithPlaceholder(this, findViewById<XX_ImageView>(R.id.iv_bankIcon),
                String.format(XG_Fixed_Config.INSTANCE.bankcardImg, bindCardInfoVo.bankCode), R.drawable.ic_bank_msg_icon)
        findViewById<TextView>(R.id.tv_bankName).setText(bindCardInfoVo.bankName)
        findViewById<TextView>(R.id.tv_bankcardNo).setText(bindCardInfoVo.cardNo)
        findViewById<XG_TitleTextureView>(R.id.tv_accountName).setContent(bindCardInfoVo.accountName)
    }

    private fun sendChangeRequest() {
        // Checks run in order and each failure shows one toast and returns, so the user sees only
        // the first missing field.
        if (TextUtils.isEmpty(bankcardImgUrl)) {
            CustomToast.showToast("请拍摄银行卡照片")
            return
        }

        if (TextUtils.isEmpty(findViewById<EXChooserView>(R.id.cv_bank).text)) {
            CustomToast.showToast("请选择开户行")
            return
        }


        if (TextUtils.isEmpty(findViewById<XX_LineWithEditView>(R.id.et_settlementAccount).text)) {
            CustomToast.showToast("结算账号不能为空")
            return
        }

        // The branch is required only while its chooser is visible; a hidden chooser skips this
        // check.
        if (findViewById<EXChooserView>(R.id.cv_brandBank).visibility == View.VISIBLE) {
            if (TextUtils.isEmpty(findViewById<EXChooserView>(R.id.cv_brandBank).text)) {
                CustomToast.showToast("请选择支行名称")
                return
            }
        }

        // The account name comes from the displayed bound-card name, so it is not entered on this
        // screen.
        val reqModel = XG_A_UpdateSettlement_Req()
        reqModel.updateAccountName = findViewById<XG_TitleTextureView>(R.id.tv_accountName).text
        reqModel.updateAccountNo = findViewById<XX_LineWithEditView>(R.id.et_settlementAccount).text
        reqModel.updateBankCardFrontImg = bankcardImgUrl
        reqModel.updateBankName = findViewById<EXChooserView>(R.id.cv_bank).text
        XG_HttpService.a_dividedUpdateSettlement(reqModel, this,
                object : NetCallback<XG_A_UpdateSettlement_Model>() {
                    override fun onSuccess(model: XG_A_UpdateSettlement_Model) {
                        val loginModel = XG_Login_Cache.INSTANCE.loginModel
                        // The cache stores the masked form of the newly entered account number,
                        // matching the masked cardNo shown in initUI, not the raw digits.
                        loginModel.data!!.recipientBaseInfo!!.bindCardInfoVo!!.cardNo = MaskUtils.maskBankCard(findViewById<XX_LineWithEditView>(R.id.et_settlementAccount).text)
                        loginModel.data!!.recipientBaseInfo!!.bindCardInfoVo!!.bankName = findViewById<EXChooserView>(R.id.cv_bank).text
                        // Assigns the edited model back through the cache's setter, so the change
                        // goes through the cache and not only the object that was read.
                        XG_Login_Cache.INSTANCE.loginModel = loginModel
                        val dialog = MessageDialog(this@XG_M_ChangeSplitSettlement_Ac, true, "")
                        // Confirming both dismisses the dialog and finishes the activity, which
                        // returns the user to the previous screen after success.
                        dialog.setConfirmButton(DialogInterface.OnClickListener { dialogInterface, which ->
                            dialogInterface.dismiss()
                            finish()
                        })
                        dialog.show2()
                    }

                    override fun onError(error: EXNetError) {
                        // Failures go to the parent's shared handler; the cache is left unchanged.
                        onNetError(error)
                    }
                })
    }
}
