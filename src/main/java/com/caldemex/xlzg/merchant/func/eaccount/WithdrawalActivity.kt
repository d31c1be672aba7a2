/*
 * Runs a screen that withdraws money from an electronic account to a bank card. The launcher's
 * extras are read in init, which also asks for merchant info to learn the access type. Each resume
 * reloads the balance and, when a different settlement account is allowed, the card shown from
 * merchant info. The withdraw button checks the amount, then opens a pay-password dialog whose
 * callback sends the request. The card row, the balance callback, the merchant-info callback and
 * onActivityResult all share bankCardId, accessType and shopType, and those fields stay empty
 * until their responses arrive.
 */
package com.caldemex.xlzg.merchant.func.eaccount

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.util.JsonUtils
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_ChangeSettlement_Ac
import com.caldemex.xlzg.merchant.func.eaccount.sushang.XG_M_ModifySettlemenSushang
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_AM_Constant.MerchantTypeEnum
import com.caldemex.xlzg.pub.common.XG_AM_Constant.SettleAccountTypeEnum
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.common.XG_Fixed_Config
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.GetBalanceReq
import com.caldemex.xlzg.pub.net.request.agent.GetBalanceResp
import com.caldemex.xlzg.pub.net.request.agent.GetBankCardListResp
import com.caldemex.xlzg.pub.net.request.agent.WithdrawReq
import com.caldemex.xlzg.pub.net.request.agent.WithdrawResp
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model
import com.caldemex.xlzg.pub.utils.DecimalInputWatcher
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.zhanyetong.util.StringUtil

class WithdrawalActivity : XG_Base_Ac() {

    /**
     * Kept as a field so the getWithdrawal callbacks can dismiss the dialog or clear its password;
     * each withdraw tap replaces it with a new dialog.
     */
    private var pop: PayPasswordDialog? = null


    /**
     * launch writes the four extras under these keys, and init reads them back under the same
     * keys.
     */
    companion object {
        fun launch(
            ac: Activity,
            accountNo: String?,
            openType: String?,
            phone: String?,
            isAllowBackAccount: Boolean
        ) {
            val intent = Intent(ac, WithdrawalActivity::class.java)
            intent.putExtra(KEY_NO, accountNo)
            intent.putExtra(KEY_TYPE, openType)
            intent.putExtra(KEY_PHONE, phone)
            intent.putExtra(KEY_ISALLOWBACKACCOUNT, isAllowBackAccount)
            ac.startActivity(intent)
        }

        const val KEY_NO = "KEY_NO"
        const val KEY_TYPE = "KEY_TYPE"
        const val KEY_PHONE = "KEY_PHONE"
        const val KEY_ISALLOWBACKACCOUNT = "KEY_ISALLOWBACKACCOUNT"
    }


    override fun getLayoutResourceId(): Int {
        return 2131492911
    }

    /**
     * Account number from the launching intent, sent with the balance, record, bind and withdraw
     * requests.
     */
    private var virtualAccountNo: String? = null
    private var openType: String? = null
    /**
     * Request code for the bind-manager screen; onActivityResult only handles results that carry
     * this code.
     */
    private var requestBankCode = 1002
    /**
     * Set by setData when no other settlement account is allowed, by getSushangCardInfo when one
     * is, or by onActivityResult after a card is picked; it stays null until one of these runs.
     */
    private var bankCardId: String? = null
    private var phone: String? = null
    private var isAllowBackAccount: Boolean = false
    private var accessType: String? = null
    /**
     * Stays null until requestShopType gets a response, and the card row only uses it for the
     * XIAOWEI access type.
     */
    var shopType: String? = null

