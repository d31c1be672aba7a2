/*
 * Resets an account password using an SMS code. start passes the account number and phone through
 * intent extras, init reads them back, and initView shows the phone masked. The send-code button
 * requests an SMS for the account number. The confirm button runs check and only then calls
 * confirm, which sends the account number, SMS code and password and closes the screen on success.
 */
package com.caldemex.xlzg.merchant.func.eaccount

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.EXEditText
import com.caldemex.common.view.EXSmsTickButton
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.ResetPwdReq
import com.caldemex.xlzg.pub.net.request.agent.ResetPwdResp
import com.caldemex.xlzg.pub.net.request.agent.SendResetSmsCodeReq
import com.caldemex.xlzg.pub.net.request.agent.SendResetSmsCodeResp

class ElectronicAccountResetPwdActivity : XG_Base_Ac() {
    private var phone : String? = null
    private var virtualAccountNo: String? = null

    companion object {
        const val KEY_NO = "KEY_NO"
        const val KEY_TYPE = "KEY_TYPE"

        /**
         * 启动页面
         * @param ac     activity
         * @param phone  手机号
         */
        fun start(ac: Activity, virtualAccountNo: String?, phone: String?) {
            val intent = Intent(ac, ElectronicAccountResetPwdActivity::class.java)
            intent.putExtra(KEY_NO, virtualAccountNo)
            // The phone number travels under the KEY_TYPE key, and init reads it back with that
            // same key.
            intent.putExtra(KEY_TYPE, phone)
            ac.startActivity(intent)
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_elec_acc_reset_password
    }

    override fun init() {
        this.virtualAccountNo = intent.getStringExtra(KEY_NO)
        phone = intent.getStringExtra(KEY_TYPE)
    }

    override fun initView() {
        val tvPhone = findViewById<TextView>(R.id.tvPhone)
        tvPhone.text = getPhoneByEncrypt()
    }

    override fun initData() {

    }

    override fun initEvent() {
        findViewById<EXSmsTickButton>(R.id.exSendCode).setAppOnClickListener(View.OnClickListener {
            sendCode()
        })
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            if(check()){
                confirm()
            }
        }
    }

    /**
     * Checks run in a fixed order: password empty, repeat empty, the two entries differ, SMS code
     * empty, then format. The first failure shows its toast and returns false.
     */
    private fun check(): Boolean {
        val tvPwd = findViewById<EditText>(R.id.tvPwd)
        if (StringUtils.isEmpty(tvPwd.text.toString())) {
            ToastUtils.showShort(getString(R.string.xg_elec_acc_pwd))
            return false
        }
        val tvPwdAgain = findViewById<EditText>(R.id.tvPwdAgain)

        if (StringUtils.isEmpty(tvPwdAgain.text.toString())) {
            ToastUtils.showShort(getString(R.string.xg_elec_acc_pwd_agin))
            return false
        }
        if (findViewById<EditText>(R.id.tvPwd).text.toString() != findViewById<EditText>(R.id.tvPwdAgain).text.toString()) {
            ToastUtils.showShort(getString(R.string.xg_elec_acc_pwd_disright))
            return false
        }
        val tvSmsCode = findViewById<EXEditText>(R.id.tvSmsCode)
        if (StringUtils.isEmpty(tvSmsCode.text.toString())) {
            ToastUtils.showShort(getString(R.string.xg_elec_acc_msg))
            return false
        }
        // The password must be exactly six ASCII letters or digits, so "abc123" passes while
        // "abc12" and "abc12!" fail.
        val pwdLength: Boolean = RegexUtils.isMatch("^[0-9a-zA-Z]{6}$", findViewById<EditText>(R.id.tvPwd).text.toString())
        if (!pwdLength) {
            ToastUtils.showShort(getString(R.string.xg_elec_password_length))
            return false
        }
        return true
    }

    private fun confirm() {
        // Only the first password field is sent. check has already confirmed that it equals the
        // repeat field.
        val req = ResetPwdReq(virtualAccountNo, findViewById<EXEditText>(R.id.tvSmsCode).text.toString(), findViewById<EditText>(R.id.tvPwd).text.toString())
        XG_HttpService.resetPwd(req, this, object : NetCallback<ResetPwdResp>() {
            override fun onSuccess(resp: ResetPwdResp?) {
                ToastUtils.showShort("重置成功")
                finish()
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }

    /**
     * An 11-character number keeps its first three and last four characters, so "13812345678"
     * becomes "138****5678". Any other length is shown unchanged, and null shows as an empty
     * string.
     */
    private fun getPhoneByEncrypt(): String {
        return if (phone != null && phone!!.length == 11) {
            val stringBuilder = StringBuilder()
            stringBuilder.append(phone!!.substring(0, 3))
                    .append("****")
                    .append(phone!!.substring(7, 11))
                    .toString()
        } else {
            phone ?: ""
        }
    }

    /**
     * 发送验证码
     */
    private fun sendCode() {
        XG_HttpService.sendResetSms(SendResetSmsCodeReq(virtualAccountNo), this, object : NetCallback<SendResetSmsCodeResp>() {
            override fun onSuccess(resp: SendResetSmsCodeResp?) {
                // The countdown starts only after the server accepts the request, so a failed send
                // leaves the button usable.
                findViewById<EXSmsTickButton>(R.id.exSendCode).startTick()
                ToastUtils.showShort("发送成功")
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }
}
