/*
 * Shows a virtual account's available and in-progress withdrawal amounts and submits a withdrawal
 * from it. init reads the account number and phone from the launching intent. initView then
 * attaches the amount filter and requests the balance, and setData writes the response into the
 * two text views. Tapping the withdraw card checks the typed amount against the displayed balance,
 * then opens a PayPasswordDialog. Confirming that dialog calls getWithdrawal, whose callbacks
 * dismiss the dialog or clear its password.
 */
package com.caldemex.xlzg.merchant.func.eaccount.sushang

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.card.MaterialCardView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.eaccount.ElectronicAccountResetPwdActivity
import com.caldemex.xlzg.merchant.func.eaccount.PayPasswordDialog
import com.caldemex.xlzg.merchant.func.eaccount.WithdrawalRecordsActivity
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.GetBalanceReq
import com.caldemex.xlzg.pub.net.request.agent.GetBalanceResp
import com.caldemex.xlzg.pub.net.request.agent.WithdrawReq
import com.caldemex.xlzg.pub.net.request.agent.WithdrawResp
import com.caldemex.xlzg.pub.utils.DecimalInputWatcher
import kotlinx.android.synthetic.main.activity_withdrawal_to_xlzg.*

class WithDrawalToXlzgActivity : XG_Base_Ac() {

    companion object {

        /**
         * Callers must launch through here so that init finds the extras under the keys defined
         * below.
         */
        fun start(ac: Activity, no: String?, type: String?, phone: String?) {

            val intent = Intent(ac, WithDrawalToXlzgActivity::class.java)

            intent.putExtra(KEY_NO, no)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_PHONE, phone)
            ac.startActivity(intent)
        }

        const val KEY_NO = "KEY_NO"
        const val KEY_TYPE = "KEY_TYPE"
        const val KEY_PHONE = "KEY_PHONE"

    }


    // Remains null if the launching intent lacked KEY_NO, and that null is then sent in the
    // balance and withdrawal requests.
    private var virtualAccountNo: String? = null
    private var phone: String? = null

    // Kept as a field so the withdrawal callbacks can dismiss or clear the dialog; each tap on the
    // withdraw card replaces it with a new instance.
    private var pop: PayPasswordDialog? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_withdrawal_to_xlzg
    }

    override fun init() {

        virtualAccountNo = intent.getStringExtra(KEY_NO)
        phone = intent.getStringExtra(KEY_PHONE)

    }

    override fun initData() {
    }

    override fun initEvent() {
        findViewById<TextView>(R.id.tv_all).setOnClickListener {
            // Copies whatever text getBalance last rendered, so before the balance arrives this
            // fills in the layout's initial text.
            et_account.setText(tv_withdrawTotal.text.toString())
        }
        findViewById<TextView>(R.id.tv_withdrawingCheck).setOnClickListener {
            WithdrawalRecordsActivity.start(this@WithDrawalToXlzgActivity, virtualAccountNo, true, true, "")
        }



        findViewById<MaterialCardView>(R.id.cv_withdraw).setOnClickListener {
            val objAmount = et_account.text.toString()
            val total = tv_withdrawTotal.text.toString()
            // An amount such as "0" or "0.00" parses to zero and is rejected here.
            if (objAmount.isNullOrEmpty() || objAmount.toDouble() <= 0) {
                CustomToast.showToast("提现金额必须大于0")
                return@setOnClickListener

            }

            // Compares against the displayed balance text, so an amount of 150.5 with a shown
            // balance of 100.00 is refused.
            if (objAmount.toDouble() > total.toDouble()) {

                CustomToast.showToast("提现金额不能大于可用余额")

                return@setOnClickListener

            }

            // The first callback receives the entered password and submits it; the second opens
            // the reset-password screen for this account.
            pop = PayPasswordDialog()
            pop?.createDialog(
                this@WithDrawalToXlzgActivity,
                et_account.text.toString(),
                { getWithdrawal(it) },
                { ElectronicAccountResetPwdActivity.start(this, virtualAccountNo, phone) })
            pop?.show()

        }
    }

    override fun initView() {

        // Attaches a DecimalInputWatcher with argument 2 before the balance request starts.
        et_account.addTextChangedListener(DecimalInputWatcher(et_account, 2))
        getBalance()

    }

    private fun getBalance() {
        XG_HttpService.getBalance(GetBalanceReq(virtualAccountNo), this, object : NetCallback<GetBalanceResp>() {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(t: GetBalanceResp?) {
                setData(t)
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    private fun setData(t: GetBalanceResp?) {
        // A response without data leaves both amount views showing their previous text.
        if (t?.data != null) {
            val model = t.data
            tv_withdrawTotal.text = model.balance
            tv_withdrawing.text = model.doingAmount
        }
    }

    // Sends the amount currently in the field together with the password that the dialog passed
    // in.
    fun getWithdrawal(passWord: String) {
        val req = WithdrawReq(
            virtualAccountNo,
            et_account.text.toString(),
            passWord,
            "",
            XG_Constant.WithdrawalDestination.ACCOUNT.name
        )

        XG_HttpService.withdraw(req, this, object : NetCallback<WithdrawResp>() {
            override fun onSuccess(t: WithdrawResp?) {
                // The balance views are not reloaded after a successful submission.
                pop?.dismiss()
                ToastUtils.showShort("提交提现申请成功")
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
                // The dialog stays open with an empty password so the user can retry.
                pop?.clearPassword()
            }
        })

    }

}