    override fun init() {
        virtualAccountNo = intent.getStringExtra(KEY_NO)
        openType = intent.getStringExtra(KEY_TYPE)
        phone = intent.getStringExtra(KEY_PHONE)
        isAllowBackAccount = intent.getBooleanExtra(KEY_ISALLOWBACKACCOUNT, false)
        //获取商户类型
        val req = XG_M_MerchantInfoV2_Req()
        req.merchantNo = XG_Login_Cache.INSTANCE.loginModel.data.memberBaseInfo.merchantNo
        // The response arrives asynchronously, so accessType stays null until then; a card-row tap
        // made earlier matches no access-type branch.
        XG_HttpService.m_merchantInfoV2(req, this, object : NetCallback<XG_M_MerchantInfoV2_Model>() {
            override fun onSuccess(model: XG_M_MerchantInfoV2_Model?) {
                accessType = model?.data?.accessType
                // The shop type is fetched only for XIAOWEI merchants, because only their
                // settlement-change screen takes it.
                if (MerchantTypeEnum.XIAOWEI.code == accessType) {
                    requestShopType()
                }
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    override fun initData() {

    }

    override fun initView() {
        findViewById<EditText>(R.id.etAmount).addTextChangedListener(DecimalInputWatcher(findViewById(R.id.etAmount), 2))
    }

    override fun initEvent() {
        //全部
        findViewById<TextView>(R.id.tvWithdrawALL).setOnClickListener {
            // Copies the available-balance text into the amount field exactly as shown.
            findViewById<EditText>(R.id.etAmount).setText(findViewById<TextView>(R.id.tvAmountCanUseValue).text.toString())
        }
        //查看提现记录
        findViewById<TextView>(R.id.tvLook).setOnClickListener {
            WithdrawalRecordsActivity.start(this, virtualAccountNo, true, isAllowBackAccount, "")
        }
        //选择提现银行卡
        findViewById<RelativeLayout>(R.id.rlBank).setOnClickListener {
            // bankCardId is filled by a network response, so a tap made before that response
            // arrives only shows a toast.
            if (bankCardId.isNullOrEmpty()) {
                ToastUtils.showShort("获取银行卡信息为空")
                return@setOnClickListener
            }

            if (isAllowBackAccount) {
                if (MerchantTypeEnum.QIYE.code == accessType || MerchantTypeEnum.GETI.code == accessType) {
                    XG_M_ModifySettlemenSushang.start(this)
                }
                if (MerchantTypeEnum.XIAOWEI.code == accessType) {
                    // When shopType is still missing, the tap starts the fetch and stops, so the
                    // user has to tap again once the response has arrived.
                    if (shopType.isNullOrEmpty()) {
                        requestShopType()
                        return@setOnClickListener
                    }
                    startActivity(XG_M_ChangeSettlement_Ac.newIntent(this, SettleAccountTypeEnum.DUISIFAREN.code, shopType))
                }
            } else {
                // Opened for a result: onActivityResult picks up the chosen card under
                // requestBankCode.
                ElectronicAccountBindManagerActivity.launch(this, virtualAccountNo, openType, 1, requestBankCode, bankCardId)
            }
        }
        //提现
        findViewById<TextView>(R.id.tvWithdraw).setOnClickListener {
            val amountText = findViewById<EditText>(R.id.etAmount).text.toString()
            val availableText = findViewById<TextView>(R.id.tvAmountCanUseValue).text.toString()
            val amount = amountText.toDoubleOrNull()
            val available = availableText.toDoubleOrNull()
            // 金额可解析时按数值比较
            val exceeds = if (amount != null && available != null) amount > available else amountText > availableText
            if (exceeds) {
                ToastUtils.showShort("提现金额不能大于可用余额")
                return@setOnClickListener
            }
            // Runs after the balance check, so an empty field, which passes the first check as ""
            // > "100.00" is false, is stopped here; unparsable text counts as 0.0 and is stopped
            // too.
            if (StringUtils.isEmpty(findViewById<EditText>(R.id.etAmount).text.toString()) || (findViewById<EditText>(R.id.etAmount).text.toString().toDoubleOrNull() ?: 0.0) <= 0) {
                ToastUtils.showShort("提现金额必须大于0")
                return@setOnClickListener
            }
            pop = PayPasswordDialog()
            // The first lambda passes the string the dialog hands back to getWithdrawal as the
            // password, and the second opens the reset-password screen for this account and phone.
            pop?.createDialog(this@WithdrawalActivity, findViewById<EditText>(R.id.etAmount).text.toString(), { getWithdrawal(it) }) { ElectronicAccountResetPwdActivity.start(this, virtualAccountNo, phone) }
            pop?.show()
        }
    }

    /**
     * 获取商户门店类型（主店/分店）
     */
    private fun requestShopType() {
        val req = XG_M_MerchantInfoV2_Req()
        req.merchantNo = XG_Login_Cache.INSTANCE.loginModel.data.memberBaseInfo.merchantNo
        XG_HttpService.m_merchantInfoV2(req, this, object : NetCallback<XG_M_MerchantInfoV2_Model>() {
            override fun onSuccess(model: XG_M_MerchantInfoV2_Model?) {
                val merchantBusinessType = model?.data?.merchantBusinessType
                // The match on "BRANCH" ignores case; any other value, null included, gives the
                // main-store label.
                shopType = if ("BRANCH".equals(merchantBusinessType, true))
                    "分店"
                else
                    "主店"
            }

            // A failure leaves shopType null, so the next XIAOWEI card-row tap asks again.
            override fun onError(e: EXNetError) {
            }
        })
    }

    /**
     * 电子账户下基本信息查询
     */
    private fun getBalance() {
        val request = GetBalanceReq(virtualAccountNo)
        XG_HttpService.getBalance(request, this, object : NetCallback<GetBalanceResp>() {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(resp: GetBalanceResp) {

                setData(resp)
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    /**
     * 提现申请
     */
    private fun getWithdrawal(password: String?) {
        // The amount is read from the field when the request is built, not taken from the text
        // handed to the dialog.
        val request = WithdrawReq(virtualAccountNo, findViewById<EditText>(R.id.etAmount).getText().toString(), password, bankCardId, XG_Constant.WithdrawalDestination.BANKCARD.name)
        XG_HttpService.withdraw(request, this, object : NetCallback<WithdrawResp>() {
            override fun onSuccess(resp: WithdrawResp) {
                // On success the dialog closes and a toast shows; the balance is not reloaded
                // until the next onResume.
                pop?.dismiss()
                ToastUtils.showShort("提交提现申请成功")
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
                // Clearing the password keeps the dialog open so the user can type it again.
                pop?.clearPassword()
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestBankCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {

                // The picked card arrives as JSON under the "KEY_INTENT" extra and is parsed into
                // a bank-card list item.
                val resp = JsonUtils.parseJson(data.getStringExtra("KEY_INTENT"), GetBankCardListResp.BankCardListItem::class.java)
                findViewById<TextView>(R.id.tvBankName).text = resp.bankName
                findViewById<TextView>(R.id.tvBankCode).text = resp.bankCardNo
                bankCardId = resp.bankCardId
                // The card image URL comes from formatting the configured bankcardImg template
                // with the card's bank code.
                ImageLoader.getInstance().loadImageWithPlaceholder(this, findViewById(R.id.imgBank),
                        String.format(XG_Fixed_Config.INSTANCE.bankcardImg, resp.bankCode), 2131231360)
            }
        }
    }

    /**
     * 设值
     */
    private fun setData(resp: GetBalanceResp?) {

        if (resp == null) {
            return
        }
        val data = resp.data ?: return
        // When another settlement account is allowed, the card views are filled by
        // getSushangCardInfo instead, so the card from this response is ignored.
        if (!isAllowBackAccount) {
            findViewById<TextView>(R.id.tvBankName).text = data.bankCard?.bankName
            findViewById<TextView>(R.id.tvBankCode).text = data.bankCard?.bankCardNo
            bankCardId = data.bankCard?.bankCardId
            ImageLoader.getInstance().loadImageWithPlaceholder(this, findViewById(R.id.imgBank), String.format(XG_Fixed_Config.INSTANCE.bankcardImg, data.bankCard?.bankCode), 2131231360)
        }
        findViewById<TextView>(R.id.tvAmountCanUseValue).text = data.balance
        findViewById<TextView>(R.id.tvWithdrawingValue).text = data.doingAmount

    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, including after the bind or settlement screens
        // close, so the card and balance views show fresh data.
        if (isAllowBackAccount) {
            findViewById<TextView>(R.id.tvBindStatus).text = "变更提现卡"
            getSushangCardInfo()
        }
        getBalance()
    }

    /**
     * 获取苏商银行卡信息
     */
    private fun getSushangCardInfo() {
        val request = XG_M_MerchantInfoV2_Req()
        request.merchantNo = XG_Login_Cache.INSTANCE.loginModel.data.memberBaseInfo.merchantNo
        XG_HttpService.m_merchantInfoV2(request, this, object : NetCallback<XG_M_MerchantInfoV2_Model>() {
            override fun onSuccess(model: XG_M_MerchantInfoV2_Model?) {
                if (model == null) {
                    return
                }
                val data = model.data ?: return
                findViewById<TextView>(R.id.tvBankName).text = data.bankName
                // The account number is masked before display, while bankCardId is given this
                // response's bank code, which is the value the card-row check sees in this mode.
                findViewById<TextView>(R.id.tvBankCode).text = StringUtil.maskIdCard(data.accountNo)
                bankCardId = data.bankCode
                ImageLoader.getInstance().loadImageWithPlaceholder(mActivity, findViewById(R.id.imgBank),
                        String.format(XG_Fixed_Config.INSTANCE.bankcardImg, data.bankCode), 2131231360)
            }

            // Failures are not reported, so the card views keep whatever they showed before.
            override fun onError(e: EXNetError) {
            }
        })
    }

}
