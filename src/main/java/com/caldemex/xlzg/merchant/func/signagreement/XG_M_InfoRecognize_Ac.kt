/*
 * An activity screen whose next button reads four text fields (legal person name, ID number, bank
 * card number, mobile) and checks them in that order. The first empty field gets a prompt toast
 * and the click stops there.
 */
package com.caldemex.xlzg.merchant.func.signagreement

import android.view.View
import com.google.android.material.card.MaterialCardView
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.zhanyetong.view.XX_LineWithEditView

class XG_M_InfoRecognize_Ac : XG_Base_Ac() {

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_xg_m_inforecognize_ac
    }

    override fun init() {
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initEvent() {

        // Each check returns early, so only the first empty field is reported, even when several
        // are blank.
        findViewById<MaterialCardView>(R.id.btn_next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // toString() never yields null here, so the isNullOrEmpty checks below only catch
                // empty text, and text made only of spaces passes.
                val lp_name = findViewById<XX_LineWithEditView>(R.id.et_name).getText().toString()
                val idcard = findViewById<XX_LineWithEditView>(R.id.et_idcard).getText().toString()
                val bankcardNo = findViewById<XX_LineWithEditView>(R.id.et_bankcardNo).getText().toString()
                val mobile = findViewById<XX_LineWithEditView>(R.id.et_mobile).getText().toString()

                if(lp_name.isNullOrEmpty()){
                    CustomToast.showToast("请输入法人姓名")
                    return
                }
                if(idcard.isNullOrEmpty()){
                    CustomToast.showToast("请输入身份证号")
                    return
                }
                if(bankcardNo.isNullOrEmpty()){
                    CustomToast.showToast("请输入银行卡号")
                    return
                }
                if(mobile.isNullOrEmpty()){
                    CustomToast.showToast("请输入法人手机号")
                    return
                }
            }
        })

    }


}
