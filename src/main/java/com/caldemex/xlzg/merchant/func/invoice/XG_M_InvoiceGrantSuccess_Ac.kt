/*
 * A screen for setting up invoice opening for a merchant, in one of two channels: WXPAY or ALIPAY.
 * It reads a merchant number, a channel and a code from the launching intent. On startup it
 * fetches any saved setup for that channel and fills in the form. Two picker popups and a result
 * from a second screen update the form. open() checks the form, sends it to the channel's
 * endpoint, and goes to a success, fail or in-progress screen based on the returned status.
 * selectedIndustry and selectedTax hold the enum names that are sent, while the matching text
 * views show their descriptions.
 */
package com.caldemex.xlzg.merchant.func.invoice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_FapiaoOpen_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_InvoiceQueryApplyInfo_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_InvoiceQueryApplyInfo_Model
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil

import kotlinx.android.synthetic.main.xg_m_ac_invoice_grant_success.*

class XG_M_InvoiceGrantSuccess_Ac : XG_Base_Ac() {
    // Read lazily from the extras that createIntent writes. getStringExtra returns null when an
    // extra is missing, so this can be null and is sent that way.
    private val merchantNo by lazy { intent.getStringExtra("merchantNo") }
    // Compared with AppPayType.WXPAY.name and ALIPAY.name. Any other value means neither initView
    // nor open makes a network call.
    private val channel by lazy { intent.getStringExtra("channel") }
    // Used only on the ALIPAY path: it is sent as zfbFapiaoProductCode and passed on to the result
    // screens.
    private val code by lazy { intent.getStringExtra("code") }
    // Built in init(). The click listeners check isInitialized before showing either picker.
    private lateinit var industryDialog: CommonSelectPopUtil<XG_Constant.WxFapiaoIndustryType>
    private lateinit var taxDialog: CommonSelectPopUtil<XG_Constant.WxFapiaoFeeRateType>
    // Holds the enum name sent in the open request, not the description shown in tvIndustry. It is
    // set either from the server template or from the picker.
    private var selectedIndustry: String? = null // 选中的行业类型
    private var selectedTax: String? = null // 选中的税率类型

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_m_ac_invoice_grant_success
    }

    // Builds both pickers so the llIndustry and llTax click handlers have something to show.
    override fun init() {
        initIndustryDialog()
        initTaxDialog()
    }

    override fun initEvent() {
        tvOpen.setOnClickListener {
            open()
        }

        llIndustry.setOnClickListener {
            // The popup is anchored to the window's decor view.
            if(this::industryDialog.isInitialized) industryDialog.show(window.decorView)
        }

        llTax.setOnClickListener {
            if(this::taxDialog.isInitialized) taxDialog.show(window.decorView)
        }

        llTaxType.setOnClickListener {
            // Request code 1 is sent here, but onActivityResult does not check it.
            startActivityForResult(XG_M_InvoiceTaxCodeQuery_Ac::class.java, 1)
        }
    }

    override fun initData() {

    }

    // The two branches match except for the endpoint called and the ALIPAY request also carrying
    // the product code. The tip colouring below runs right away and does not wait for either
    // response.
    override fun initView() {
        if (channel == XG_Constant.AppPayType.WXPAY.name) {
            val req = XG_M_InvoiceQueryApplyInfo_Req().apply {
                this.merchantNo = this@XG_M_InvoiceGrantSuccess_Ac.merchantNo
            }
            XG_HttpService.a_InvoiceWxQueryApplyInfo(req, this, object : NetCallback<XG_M_InvoiceQueryApplyInfo_Model>() {

                override fun onError(error: EXNetError?) {
                    onNetError(error)
                }


                override fun onSuccess(model: XG_M_InvoiceQueryApplyInfo_Model?) {
                    // If the model or its data is null, nothing is filled in. If the template is
                    // null, only the merchant number and name are shown and both selections stay
                    // null.
                    model?.data?.let {
                        tvMerchantNo.text = "商户号：${it.merchantNo}"
                        tvMerchantName.text = "商户名称：${it.merchantName}"
                        it.fapiaoConfigTemplate?.let {
                            // The enum names are stored here so open() can send them even if the
                            // user never opens the pickers.
                            this@XG_M_InvoiceGrantSuccess_Ac.selectedIndustry = it.fapiaoIndustryType
                            this@XG_M_InvoiceGrantSuccess_Ac.selectedTax = it.fapiaoFeeRateType
                            etShopName.setText(it.goodsName)
                            tvIndustry.text = it.fapiaoIndustryTypeDesc
                            etShopName.setText(it.goodsName)
                            // The price row is shown only for REAL_ESTATE_LEASING and REFINED_OIL.
                            // The industry picker's onConfirm applies the same rule, so change
                            // both together.
                            if (selectedIndustry == XG_Constant.WxFapiaoIndustryType.REAL_ESTATE_LEASING.name || selectedIndustry == XG_Constant.WxFapiaoIndustryType.REFINED_OIL.name) {
                                llPrice.visibility = View.VISIBLE
                                etPrice.setText(it.unitPrice)
                            } else {
                                llPrice.visibility = View.GONE
                            }
                            tvTax.text = it.fapiaoFeeRateTypeDesc
                            etTaxType.setText(it.taxCode)
                            etRemark.setText(it.remark)
                        }
                    }
                }
            })
        } else if (channel == XG_Constant.AppPayType.ALIPAY.name) {
            val req = XG_M_InvoiceQueryApplyInfo_Req().apply {
                this.merchantNo = this@XG_M_InvoiceGrantSuccess_Ac.merchantNo
                this.zfbFapiaoProductCode = this@XG_M_InvoiceGrantSuccess_Ac.code
            }
            XG_HttpService.a_InvoiceZfbQueryApplyInfo(req, this, object : NetCallback<XG_M_InvoiceQueryApplyInfo_Model>() {

                override fun onError(error: EXNetError?) {
                    onNetError(error)
                }


                override fun onSuccess(model: XG_M_InvoiceQueryApplyInfo_Model?) {
                    // Same prefill as the WXPAY callback, against the ALIPAY query response.
                    model?.data?.let {
                        tvMerchantNo.text = "商户号：${it.merchantNo}"
                        tvMerchantName.text = "商户名称：${it.merchantName}"
                        it.fapiaoConfigTemplate?.let {
                            this@XG_M_InvoiceGrantSuccess_Ac.selectedIndustry = it.fapiaoIndustryType
                            this@XG_M_InvoiceGrantSuccess_Ac.selectedTax = it.fapiaoFeeRateType
                            etShopName.setText(it.goodsName)
                            tvIndustry.text = it.fapiaoIndustryTypeDesc
                            etShopName.setText(it.goodsName)
                            if (selectedIndustry == XG_Constant.WxFapiaoIndustryType.REAL_ESTATE_LEASING.name || selectedIndustry == XG_Constant.WxFapiaoIndustryType.REFINED_OIL.name) {
                                llPrice.visibility = View.VISIBLE
                                etPrice.setText(it.unitPrice)
                            } else {
                                llPrice.visibility = View.GONE
                            }
                            tvTax.text = it.fapiaoFeeRateTypeDesc
                            etTaxType.setText(it.taxCode)
                            etRemark.setText(it.remark)
                        }
                    }
                }
            })
        }
        setTipsTextColor()
    }

    // Any OK result that carries data sets the tax code field, whatever the request code.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            data?.let {
                // The value comes from the "intent_qrcode" extra. If that extra is missing, the
                // field is set to null and shows as empty.
                val qrCode = data.getStringExtra("intent_qrcode")
                etTaxType.setText(qrCode)
            }
        }
    }

    // Checks the fields in this order: industry, goods name, tax rate, tax code. The first empty
    // one shows a toast and stops. Industry and tax rate are checked by their displayed text, not
    // by selectedIndustry or selectedTax. Price and remark are never required.
    fun open() {
        val industry = tvIndustry.text.toString()
        if (industry.isEmpty()) {
            CustomToast.showToast("请选择行业")
            return
        }
        val shopName = etShopName.text.toString()
        if (shopName.isEmpty()) {
            CustomToast.showToast("请填写商品名称")
            return
        }
        val tax = tvTax.text.toString()
        if (tax.isEmpty()) {
            CustomToast.showToast("请选择税率")
            return
        }
        val taxCode = etTaxType.text.toString()
        if (taxCode.isEmpty()) {
            CustomToast.showToast("请填写税收分类编码")
            return
        }

        val req = XG_M_FapiaoOpen_Req().apply {
            this.merchantNo = this@XG_M_InvoiceGrantSuccess_Ac.merchantNo
            this.fapiaoIndustryType = this@XG_M_InvoiceGrantSuccess_Ac.selectedIndustry
            this.goodsName = shopName
            // The price is sent only while its row is visible, so text left in a hidden row is
            // ignored. An empty price in a visible row is sent as an empty string.
            val price = etPrice.text.toString()
            if (llPrice.visibility == View.VISIBLE) {
                this.unitPrice = price
            }
            this.fapiaoFeeRateType = this@XG_M_InvoiceGrantSuccess_Ac.selectedTax
            this.taxCode = taxCode
            val remark = etRemark.text.toString()
            // An empty remark is left out of the request.
            if (remark.isNotEmpty()) {
                this.remark = remark
            }
        }
        // If the channel matches neither value, the request is built but never sent.
        if (channel == XG_Constant.AppPayType.WXPAY.name) {
            XG_HttpService.a_InvoiceWxOpen(req, this, object : NetCallback<XG_M_InvoiceQueryApplyInfo_Model>() {

                override fun onError(error: EXNetError?) {
                    onNetError(error)
                }


                override fun onSuccess(model: XG_M_InvoiceQueryApplyInfo_Model?) {
                    model?.data?.let {
                        // A status that matches none of the three cases does nothing, and the user
                        // stays on this screen. The merchantNo!! throws if the response has no
                        // merchant number.
                        when (it.status) {
                            XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_SUCCESS.name -> startActivity(XG_M_InvoiceOpenSuccess_Ac.createIntent(mActivity, it.merchantNo!!, XG_Constant.AppPayType.WXPAY.name, null))
                            XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_FAIL.name -> startActivity(XG_M_InvoiceOpenFail_Ac.createIntent(mActivity, it.merchantNo!!, XG_Constant.AppPayType.WXPAY.name, null))
                            XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_DOING.name -> startActivity(XG_M_InvoiceOpenDoing_Ac.createIntent(mActivity, it.merchantNo!!, XG_Constant.AppPayType.WXPAY.name, null))
                        }
                    }
                }
            })
        } else if (channel == XG_Constant.AppPayType.ALIPAY.name) {
            // Only the ALIPAY request carries the product code, which is the same value used in
            // the query.
            req.zfbFapiaoProductCode = code

            XG_HttpService.a_InvoiceZfbOpen(req, this, object : NetCallback<XG_M_InvoiceQueryApplyInfo_Model>() {

                override fun onError(error: EXNetError?) {
                    onNetError(error)
                }


                override fun onSuccess(model: XG_M_InvoiceQueryApplyInfo_Model?) {
                    model?.data?.let {
                        when (it.status) {
                            // The ALIPAY result screens receive the code, while the WXPAY ones
                            // receive null.
                            XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_SUCCESS.name -> startActivity(XG_M_InvoiceOpenSuccess_Ac.createIntent(mActivity, it.merchantNo!!, XG_Constant.AppPayType.ALIPAY.name, code))
                            XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_FAIL.name -> startActivity(XG_M_InvoiceOpenFail_Ac.createIntent(mActivity, it.merchantNo!!, XG_Constant.AppPayType.ALIPAY.name, code))
                            XG_Constant.WxFapiaoMerchantOpenStatus.OPEN_DOING.name -> startActivity(XG_M_InvoiceOpenDoing_Ac.createIntent(mActivity, it.merchantNo!!, XG_Constant.AppPayType.ALIPAY.name, code))
                        }
                    }
                }
            })
        }
    }

    // Offers every WxFapiaoIndustryType value in declared order. Confirming stores the name, shows
    // the description and toggles the price row. Hiding the row keeps its text, but open() ignores
    // it.
    private fun initIndustryDialog() {
        val list = XG_Constant.WxFapiaoIndustryType.values().asList()
        industryDialog = CommonSelectPopUtil(this, "选择行业", list, object : CommonSelectPopUtil.SelectListener<XG_Constant.WxFapiaoIndustryType> {
            override fun onConfirm(type: XG_Constant.WxFapiaoIndustryType?) {
                // A null selection leaves the earlier choice and the price row as they were.
                type?.let {
                    this@XG_M_InvoiceGrantSuccess_Ac.selectedIndustry = it.name
                    tvIndustry.text = it.desc
                    if (selectedIndustry == XG_Constant.WxFapiaoIndustryType.REAL_ESTATE_LEASING.name || selectedIndustry == XG_Constant.WxFapiaoIndustryType.REFINED_OIL.name) {
                        llPrice.visibility = View.VISIBLE
                    } else {
                        llPrice.visibility = View.GONE
                    }
                }
            }

            override fun bind(item: TextView?, type: XG_Constant.WxFapiaoIndustryType?) {
                // Each row shows the enum's description.
                item?.text = type?.desc
            }
        })
    }

    // Same shape as the industry picker over WxFapiaoFeeRateType, with no price row to toggle.
    private fun initTaxDialog() {
        val list = XG_Constant.WxFapiaoFeeRateType.values().asList()
        taxDialog = CommonSelectPopUtil(this, "选择税率", list, object : CommonSelectPopUtil.SelectListener<XG_Constant.WxFapiaoFeeRateType> {
            override fun onConfirm(type: XG_Constant.WxFapiaoFeeRateType?) {
                type?.let {
                    this@XG_M_InvoiceGrantSuccess_Ac.selectedTax = it.name
                    tvTax.text = it.desc
                }

            }

            override fun bind(item: TextView?, type: XG_Constant.WxFapiaoFeeRateType?) {
                item?.text = type?.desc
            }
        })
    }

    // Builds two labels, each with a grey_33 prefix and a grey_66 body. The split index is the
    // prefix length, taken before the body is appended. For example, "温馨提示：" is 5 characters, so
    // the spans cover 0 to 5 and 5 to the end.
    private fun setTipsTextColor() {
        var tipsStr = "税收分类编码示例："
        val startIndex = tipsStr.length
        tipsStr += "3070401010000000000(餐饮服务）"
        val tipsSpannable = SpannableString(tipsStr)
        tipsSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.grey_33)), 0, startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tipsSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.grey_66)), startIndex, tipsStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvTips.text = tipsSpannable

        // Same two-colour split, used for the tip about editing.
        var tips1Str = "温馨提示："
        val startIndex1 = tips1Str.length
        tips1Str += "开通后的发票内容不可自行修改，如需修改请联系服务商客服"
        val tips1Spannable = SpannableString(tips1Str)
        tips1Spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.grey_33)), 0, startIndex1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tips1Spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.grey_66)), startIndex1, tips1Str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvTips1.text = tips1Spannable
    }

    companion object {
        /**
         * The extra keys must match the ones the lazy properties read. Channel and code may be
         * null, and a null code is normal for WXPAY.
         */
        fun createIntent(ctx: Context, merchantNo: String, channel: String?, code: String?): Intent {
            return Intent(ctx, XG_M_InvoiceGrantSuccess_Ac::class.java).apply {
                putExtra("merchantNo", merchantNo)
                putExtra("channel", channel)
                putExtra("code", code)
            }
        }
    }
}
