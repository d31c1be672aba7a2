/*
 * The agent-side settlement-card change screen, built on the shared change-settlement screen. At
 * construction it reads the agent's base info from the cached login. initUI shows the bound-card
 * panel only when the requested settlement type matches the bound card's type, and initAdView
 * skips the base ad view while that panel is visible. sendRequest checks for the card image, the
 * bank and the account number. It then posts the change, and on success shows a dialog whose
 * confirm button broadcasts a DismissEvent and closes the screen.
 */
package com.caldemex.xlzg.agent.function.account

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXChooserView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.common.XG_Fixed_Config
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.DismissEvent
import com.caldemex.xlzg.pub.func.settings.XG_AM_ChangeSettlement_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ChangeWithdrawCard_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.XG_Login_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BaseInfo_Model
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.xlzg.pub.widget.XX_ImageView
import com.caldemex.zhanyetong.view.XX_LineWithEditView

class XG_A_ChangeSettlement_Ac : XG_AM_ChangeSettlement_Ac() {

    /**
     * Fixed once at construction and nullable. initUI and setAccountType force-unwrap it, so those
     * calls throw if the cached login has no agent base info.
     */
    val agentModel: XG_A_BaseInfo_Model.Data?

    init {
        val model = XG_Login_Cache.INSTANCE.getLoginModel()
        // The cast throws ClassCastException if the cached login data is not an
        // XG_Login_Model.Data.
        agentModel = (model.getData() as XG_Login_Model.Data).getAgentBaseInfo()
    }

    override fun sendRequest() {
        sendChangeRequest()
    }

    override fun initUI() {
        val settlementType = settlement
        val agentModel = agentModel!!
        // The panel is shown only on an exact match. For example, if settlement equals the bound
        // card's type code, the card's icon, bank name and number fill the panel; any other value
        // hides it.
        if (settlementType == agentModel.getAgentStatusInfoVo()!!.getBindCardInfoVo()!!.getCardType()) {
            findViewById<ViewGroup>(R.id.cl_bankcardMsg).setVisibility(View.VISIBLE)
            // The bank code is substituted into the configured URL format string to build the icon
            // address.
            val bankImageUrl = String.format(XG_Fixed_Config.INSTANCE.getBankcardImg(),
                    agentModel.getAgentStatusInfoVo()!!.getBindCardInfoVo()!!.getBankCode())
            ImageLoader.getInstance().loadImageWithPlaceholder(
                    this, findViewById<XX_ImageView>(R.id.iv_bankIcon), bankImageUrl,
                    R.drawable.ic_placeholder)
            val bankNameTv = findViewById<TextView>(R.id.tv_bankName)
            bankNameTv.setText(agentModel.getAgentStatusInfoVo()!!.getBindCardInfoVo()!!.getBankName())
            val cardNoTv = findViewById<TextView>(R.id.tv_bankcardNo)
            cardNoTv.setText(agentModel.getAgentStatusInfoVo()!!.getBindCardInfoVo()!!.getCardNo())

        } else {
            findViewById<ViewGroup>(R.id.cl_bankcardMsg).setVisibility(View.GONE)
        }
        // The account-name field is filled here; sendChangeRequest later reads it back as the
        // request's account name.
        setAccountType(settlement)
    }

    override fun initAdView() {
        val bankCardMsg = findViewById<ViewGroup>(R.id.cl_bankcardMsg)
        // Relies on initUI having already set the panel's visibility. While the bound card is
        // shown, the base ad view is never set up.
        if (bankCardMsg.getVisibility() == View.VISIBLE) {
            return
        }
        super.initAdView()
    }

    /** 设置结算信息  */
    private fun setAccountType(accountType: String?) {
        // With the constants on the left, a null or unknown accountType matches neither branch and
        // leaves the name field unchanged.
        if (XG_Constant.AgentSettlementTypeEnum.DUIGONG.getCode() == accountType) {
            val accountNameTv = findViewById<XG_TitleTextureView>(R.id.tv_accountName)
            accountNameTv.setContent(agentModel!!.getAgentName())
        } else if (XG_Constant.AgentSettlementTypeEnum.DUISI.getCode() == accountType) {
            val accountNameTv = findViewById<XG_TitleTextureView>(R.id.tv_accountName)
            accountNameTv.setContent(agentModel!!.getAgentStatusInfoVo()!!.getIdCardVo()!!.getUserName())
        }
    }

    /** 发送变更结算银行卡请求  */
    private fun sendChangeRequest() {
        // Checks run in order: image, then bank, then account number. The first one that is empty
        // shows a toast and stops, so no request is sent.
        if (TextUtils.isEmpty(bankcardImgUrl)) {
            CustomToast.showToast("请先上传银行卡")
            return
        }

        val bankNameTv = findViewById<EXChooserView>(R.id.cv_bank)
        if (TextUtils.isEmpty(bankNameTv.getText())) {
            CustomToast.showToast("请选择开户行")
            return
        }

        val settlementAccountTv = findViewById<XX_LineWithEditView>(R.id.et_settlementAccount)
        if (TextUtils.isEmpty(settlementAccountTv.getText())) {
            CustomToast.showToast("结算账号不能为空")
            return
        }

        // 发送请求
        val req = XG_A_ChangeWithdrawCard_Req()
        val accountNameTv = findViewById<XG_TitleTextureView>(R.id.tv_accountName)
        req.setUpdateAccountName(accountNameTv.getText())
        req.setUpdateAccountNo(settlementAccountTv.getText())
        req.setUpdateBankCardFrontImg(bankcardImgUrl)
        req.setUpdateBankName(bankNameTv.getText())
        // The settlement type sent is the one this screen was opened with, not the bound card's
        // type.
        req.setUpdateSettlementType(settlement)

        XG_HttpService.a_changeWithdrawCard(req, this, object : NetCallback<XG_Base_Model<Any>>() {

            override fun onSuccess(model: XG_Base_Model<Any>) {
                val dialog = MessageDialog(this@XG_A_ChangeSettlement_Ac, true, "")
                dialog.setConfirmButton { clickedDialog, which ->
                    clickedDialog.dismiss()
                    // The DismissEvent is posted before finish so that other listening screens can
                    // close along with this one.
                    DebouncedEventBus.getInstance().postEvent(DismissEvent())
                    this@XG_A_ChangeSettlement_Ac.finish()
                }
                dialog.show2()
            }

            override fun onError(error: EXNetError) {
                // Failures are passed to the shared onNetError handling. No dialog is shown and
                // the screen stays open.
                onNetError(error)
            }
        })
    }

    companion object {

        /**
         * Stores the type under "intent_settlement_type".
         */
        fun createIntent(context: Context, settlementType: String): Intent {
            val intent = Intent(context, XG_A_ChangeSettlement_Ac::class.java)
            intent.putExtra("intent_settlement_type", settlementType)
            return intent
        }
    }


}
