/*
 * Asks for an email address and sends a contract-success mail request to it. The button handler
 * checks that the field is not empty and shows a toast if it is. Otherwise it sends the request,
 * and on success shows a "sent" toast and closes the screen. On failure the error is reported
 * through the base handler and the screen stays open. The other lifecycle hooks are empty.
 */
package com.caldemex.xlzg.merchant.func.signagreement

import com.google.android.material.card.MaterialCardView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ContractSuccessMail_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.zhanyetong.view.XX_LineWithEditView

/**
 * 发送邮件
 */
class XG_A_SendEmail_Ac : XG_Base_Ac() {
    override fun init() {
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_a_ac_first_sign_send_email
    }

    override fun initData() {

    }

    override fun initEvent() {
        findViewById<MaterialCardView>(R.id.btn).setOnClickListener {
            val email = findViewById<XX_LineWithEditView>(R.id.etEmail).text
            // A null or empty address stops the request before anything is sent.
            if (email.isNullOrEmpty()) {
                CustomToast.showToast("请将信息填写完整")
                return@setOnClickListener
            }
            val req = XG_A_ContractSuccessMail_Req()
            req.mail = findViewById<XX_LineWithEditView>(R.id.etEmail).text
            XG_HttpService.a_contractSuccessMail(
                req,
                this,
                object : NetCallback<XG_Base_Model<*>>() {
                    override fun onSuccess(t: XG_Base_Model<*>?) {
                        CustomToast.showToast("发送成功")
                        // The screen closes only after the server confirms success.
                        finish()
                    }

                    override fun onError(error: EXNetError) {
                        // The screen stays open, so the user can change the address and try again.
                        onNetError(error)
                    }
                }
            )
        }
    }

    override fun initView() {
    }

}
