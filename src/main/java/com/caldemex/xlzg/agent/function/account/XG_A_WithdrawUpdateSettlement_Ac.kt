/*
 * Reuses the settlement-change screen for the withdraw flow: it shows the currently bound card
 * from the cached login data and, when the base class calls sendRequest, checks the new card
 * inputs and submits them along with the ID card data. createIntent writes the extras that the
 * lazy fields read back, so their keys must stay the same. On success it shows a toast and asks
 * XG_AcMng to close the withdraw ID card activities; on error it hands the error to onNetError.
 */
package com.caldemex.xlzg.agent.function.account

import android.content.Context
import android.content.Intent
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
import com.caldemex.xlzg.pub.mng.XG_AcMng
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_UpdateInfo_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.XG_Login_Model
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.xlzg.pub.widget.XX_ImageView
import com.caldemex.zhanyetong.view.XX_LineWithEditView

class XG_A_WithdrawUpdateSettlement_Ac : XG_AM_ChangeSettlement_Ac() {
    private val name by lazy { intent.getStringExtra("intent_agent_name") }
    private val idcardFront by lazy { intent.getStringExtra("FRONT") }
    private val idcardBack by lazy { intent.getStringExtra("BACK") }
    private val idcardNo by lazy { intent.getStringExtra("intent_idcard") }
    private val startDate by lazy { intent.getStringExtra("STARTDATE") }
    private val endDate by lazy { intent.getStringExtra("ENDDATE") }

    /**
     * This runs during construction, before onCreate, and casts the cached login data to Data; a
     * cached value of another type fails the cast and the activity cannot be created.
     */
    private val agentModel = (XG_Login_Cache.INSTANCE.loginModel.data as XG_Login_Model.Data).agentBaseInfo

    override fun initUI() {
        findViewById<ConstraintLayout>(R.id.cl_bankcardMsg).visibility = View.VISIBLE
        // The bank code is substituted into the configured image URL template.
        val url = String.format(XG_Fixed_Config.INSTANCE.bankcardImg, agentModel.agentStatusInfoVo.bindCardInfoVo.bankCode)
        // Default bank icon used while loading or on failure
        ImageLoader.getInstance().loadImageWithPlaceholder(this, findViewById<XX_ImageView>(R.id.iv_bankIcon), url, 2131231360)
        findViewById<TextView>(R.id.tv_bankName).text = agentModel.agentStatusInfoVo.bindCardInfoVo.bankName
        findViewById<TextView>(R.id.tv_bankcardNo).text = agentModel.agentStatusInfoVo.bindCardInfoVo.cardNo

        // The holder name comes from the intent extra and may be null.
        findViewById<XG_TitleTextureView>(R.id.tv_accountName).setContent(name)
    }

    /**
     * The empty override stops the base class from setting up its ad view.
     */
    override fun initAdView() {}

    private fun sendChangeRequest() {
        // The checks run in order, card image, then bank, then account number; the first one that
        // is empty shows its toast and stops before any request is built.
        if (TextUtils.isEmpty(bankcardImgUrl)) {
            CustomToast.showToast("请先上传银行卡")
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
        val req = XG_A_UpdateInfo_Req()
        // The agent number is read from the cache again here instead of from agentModel.
        req.agentNo = (XG_Login_Cache.INSTANCE.loginModel.data as XG_Login_Model.Data).agentBaseInfo.agentNo
        req.legalPerson = name
        // The ID card paths, number and validity dates are passed on from the intent without
        // checks and may be null.
        req.idCardFrontImgPath = idcardFront
        req.idCardBackImgPath = idcardBack
        req.updateBankName = findViewById<EXChooserView>(R.id.cv_bank).text
        req.updateAccountNo = findViewById<XX_LineWithEditView>(R.id.et_settlementAccount).text
        req.updateBankCardFrontImg = bankcardImgUrl
        req.updateLegalPersonId = idcardNo
        req.idCardExpireStart = startDate
        req.idCardExpireEnd = endDate

        XG_HttpService.a_updateAgent(req, this, object : NetCallback<XG_Base_Model<*>>() {
            override fun onSuccess(data: XG_Base_Model<*>?) {
                CustomToast.showToast("身份证信息及结算卡信息更新成功")
                // This closes the ID card update activities held by the activity manager, so the
                // user leaves the whole update chain and not just this screen.
                XG_AcMng.INSTANCE.finishAgentWithdrawIdCardAc()
            }

            override fun onError(error: EXNetError?) {
                onNetError(error)
            }
        })
    }

    /**
     * The base class's submit path is sent to the withdraw-specific request instead.
     */
    override fun sendRequest() {
        sendChangeRequest()
    }

    companion object {
        /**
         * Only four keys are constants; the name and ID card number use literal keys that must
         * match the lazy fields above.
         */
        const val FRONT = "FRONT"
        const val BACK = "BACK"
        const val STARTDATE = "STARTDATE"
        const val ENDDATE = "ENDDATE"
        fun createIntent(context: Context, name: String?, front: String?, back: String?, idcardNo: String?, startDate: String?, endDate: String?)
                : Intent {
            val intent = Intent(context, XG_A_WithdrawUpdateSettlement_Ac::class.java)
            intent.putExtra("intent_agent_name", name)
            intent.putExtra(FRONT, front)
            intent.putExtra(BACK, back)
            intent.putExtra("intent_idcard", idcardNo)
            intent.putExtra(STARTDATE, startDate)
            intent.putExtra(ENDDATE, endDate)
            return intent
        }
    }
}
