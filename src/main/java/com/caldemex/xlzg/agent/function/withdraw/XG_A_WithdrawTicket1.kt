/*
 * Shows the provider's invoice details as the first of four withdrawal steps, then passes the
 * withdrawal order number on to the next screen. initData reads the order number from the intent
 * and requests the invoice record. When the request succeeds, the five title views are filled from
 * the record. The copy button joins whatever those views show at tap time, so tapping it before
 * the request returns copies the layout defaults. The next-step button opens XG_A_WithdrawTicket2
 * with the saved order number.
 */
package com.caldemex.xlzg.agent.function.withdraw

import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.util.AndroidUtils
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_GetInvoice_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_GetInvoice_Model
import com.caldemex.xlzg.pub.utils.StepViewConfig
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView

/**
 * 申请提现（服务商）- 获取开票信息界面
 */
class XG_A_WithdrawTicket1 : XG_Base_Ac() {

    override fun init() {
    }

    companion object {

    }

    /**
     * Read from the "intent_order" extra and null if the extra is missing; the next-step click
     * asserts it non-null, so a missing extra throws there.
     */
    var withdrawOrderNo:String?=null

    override fun initData() {
        withdrawOrderNo=intent.getStringExtra("intent_order")
        XG_HttpService.a_getInvoice(XG_A_GetInvoice_Req(),this,object :NetCallback<XG_A_GetInvoice_Model>(){
            override fun onSuccess(model: XG_A_GetInvoice_Model?) {
                // If the model or its data is null, nothing is set and the views keep their layout
                // text.
                model?.data?.run {
                    //“开票信息” 板块
                    findViewById<XG_TitleTextureView>(R.id.tvShopName).run {
                        setContent(merchantName)
                    }
                    findViewById<XG_TitleTextureView>(R.id.tvTaxNo).run {
                        setContent(taxNo)
                    }
                    findViewById<XG_TitleTextureView>(R.id.tvBankName).run {
                        setContent(bankName)
                    }
                    findViewById<XG_TitleTextureView>(R.id.tvBankAccount).run {
                        setContent(bankAccountNo)
                    }
                    findViewById<XG_TitleTextureView>(R.id.tvAddress).run {
                        setContent(address)
                    }
                }
            }
            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    override fun initEvent() {
        findViewById<TextView>(R.id.tvCopyAll).setOnClickListener {
            // The five values are joined with "\n" in on-screen order and there is no trailing
            // newline, for example "name\ntax\nbank\naccount\naddress".
            var content =
                findViewById<XG_TitleTextureView>(R.id.tvShopName).getText() + "\n"+
                findViewById<XG_TitleTextureView>(R.id.tvTaxNo).getText() + "\n"+
                findViewById<XG_TitleTextureView>(R.id.tvBankName).getText() + "\n"+
                findViewById<XG_TitleTextureView>(R.id.tvBankAccount).getText() + "\n"+
                findViewById<XG_TitleTextureView>(R.id.tvAddress).getText()
            AndroidUtils.copyToClipboard(this,content)
            CustomToast.showToast("复制成功")
        }
        findViewById<TextView>(R.id.tvNextStep).setOnClickListener {
            // The order number is passed under the same "intent_order" key that
            // XG_A_WithdrawTicket2 reads in initData.
            startActivity(XG_A_WithdrawTicket2.newIntent(this,withdrawOrderNo!!))
        }
    }

    override fun initView() {
        var stepData= listOf("发起申请", "填写信息", "审核", "成功到账")
        // Index 0 highlights "发起申请", the first of the four step labels.
        StepViewConfig.getInstance(this).setStepData(findViewById<XG_HorizaontalStepView>(R.id.stepView),0,stepData)
    }

    override fun getLayoutResourceId() = R.layout.xg_activity_a_withdraw_ticket1

}
