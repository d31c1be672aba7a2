/*
 * Shows the electronic-invoice opening result for one merchant on the agent side. The merchant
 * number arrives as an intent extra written by createIntent, and initView sends it in a detail
 * query. The success callback fills the name, shop, authentication id and tax number views. A
 * COMPLETED apply status reveals the success block; any other status reveals the failure block
 * with its reason and the button, which reopens the opening form for the same merchant. Network
 * errors go to the base class's onNetError.
 */
package com.caldemex.xlzg.agent.function.productopen.eleinvoice

import android.content.Context
import android.content.Intent
import android.view.View

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_A_InvoiceDetail_Model
import kotlinx.android.synthetic.main.activity_invoice_msg.*

class XG_A_InvoiceMsg_Ac : XG_Base_Ac() {

    // Read once on first use from the extra that createIntent sets; null if the activity was
    // started without it.
    private val merchantNo by lazy {
        intent.getStringExtra("intent_merchant_no")
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_invoice_msg
    }

    override fun init() {

    }

    override fun initData() {
    }

    override fun initEvent() {

        btn.setOnClickListener {
            // true turns on agent mode, which shows ll_agent there, and passing merchantNo locks
            // that screen's merchant row and makes it prefill the form.
            startActivity(XG_InvoiceOpen_Ac.createIntent(this,true,merchantNo))
        }
    }

    override fun initView() {

        val request = XG_Only_MerchantNo_Req()
        request.merchantNo = merchantNo
        // The views are filled only when both response and its data are non-null; a failed call
        // leaves every field and both status blocks hidden.
        XG_HttpService.a_queryInvoiceDetail(request, this, object : NetCallback<XG_A_InvoiceDetail_Model>() {
            override fun onSuccess(response: XG_A_InvoiceDetail_Model?) {
                response?.data?.let {
                    tv_merchantName.text = "${it.merchantNo}-${it.storeName}"
                    tv_shopName.text = it.shopName

                    // Status is compared by enum name, so a null status or any name other than
                    // COMPLETED is rendered as a failure.
                    if (it.applyStatus == XG_Constant.InvoiceOpenStatusEnum.COMPLETED.name){
                        tv_status.text = "开通成功"
                        tv_status.setTextColor(resources.getColor(R.color.green018b36))
                        ll_success.visibility = View.VISIBLE
                    }else{
                        tv_status.text = "开通失败"
                        tv_status.setTextColor(resources.getColor(R.color.orangeEF6241))
                        ll_fail.visibility = View.VISIBLE
                        tv_failReason.text = it.reason
                        // The button is made visible only in the failure branch, so only a failed
                        // application can be resubmitted from here.
                        btn.visibility = View.VISIBLE
                    }

                    tv_authenticationId.text = it.authenticationId
                    tv_enterpriseTaxNumber.text = it.enterpriseTaxNumber
                }
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }

    companion object {
        fun createIntent(ctx: Context,merchantNo:String): Intent {
            return Intent(ctx,XG_A_InvoiceMsg_Ac::class.java).apply {
                putExtra("intent_merchant_no",merchantNo)
            }
        }
    }
}
