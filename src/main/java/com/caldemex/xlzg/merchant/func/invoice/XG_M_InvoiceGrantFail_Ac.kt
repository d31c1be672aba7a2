/*
 * Shows why a merchant's invoice grant application failed and lets the user reopen the QR code
 * flow. The launch extras are the merchant number, store name, channel and code. initView picks
 * the query by channel: WXPAY sends only the merchant number, and ALIPAY also sends code as the
 * product code. Both success paths write retMsg into tvFailReason and keep fapiaoConfigTemplate.
 * Tapping tvOpen passes the same extras on to XG_M_InvoiceQrcode_Ac.
 */
package com.caldemex.xlzg.merchant.func.invoice

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_InvoiceQueryApplyInfo_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_InvoiceQueryApplyInfo_Model

class XG_M_InvoiceGrantFail_Ac : XG_Base_Ac() {
    companion object InvoiceGrantFailLauncher {
        /**
         * merchantNo and channel cannot be null here; storeName and code may be null.
         */
        fun createIntent(
            ctx: Context,
            merchantNo: String,
            storeName: String?,
            channel: String,
            code: String?
        ): Intent {
            val intent = Intent(ctx, XG_M_InvoiceGrantFail_Ac::class.java)
            intent.putExtra("merchantNo", merchantNo)
            intent.putExtra("storeName", storeName)
            intent.putExtra("channel", channel)
            intent.putExtra("code", code)
            return intent
        }
    }

    /**
     * Each extra is read lazily, once, and is null if the launcher did not supply it.
     */
    private val merchantNo: String? by lazy { intent.getStringExtra("merchantNo") }
    private val channel: String? by lazy { intent.getStringExtra("channel") }
    private val code: String? by lazy { intent.getStringExtra("code") }
    private val storeName: String? by lazy { intent.getStringExtra("storeName") }

    /**
     * Filled from the query response; null until a query succeeds.
     */
    var fapiaoConfigTemplate: XG_M_InvoiceQueryApplyInfo_Model.FapiaoConfigTemplate? = null

    override fun initEvent() {
        // Requires the merchantNo and channel extras, since both are passed with !!; storeName and
        // code are forwarded as they are, even if null.
        findViewById<TextView>(R.id.tvOpen).setOnClickListener {
            startActivity(
                XG_M_InvoiceQrcode_Ac.createIntent(
                    mActivity,
                    merchantNo!!,
                    storeName,
                    channel!!,
                    code
                )
            )
        }
    }

    override fun init() {
    }

    override fun getLayoutResourceId() = 2131494153

    override fun initData() {}

    override fun initView() {
        // The channel is compared with enum names; a null or unmatched channel sends no request,
        // so tvFailReason keeps its layout text.
        when (channel) {
            XG_Constant.AppPayType.WXPAY.name -> {
                XG_HttpService.a_InvoiceWxQueryApplyInfo(
                    XG_M_InvoiceQueryApplyInfo_Req().apply {
                        // The qualified this is needed because the request has its own merchantNo,
                        // so the bare name would assign that property to itself.
                        merchantNo = this@XG_M_InvoiceGrantFail_Ac.merchantNo
                    },
                    this,
                    object : NetCallback<XG_M_InvoiceQueryApplyInfo_Model>() {
                        override fun onSuccess(response: XG_M_InvoiceQueryApplyInfo_Model?) {
                            response?.data?.apply {
                                findViewById<TextView>(R.id.tvFailReason).text = retMsg
                                // Qualified for the same reason: inside apply, the response data's
                                // own fapiaoConfigTemplate shadows the activity field.
                                this@XG_M_InvoiceGrantFail_Ac.fapiaoConfigTemplate = fapiaoConfigTemplate
                            }
                        }

                        // Network errors go to the base class's onNetError.
                        override fun onError(error: EXNetError?) {
                            onNetError(error)
                        }

                    })
            }
            XG_Constant.AppPayType.ALIPAY.name -> {
                XG_HttpService.a_InvoiceZfbQueryApplyInfo(
                    XG_M_InvoiceQueryApplyInfo_Req().apply {
                        merchantNo = this@XG_M_InvoiceGrantFail_Ac.merchantNo
                        // Only the Alipay query sends the code, as zfbFapiaoProductCode; the WXPAY
                        // branch leaves it unset.
                        zfbFapiaoProductCode = code
                    },
                    this,
                    object : NetCallback<XG_M_InvoiceQueryApplyInfo_Model>() {
                        override fun onSuccess(response: XG_M_InvoiceQueryApplyInfo_Model?) {
                            response?.data?.apply {
                                findViewById<TextView>(R.id.tvFailReason).text = retMsg
                                this@XG_M_InvoiceGrantFail_Ac.fapiaoConfigTemplate = fapiaoConfigTemplate
                            }
                        }

                        // Errors are handled the same way as in the WXPAY branch.
                        override fun onError(error: EXNetError?) {
                            onNetError(error)
                        }

                    })
            }
        }
    }
}
