/*
 * Shows the result of opening electronic invoicing, using the success flag, failure reason and
 * merchant number that createIntent puts into the Intent. The lazy getters read these extras under
 * the same keys. initView shows the success or failure section. The button then opens
 * XG_M_InvoiceLogin_Ac on success, or otherwise XG_InvoiceOpen_Ac with false and the merchant
 * number.
 */
package com.caldemex.xlzg.merchant.func.store

import android.content.Context
import android.content.Intent
import android.view.View
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.productopen.eleinvoice.XG_InvoiceOpen_Ac
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import kotlinx.android.synthetic.main.xg_m_ac_inoice_msg.*

/**
 * 类描述：商户中心-电子发票开通结果提示
 */
class XG_M_InvoiceMsg_Ac : XG_Base_Ac() {
    override fun getLayoutResourceId() = R.layout.xg_m_ac_inoice_msg

    //是否开通成功的标志
    private val isSuccess by lazy { intent.getBooleanExtra("intent_common_boolean", false) }

    //失败原因
    private val failMsg by lazy { intent.getStringExtra("failreason") }

    private val merchantNo by lazy { intent.getStringExtra("intent_merchant_no") }
    override fun init() {

    }

    override fun initView() {
        if (isSuccess) {
            ll_success.visibility = View.VISIBLE
            btn.text="去登录"
        } else {

            ll_fail.visibility = View.VISIBLE
            btn.text="重新开通"
            // With no "failreason" extra, failMsg is null and the label ends in "null".
            tv_fail.text = "这是失败原因："+failMsg
        }
    }

    override fun initData() {

    }

    override fun initEvent() {
        btn.setOnClickListener {
            if(isSuccess){
                startActivity(XG_M_InvoiceLogin_Ac::class.java)
            }else{
               // merchantNo may be null if the extra was absent; it is passed through unchanged.
               startActivity(XG_InvoiceOpen_Ac.createIntent(this@XG_M_InvoiceMsg_Ac,false,merchantNo))
            }

        }
    }

    companion object {
        fun createIntent(
            ctx: Context,
            isSuccess: Boolean,
            failReason: String?,
            merchantNo: String?
        ) = Intent(ctx, XG_M_InvoiceMsg_Ac::class.java).apply {
            // These keys must match the lazy getters above; a missing boolean reads as false, so
            // the failure layout is what shows by default.
            putExtra("intent_common_boolean", isSuccess)
            putExtra("failreason", failReason)
            putExtra("intent_merchant_no", merchantNo)
        }
    }
}
