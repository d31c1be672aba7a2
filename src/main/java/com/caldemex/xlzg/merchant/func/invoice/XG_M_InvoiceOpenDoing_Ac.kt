/*
 * Shows the in-progress state of a merchant's e-invoice application and fills the card from a
 * server query. A caller builds the launch Intent with createIntent, and the lazy properties read
 * those extras back. initView picks a branch from the channel extra: the WXPAY branch restyles the
 * header and then calls the WeChat query, while the ALIPAY branch calls the Alipay query with the
 * product code. Both success callbacks copy the same response fields into the card, and the
 * confirm button hands off to XG_AcMng.
 */
package com.caldemex.xlzg.merchant.func.invoice

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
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

class XG_M_InvoiceOpenDoing_Ac : XG_Base_Ac() {

    companion object {
        /**
         * The extras use the keys "merchantNo", "channel" and "code", the same keys the lazy
         * properties read back. Channel must be an AppPayType name such as WXPAY.name for initView
         * to match a branch, and code may be null.
         */
        fun createIntent(ctx: Context, merchantNo: String, channel: String, code: String?): Intent {
            return Intent(ctx, XG_M_InvoiceOpenDoing_Ac::class.java).apply {
                putExtra("merchantNo", merchantNo)
                putExtra("channel", channel)
                putExtra("code", code)
            }
        }
    }

    /**
     * Each lazy extra is read once, on first use, so it must not be touched before the activity
     * has its intent; it is null if the extra was missing.
     */
    private val merchantNo by lazy { intent.getStringExtra("merchantNo") }
    private val channel by lazy {
        intent.getStringExtra("channel")
    }
    private val code by lazy {
        intent.getStringExtra("code")
    }

    override fun initData() {
    }

    override fun initEvent() {
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener(ConfirmClick)
    }

    override fun initView() {
        // A channel that is neither WXPAY nor ALIPAY, including null, matches no branch, so
        // nothing is styled and no request is sent.
        when (channel) {
            XG_Constant.AppPayType.WXPAY.name -> {
                findViewById<TextView>(R.id.tvTop).text = "开通中"
                // Puts the status icon on the start side only; the zeros mean no drawable for top,
                // end and bottom.
                findViewById<TextView>(R.id.tvTop).setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.pic_mr_fapiao_shz,0,0,0)
                findViewById<MaterialCardView>(R.id.cardview).apply {
                    setStrokeColor(resources.getColor(R.color.color_FCA800))
                }
                findViewById<LinearLayout>(R.id.llTop).apply {
                    setBackgroundColor(resources.getColor(R.color.color_FCF5E6))
                }
                findViewById<TextView>(R.id.tvTips).apply {
                    text = "您已提交申请开通微信电子发票功能，请耐心等待审核结果"
                }
                // The WeChat request carries the merchant number and the channel name as
                // fapiaoType, but no product code.
                val request = XG_M_InvoiceQueryApplyInfo_Req().apply {
                    merchantNo = this@XG_M_InvoiceOpenDoing_Ac.merchantNo
                    fapiaoType = XG_Constant.AppPayType.WXPAY.name
                }
                XG_HttpService.a_InvoiceWxQueryApplyInfo(request, this, object : NetCallback<XG_M_InvoiceQueryApplyInfo_Model>() {
                    override fun onSuccess(model: XG_M_InvoiceQueryApplyInfo_Model?) {
                        // A null model or null data leaves every field at its layout default.
                        model?.data?.apply {
                            findViewById<TextView>(R.id.tvMerchantName).text = this.merchantName
                            findViewById<TextView>(R.id.tvMerchantNo).text = this.merchantNo
                            if (this.finishDate != null) {
                                // finishDate is converted with toLong and read by java.util.Date
                                // as milliseconds since the epoch before DateUtils formats it; a
                                // null finishDate leaves tvDate unchanged.
                                findViewById<TextView>(R.id.tvDate).text = DateUtils.formatDateTime(Date(this.finishDate!!.toLong()))
                            }
                            val fapiaoConfigTemplate = this.fapiaoConfigTemplate
                            // Goods name, fee-rate description and tax code come only from the
                            // config template, so all three stay unset when it is null.
                            if (fapiaoConfigTemplate != null) {
                                findViewById<TextView>(R.id.tvShopName).text = fapiaoConfigTemplate.goodsName
                                findViewById<TextView>(R.id.tvTax).text = fapiaoConfigTemplate.fapiaoFeeRateTypeDesc
                                findViewById<TextView>(R.id.tvTaxType).text = fapiaoConfigTemplate.taxCode
                            }
                        }
                    }

                    // Failures go to the base class's onNetError, and no view is changed here.
                    override fun onError(error: EXNetError?) {
                        onNetError(error)
                    }
                })
            }
            // The Alipay branch keeps the layout's default header, colours and tips and only loads
            // data.
            XG_Constant.AppPayType.ALIPAY.name -> {
                val request = XG_M_InvoiceQueryApplyInfo_Req().apply {
                    merchantNo = this@XG_M_InvoiceOpenDoing_Ac.merchantNo
                    fapiaoType = XG_Constant.AppPayType.ALIPAY.name
                    // Unlike the WeChat request, the Alipay query adds the code extra as the
                    // product code, which is null when the caller passed none.
                    zfbFapiaoProductCode = code
                }
                XG_HttpService.a_InvoiceZfbQueryApplyInfo(request, this, object : NetCallback<XG_M_InvoiceQueryApplyInfo_Model>() {
                    override fun onSuccess(model: XG_M_InvoiceQueryApplyInfo_Model?) {
                        model?.data?.apply {
                            findViewById<TextView>(R.id.tvMerchantName).text = this.merchantName
                            findViewById<TextView>(R.id.tvMerchantNo).text = this.merchantNo
                            if (this.finishDate != null) {
                                findViewById<TextView>(R.id.tvDate).text = DateUtils.formatDateTime(Date(this.finishDate!!.toLong()))
                            }
                            val fapiaoConfigTemplate = this.fapiaoConfigTemplate
                            if (fapiaoConfigTemplate != null) {
                                findViewById<TextView>(R.id.tvShopName).text = fapiaoConfigTemplate.goodsName
                                findViewById<TextView>(R.id.tvTax).text = fapiaoConfigTemplate.fapiaoFeeRateTypeDesc
                                findViewById<TextView>(R.id.tvTaxType).text = fapiaoConfigTemplate.taxCode
                            }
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
     * A stateless singleton listener, so it keeps no reference to the activity; it is attached for
     * both channels.
     */
    private object ConfirmClick : View.OnClickListener {
        override fun onClick(view: View?) {
            XG_AcMng.INSTANCE.finishWxFapiaoAc()
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_p_activity_m_invoiceopendoing
    }

    override fun init() {

    }
}
