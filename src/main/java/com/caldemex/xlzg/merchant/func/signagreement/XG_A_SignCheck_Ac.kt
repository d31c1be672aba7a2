/*
 * Checks the legal person's name and ID number with the server before hand signing. Tapping the
 * button requires both fields to be filled, otherwise a toast is shown. The two values are then
 * sent in a sign-check request. On success the hand-signature screen opens without reading the
 * reply, and this screen is not finished, so going back returns to it. On an error the base
 * handler reports it. initView only sets the button label.
 */
package com.caldemex.xlzg.merchant.func.signagreement

import android.content.Intent
import android.widget.TextView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SignCheck_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SignCheck_Model
import com.caldemex.zhanyetong.view.XX_LineWithEditView

class XG_A_SignCheck_Ac : XG_Base_Ac() {
    override fun init() {
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_a_ac_sign_check
    }

    override fun initData() {
    }

    override fun initEvent() {
        findViewById<TextView>(R.id.btn).setOnClickListener {
            val pName = findViewById<XX_LineWithEditView>(R.id.etLegalPersonName).text
            val idNo = findViewById<XX_LineWithEditView>(R.id.etLegalPersonId).text
            // Both fields must be filled. A null or empty value stops the request.
            if (pName.isNullOrEmpty() || idNo.isNullOrEmpty()) {
                CustomToast.showToast("请将信息填写完整")
                return@setOnClickListener
            }
            val req = XG_A_SignCheck_Req()
            // The fields are read again from the views when the request is built.
            req.idCardNum = findViewById<XX_LineWithEditView>(R.id.etLegalPersonId).text
            req.legalPersonName = findViewById<XX_LineWithEditView>(R.id.etLegalPersonName).text
            XG_HttpService.a_signCheck(req, this, object : NetCallback<XG_A_SignCheck_Model>() {
                override fun onSuccess(t: XG_A_SignCheck_Model?) {
                    // The XG_A_SignCheck_Model reply is not inspected; success alone moves the
                    // user on.
                    startActivity(
                        Intent(
                            this@XG_A_SignCheck_Ac,
                            XG_M_HandSignature_Ac::class.java
                        )
                    )
                }

                override fun onError(error: EXNetError) {
                    // The error is reported and the form keeps its input for another attempt.
                    onNetError(error)
                }

            })
        }
    }

    override fun initView() {
        findViewById<TextView>(R.id.btn).text = "下一步"
    }

}
