/*
 * Runs the SMS step of an electronic tax login, where one button requests a code and the other
 * submits it, both through m_eleLogin. The code request sends the tax credentials from the intent
 * together with the current tempkey and stepName. Its reply replaces those two values with the
 * server's tempKey and nextStepName. The submit request carries only tempkey, stepName and the
 * typed code, so it uses whatever values the last code reply left there. A stepCode of "0" leads
 * to the invoice recognize screen; any other value, or a network error, shows a failure dialog.
 */
package com.caldemex.xlzg.merchant.func.store

import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.TextView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXSmsTickButton
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.mng.XG_AcMng
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_EleLogin_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EleLogin_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

class XG_M_InvoiceSms_Ac  : XG_Base_Ac() {
    companion object {
        /**
         * tempKey and stepName go under the literal keys "intent_extra" and "username", which init
         * reads back; the three tax values use the companion constants.
         */
        fun createIntent(ctx: Context, tempKey: String, stepName: String, taxName: String, taxPwd: String, type: String,): Intent {
            return Intent(ctx, XG_M_InvoiceSms_Ac::class.java).apply {
                putExtra("intent_extra", tempKey)
                putExtra("username", stepName)
                putExtra(TAXNAME, taxName)
                putExtra(TAXPWD, taxPwd)
                putExtra(TAXTYPE, type)
            }
        }
        const val TAXNAME = "taxName"
        const val TAXPWD = "taxPwd"
        const val TAXTYPE = "taxType"
    }
    /**
     * Set from the intent in init and overwritten by each successful code request. Both buttons
     * send its current value.
     */
    private var tempkey: String? = null
    private var stepName : String? = null
    /**
     * Lazy, so the intent is read on the first code request, which is the only request that sends
     * these three values.
     */
    private val taxName by lazy {
        intent.getStringExtra(TAXNAME)
    }
    private val taxPwd by lazy {
        intent.getStringExtra(TAXPWD)
    }
    private val taxType by lazy {
        intent.getStringExtra(TAXTYPE)
    }

    override fun init() {
        tempkey = intent.getStringExtra("intent_extra")
        stepName = intent.getStringExtra("username")
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_m_invoice_sms_ac
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initEvent() {
        findViewById<EXSmsTickButton>(R.id.btn_smsCode).setAppOnClickListener {
            // The countdown starts before the request is sent and runs whatever the result.
            findViewById<EXSmsTickButton>(R.id.btn_smsCode).startTick()
            val req = XG_M_EleLogin_Req()
            req.tempKey = tempkey
            req.stepName = stepName
            req.eleTaxUserName = taxName
            req.eleTaxPwd = taxPwd
            req.zrrlx = taxType
            XG_HttpService.m_eleLogin(req, this, object : NetCallback<XG_M_EleLogin_Model>() {
                override fun onSuccess(model: XG_M_EleLogin_Model?) {
                    // The step state is replaced only when data is present; a null body leaves the
                    // previous tempkey and stepName in place.
                    model?.data?.let { cont ->
                        tempkey = cont.tempKey
                        stepName = cont.nextStepName
                    }
                }

                override fun onError(e: EXNetError?) {
                    onNetError(e)
                }
            })
        }

        findViewById<TextView>(R.id.btn).setOnClickListener {
            val smsCode = findViewById<EditText>(R.id.et).text.toString()
            // Only an empty field is rejected here; checking the code's content is left to the
            // server.
            if (smsCode.isEmpty()) {
                CustomToast.showToast("请输入验证码")
                return@setOnClickListener
            }
            val req = XG_M_EleLogin_Req()
            req.tempKey = tempkey
            req.stepName = stepName
            req.smsCode = smsCode
            XG_HttpService.m_eleLogin(req, this, object : NetCallback<XG_M_EleLogin_Model>() {
                override fun onSuccess(model: XG_M_EleLogin_Model?) {
                    // A null model or null data shows no dialog at all.
                    model?.data?.let {
                        // stepCode is compared with the string "0"; any other value, null
                        // included, falls to the failure branch.
                        when (it.stepCode) {
                            "0" -> {
                                val dialog = CommonRemindDialogUtil(this@XG_M_InvoiceSms_Ac)
                                dialog.setTitle(null)
                                dialog.setIcon(this@XG_M_InvoiceSms_Ac.getDrawable(R.drawable.ic_icon_successmark))
                                dialog.setContent("登录成功")
                                dialog.setCancelButton(null, null)
                                dialog.setConfirmAction("确定", object : CommonRemindDialogUtil.ClickListener {
                                    override fun onClick(util: CommonRemindDialogUtil) {
                                        util.dismiss()
                                        // The recognize screen is started before finishInvoiceAc
                                        // is called on the activity manager.
                                        startActivity(XG_M_InvoiceRecognize_Ac::class.java)
                                        XG_AcMng.INSTANCE.finishInvoiceAc()
                                    }
                                })
                                dialog.show(this@XG_M_InvoiceSms_Ac.window.decorView)
                            }
                            else -> {
                                val dialog = CommonRemindDialogUtil(this@XG_M_InvoiceSms_Ac)
                                dialog.setTitle(null)
                                dialog.setIcon(this@XG_M_InvoiceSms_Ac.getDrawable(R.drawable.ic_icon_failmark))
                                dialog.setContentStyled("登录失败", true)
                                // The reason text is fixed here because the reply carried a
                                // stepCode this screen does not handle.
                                dialog.setContentSecond("失败原因：未知的登录状态")
                                dialog.setCancelButton(null, null)
                                dialog.setConfirmAction("确定", DismissFailDialogListener)
                                dialog.show(this@XG_M_InvoiceSms_Ac.window.decorView)
                            }
                        }
                    }
                }

                override fun onError(e: EXNetError?) {
                    val dialog = CommonRemindDialogUtil(this@XG_M_InvoiceSms_Ac)
                    dialog.setTitle(null)
                    dialog.setIcon(this@XG_M_InvoiceSms_Ac.getDrawable(R.drawable.ic_icon_failmark))
                    dialog.setContentStyled("登录失败", true)
                    // Unlike the unknown-status branch, the reason shown here comes from the
                    // error's info field.
                    dialog.setContentSecond("失败原因：" + e?.info)
                    dialog.setCancelButton(null, null)
                    dialog.setConfirmAction("确定", DismissErrorDialogListener)
                    dialog.show(this@XG_M_InvoiceSms_Ac.window.decorView)
                }
            })
        }
    }
}
