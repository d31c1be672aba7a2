/*
 * Collects the legal person's name, ID number, bank card number and mobile number, and sends them
 * in an authorization check request. The button handler set up in initEvent does all of the work;
 * init and initData do nothing, and initView only labels the button. If any field is empty, a
 * toast is shown and nothing is sent. On success the server's reply is not read: the
 * hand-signature screen opens and this one closes. On an error the base handler reports it and the
 * form stays open for another try.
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
import com.caldemex.xlzg.pub.net.request.agent.XG_A_ContractAuthCheck_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.zhanyetong.view.XX_LineWithEditView

class XG_A_FirstSignCheck_Ac : XG_Base_Ac() {
    override fun init() {
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_a_ac_first_sign_check
    }

    override fun initData() {
    }

    override fun initEvent() {
        findViewById<TextView>(R.id.btn).setOnClickListener {
            val pName = findViewById<XX_LineWithEditView>(R.id.etLegalPersonName).text
            val idNo = findViewById<XX_LineWithEditView>(R.id.etLegalPersonId).text
            val bankNo = findViewById<XX_LineWithEditView>(R.id.etBankcardNo).text
            val mobileNo = findViewById<XX_LineWithEditView>(R.id.etMobileNo).text
            // All four fields are required. A null or empty value in any of them stops the
            // request.
            if (pName.isNullOrEmpty() || idNo.isNullOrEmpty()
                || bankNo.isNullOrEmpty() || mobileNo.isNullOrEmpty()
            ) {
                CustomToast.showToast("请将信息填写完整")
                return@setOnClickListener
            }
            val req = XG_A_ContractAuthCheck_Req()
            req.idCardNo = idNo
            req.name = pName
            req.accountNo = bankNo
            req.phone = mobileNo

            XG_HttpService.a_contractAuthCheck(req, this, object : NetCallback<XG_Base_Model<*>>() {
                override fun onSuccess(t: XG_Base_Model<*>?) {
                    startActivity(
                        Intent(
                            this@XG_A_FirstSignCheck_Ac,
                            XG_M_HandSignature_Ac::class.java
                        )
                    )
                    // Finishing here means going back from the signature screen does not return to
                    // this form.
                    finish()
                }

                override fun onError(error: EXNetError) {
                    // The screen stays open with its input kept, so the user can correct it and
                    // tap again.
                    onNetError(error)
                }

            })
        }
    }

    override fun initView() {
        findViewById<TextView>(R.id.btn).text = "下一步"
    }

}
