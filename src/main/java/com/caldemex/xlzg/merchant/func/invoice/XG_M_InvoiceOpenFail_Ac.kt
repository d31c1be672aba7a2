/*
 * Shows why a merchant's e-invoice application failed and offers a way to continue or to leave.
 * initView queries the WeChat or Alipay endpoint according to the channel extra. It writes the
 * returned retMsg into tvFailReason and keeps the returned config template in a public field.
 * Confirm opens XG_M_InvoiceGrantSuccess_Ac with the same three extras, and cancel calls XG_AcMng.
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

class XG_M_InvoiceOpenFail_Ac : XG_Base_Ac() {

    companion object {
        /**
         * Here channel may be null; a null channel is stored as it is and later matches no branch
         * in initView, so no query runs.
         */
        fun createIntent(ctx: Context, merchantNo: String, channel: String?, code: String?): Intent {
            return Intent(ctx, XG_M_InvoiceOpenFail_Ac::class.java).apply {
                putExtra("merchantNo", merchantNo)
                putExtra("channel", channel)
                putExtra("code", code)
            }
        }
    }

    private val merchantNo by lazy { intent.getStringExtra("merchantNo") }
    private val channel by lazy { intent.getStringExtra("channel") }
    private val code by lazy { intent.getStringExtra("code") }

    /**
     * Set from each successful query response; it stays null until then, or when the response
     * carries no template.
     */
    var fapiaoConfigTemplate: XG_M_InvoiceQueryApplyInfo_Model.FapiaoConfigTemplate? = null

    override fun initData() {
    }

    override fun initEvent() {
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // merchantNo!! throws if the merchantNo extra was absent; channel and code are
                // passed on unchanged, nulls included.
                startActivity(XG_M_InvoiceGrantSuccess_Ac.createIntent(mActivity, merchantNo!!, channel, code))
            }
        })
        findViewById<TextView>(R.id.tvCancel).setOnClickListener(CancelClick)
    }

    override fun initView() {
        when (channel) {
            XG_Constant.AppPayType.WXPAY.name -> {
                // Only merchantNo is set for the WeChat query; neither fapiaoType nor a product
                // code is filled in.
                val request = XG_M_InvoiceQueryApplyInfo_Req().apply {
                    merchantNo = this@XG_M_InvoiceOpenFail_Ac.merchantNo
                }
                XG_HttpService.a_InvoiceWxQueryApplyInfo(request, this@XG_M_InvoiceOpenFail_Ac, object : NetCallback<XG_M_InvoiceQueryApplyInfo_Model>() {
                    override fun onSuccess(model: XG_M_InvoiceQueryApplyInfo_Model?) {
                        // With a null model or null data, both the reason text and the stored
                        // template stay as they were.
                        model?.data?.apply {
                            findViewById<TextView>(R.id.tvFailReason).text = this.retMsg
                            this@XG_M_InvoiceOpenFail_Ac.fapiaoConfigTemplate = this.fapiaoConfigTemplate
                        }
                    }

                    override fun onError(error: EXNetError?) {
                        onNetError(error)
                    }
                })
            }
            XG_Constant.AppPayType.ALIPAY.name -> {
                val request = XG_M_InvoiceQueryApplyInfo_Req().apply {
                    merchantNo = this@XG_M_InvoiceOpenFail_Ac.merchantNo
                    // The Alipay query also sends code as the product code, which may be null.
                    zfbFapiaoProductCode = code
                }
                XG_HttpService.a_InvoiceZfbQueryApplyInfo(request, this@XG_M_InvoiceOpenFail_Ac, object : NetCallback<XG_M_InvoiceQueryApplyInfo_Model>() {
                    override fun onSuccess(model: XG_M_InvoiceQueryApplyInfo_Model?) {
                        model?.data?.apply {
                            findViewById<TextView>(R.id.tvFailReason).text = this.retMsg
                            this@XG_M_InvoiceOpenFail_Ac.fapiaoConfigTemplate = this.fapiaoConfigTemplate
                        }
                    }

                    override fun onError(error: EXNetError?) {
                        onNetError(error)
                    }
                })
            }
        }
    }

    /**
     * A stateless singleton listener that holds no reference to this activity.
     */
    private object CancelClick : View.OnClickListener {
        override fun onClick(view: View?) {
            XG_AcMng.INSTANCE.finishWxFapiaoAc()
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_p_activity_m_invoiceopenfail
    }

    override fun init() {

    }
}
