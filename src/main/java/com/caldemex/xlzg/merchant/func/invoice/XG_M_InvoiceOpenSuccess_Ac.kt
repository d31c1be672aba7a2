/*
 * Confirms to the merchant that electronic invoicing has been enabled for WeChat Pay or Alipay and
 * shows the resulting application details. createIntent stores the merchant number, the channel
 * and an optional code. initView compares the channel with the AppPayType enum names to pick the
 * matching query endpoint, and both callbacks fill the same merchant, date and template views. A
 * channel matching neither name sends no request and leaves the views unchanged. The confirm
 * button runs a shared stateless listener that calls XG_AcMng.finishWxFapiaoAc.
 */
package com.caldemex.xlzg.merchant.func.invoice

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.mng.XG_AcMng
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_InvoiceQueryApplyInfo_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_InvoiceQueryApplyInfo_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import java.util.Date

class XG_M_InvoiceOpenSuccess_Ac : XG_Base_Ac() {

    /**
     * A singleton with no state, so one instance serves every screen that uses it.
     */
    object FinishAcClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            XG_AcMng.INSTANCE.finishWxFapiaoAc()
        }
    }

    override fun getLayoutResourceId(): Int {
        return 2131494161
    }

    override fun init() {

    }


    companion object {
        /**
         * code may be null; it is read only on the Alipay path, where it becomes
         * zfbFapiaoProductCode.
         */
        fun createIntent(ctx: Context, merchantNo: String, channel: String, code: String?): Intent {
            val intent = Intent(ctx, XG_M_InvoiceOpenSuccess_Ac::class.java)
            intent.putExtra("merchantNo", merchantNo)
            intent.putExtra("channel", channel)
            intent.putExtra("code", code)
            return intent
        }
    }

    /**
     * Keys must match those written in createIntent; a missing extra yields null, and a null
     * channel matches neither branch.
     */
    private val merchantNo by lazy {
        intent.getStringExtra("merchantNo")
    }
    private val channel by lazy {
        intent.getStringExtra("channel")
    }
    private val code by lazy {
        intent.getStringExtra("code")
    }

    override fun initView() {
        // channel is compared with the enum constant's name, so callers must pass
        // AppPayType.WXPAY.name, which is "WXPAY", not a display label.
        if (channel == XG_Constant.AppPayType.WXPAY.name) {
            findViewById<TextView>(R.id.tvPaymentChannel).text = "您已成功开通微信电子发票功能"

            var req = XG_M_InvoiceQueryApplyInfo_Req()
            // The WeChat query sends only the merchant number.
            req.merchantNo = merchantNo
            XG_HttpService.a_InvoiceWxQueryApplyInfo(req, this,
                    object : NetCallback<XG_M_InvoiceQueryApplyInfo_Model>() {
                        override fun onSuccess(data: XG_M_InvoiceQueryApplyInfo_Model?) {
                            data?.data?.let {
                                findViewById<TextView>(R.id.tvMerchantName).text = it.merchantName
                                findViewById<TextView>(R.id.tvMerchantNo).text = it.merchantNo
                                // Inside this let, it is finishDate, converted with toLong and
                                // read by Date as milliseconds since the epoch; a null date leaves
                                // tvDate as the layout has it.
                                it.finishDate?.let {
                                    findViewById<TextView>(R.id.tvDate).text = DateUtils.formatDateTime(Date(it.toLong()))
                                }
                                // A null template leaves the goods name, fee-rate and tax-code
                                // views untouched.
                                it.fapiaoConfigTemplate?.let {
                                    findViewById<TextView>(R.id.tvShopName).text = it.goodsName
                                    findViewById<TextView>(R.id.tvTax).text = it.fapiaoFeeRateTypeDesc
                                    findViewById<TextView>(R.id.tvTaxType).text = it.taxCode
                                }
                            }
                        }

                        // Network errors from either branch go to the base class handler.
                        override fun onError(error: EXNetError?) {
                            onNetError(error)
                        }
                    })
        } else if (channel == XG_Constant.AppPayType.ALIPAY.name) {
            findViewById<TextView>(R.id.tvPaymentChannel).text = "您已成功开通支付宝电子发票功能"
            var req = XG_M_InvoiceQueryApplyInfo_Req()
            req.merchantNo = merchantNo
            // code is passed through even when null.
            req.zfbFapiaoProductCode = code
            XG_HttpService.a_InvoiceZfbQueryApplyInfo(req, this,
                    object : NetCallback<XG_M_InvoiceQueryApplyInfo_Model>() {
                        override fun onSuccess(data: XG_M_InvoiceQueryApplyInfo_Model?) {
                            data?.data?.let {
                                findViewById<TextView>(R.id.tvMerchantName).text = it.merchantName
                                findViewById<TextView>(R.id.tvMerchantNo).text = it.merchantNo
                                it.finishDate?.let {
                                    findViewById<TextView>(R.id.tvDate).text = DateUtils.formatDateTime(Date(it.toLong()))
                                }
                                it.fapiaoConfigTemplate?.let {
                                    findViewById<TextView>(R.id.tvShopName).text = it.goodsName
                                    findViewById<TextView>(R.id.tvTax).text = it.fapiaoFeeRateTypeDesc
                                    findViewById<TextView>(R.id.tvTaxType).text = it.taxCode
                                }
                            }
                        }

                        override fun onError(error: EXNetError?) {
                            onNetError(error)
                        }
                    })
        }
    }

    override fun initData() {

    }

    override fun initEvent() {
        // The listener is set regardless of channel, so confirm makes the same call after a WeChat
        // or an Alipay result.
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener(FinishAcClickListener)
    }

}
