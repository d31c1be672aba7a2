/*
 * Lets a merchant create or edit an invoice template and send it in one save request. Fields are
 * filled by hand, through two selection popups for industry and tax rate, and through the tax-code
 * lookup screen. An id extra other than 0 puts the screen in edit mode, where initView loads the
 * stored template into every field and into both selected codes. selectedIndustry and selectedTax
 * hold enum names, while tvIndustry and tvTax show their descriptions, and save sends the names.
 * The popups are built in init, and until then the click handlers' `?.` calls do nothing.
 */
package com.caldemex.xlzg.merchant.func.invoice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_InvoiceTemplateDetail_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_WxFapiaoSave_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_FapiaoDetail_Model
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil

import kotlinx.android.synthetic.main.xg_m_activity_invoice_setting.*

/**
 * 发票模板设置
 */
class XG_M_InvoiceSetting_Ac : XG_Base_Ac() {
    // Read lazily from the launch intent and sent on both the detail request and the save request.
    private val merchantNo by lazy { intent.getStringExtra("merchantNo") }
    // 0L, the default when the extra is missing, means a new template; any other value means edit
    // mode and is sent as req.id.
    private val id by lazy { intent.getLongExtra("id", 0L) }
    // Holds the enum name, such as REFINED_OIL, and not its desc; it is set by popup confirm or by
    // the detail response.
    var selectedIndustry: String? = null
    var selectedTax: String? = null
    var taxDialog: CommonSelectPopUtil<XG_Constant.WxFapiaoFeeRateType>? = null
    private var industryDialog: CommonSelectPopUtil<XG_Constant.WxFapiaoIndustryType>? = null


    // Confirming an industry stores its name, shows its desc and toggles the unit price row, which
    // only REAL_ESTATE_LEASING and REFINED_OIL show.
    private fun initIndustryDialog() {

        industryDialog = CommonSelectPopUtil(this, "选择行业", XG_Constant.WxFapiaoIndustryType.values().toList(), object : CommonSelectPopUtil.SelectListener<XG_Constant.WxFapiaoIndustryType> {
            override fun bind(view: TextView?, data: XG_Constant.WxFapiaoIndustryType?) {
                view?.text = data?.desc

            }

            override fun onConfirm(data: XG_Constant.WxFapiaoIndustryType?) {
                // A null confirmation leaves the previous selection and the price row as they
                // were.
                data?.let {
                    selectedIndustry = it.name
                    tvIndustry.text = it.desc
                    if (selectedIndustry == XG_Constant.WxFapiaoIndustryType.REAL_ESTATE_LEASING.name || selectedIndustry == XG_Constant.WxFapiaoIndustryType.REFINED_OIL.name) {
                        llPrice.visibility = View.VISIBLE
                    } else {
                        llPrice.visibility = View.GONE
                    }

                }

            }

        })

    }

    // Lists every WxFapiaoFeeRateType value; confirming one stores its name in selectedTax and
    // shows its desc in tvTax.
    private fun initTaxDialog() {
        taxDialog = CommonSelectPopUtil(this, "选择税率", XG_Constant.WxFapiaoFeeRateType.values().toList(), object : CommonSelectPopUtil.SelectListener<XG_Constant.WxFapiaoFeeRateType> {
            override fun bind(view: TextView?, data: XG_Constant.WxFapiaoFeeRateType?) {
                view?.text = data?.desc

            }

            override fun onConfirm(data: XG_Constant.WxFapiaoFeeRateType?) {
                data?.let {
                    selectedTax = it.name
                    tvTax.text = it.desc

                }

            }

        })

    }

    // Checks fields in a fixed order and stops at the first missing one with a toast. Industry and
    // tax are checked by their displayed text, which is set in the same places as selectedIndustry
    // and selectedTax. On success the screen closes; on error onNetError handles it and the screen
    // stays open.
    private fun save() {
        val invoiceName = etInvoiceName.text.toString()
        if (invoiceName.isEmpty()) {
            CustomToast.showToast("请填写发票名称")
            return
        }
        if (tvIndustry.text.toString().isEmpty()) {
            CustomToast.showToast("请选择行业")
            return
        }
        val shopName = etShopName.text.toString()
        if (shopName.isEmpty()) {
            CustomToast.showToast("请填写商品名称")
            return
        }
        if (tvTax.text.toString().isEmpty()) {
            CustomToast.showToast("请选择税率")
            return
        }
        val taxType = etTaxType.text.toString()
        if (taxType.isEmpty()) {
            CustomToast.showToast("请填写税收分类编码")
            return
        }

        val req = XG_M_WxFapiaoSave_Req()
        req.merchantNo = merchantNo
        req.fapiaoTemplateName = invoiceName
        req.fapiaoIndustryType = selectedIndustry
        req.goodsName = shopName
        val unitPrice = etPrice.text.toString()
        // Unit price and remark are optional, and empty text leaves them unset on the request.
        if (unitPrice.isNotEmpty()) {
            req.unitPrice = unitPrice
        }
        req.fapiaoFeeRateType = selectedTax
        req.taxCode = taxType
        val remark = etRemark.text.toString()
        if (remark.isNotEmpty()) {
            req.remark = remark
        }
        // Only edit mode sets id, so a new template's request carries none.
        if (id != 0L) {
            req.id = id
        }
        XG_HttpService.a_saveInvoice(req, this, object : NetCallback<XG_Base_Model<*>>() {
            override fun onSuccess(model: XG_Base_Model<*>?) {
                CustomToast.showToast("保存成功")
                finish()
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }

        })
    }

    override fun initEvent() {
        llIndustry.setOnClickListener { industryDialog?.show(window.decorView) }
        llTax.setOnClickListener { taxDialog?.show(window.decorView) }
        // Opens the code lookup screen with request code 1; the chosen code comes back through
        // onActivityResult.
        llTaxType.setOnClickListener { startActivityForResult(XG_M_InvoiceTaxCodeQuery_Ac::class.java, 1) }
        tvSave.setOnClickListener { save() }
    }

    private fun setTipsTextColor() {

        // The label "税收分类编码示例：" is exactly 9 characters including the full-width colon, and both
        // span boundaries below use 9, so changing the label means changing that index.
        val msg = "税收分类编码示例：" + "3070401010000000000(餐饮服务）"  //拼成完整字符串

        val spannableString = SpannableString(msg)  //获得SpannableString对象


        // Characters 0 to 9, the label, are red.
        spannableString.setSpan(              //Foreground关键字，设置前景色

                ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_e12828)),

                0,                        //起始位置

                9,                        //结束位置

                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE  //设置样式

        )

        // Characters 9 to the end, the example code, are grey.
        spannableString.setSpan(              //Foreground关键字，设置前景色

                ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_3d3d3d)),

                9,                        //起始位置

                msg.length,                        //结束位置

                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE  //设置样式

        )

        tvTips.setText(spannableString)

    }

    // Builds both popups before the click handlers in initEvent can open them.
    override fun init() {
        initIndustryDialog()
        initTaxDialog()
    }

    override fun initView() {

        // Only edit mode fetches the stored template; a new template starts with empty fields.
        if (id != 0L) {
            var req = XG_M_InvoiceTemplateDetail_Req()
            req.merchantNo = merchantNo
            req.id = id
            XG_HttpService.a_fapiaoTemplateDetail(req, this, object : NetCallback<XG_M_FapiaoDetail_Model>() {
                override fun onSuccess(model: XG_M_FapiaoDetail_Model?) {
                    model?.let {
                        it.data?.let { data ->
                            etInvoiceName.setText(data.fapiaoTemplateName)
                            tvIndustry.text = data.fapiaoIndustryTypeDesc
                            etShopName.setText(data.goodsName)
                            // In edit mode the price row follows whether the stored template has a
                            // unit price, not which industry it has.
                            if (data.unitPrice.isNullOrEmpty()) {
                                llPrice.visibility = View.GONE
                            } else {
                                llPrice.visibility = View.VISIBLE
                                etPrice.setText(data.unitPrice)
                            }
                            tvTax.text = data.fapiaoFeeRateTypeDesc
                            etTaxType.setText(data.taxCode)
                            etRemark.setText(data.remark)

                            // The codes are restored along with the descs so that save resends
                            // them unchanged if the user never reopens the popups.
                            selectedTax = data.fapiaoFeeRateType
                            selectedIndustry = data.fapiaoIndustryType

                        }

                    }

                }

                override fun onError(e: EXNetError?) {
                    onNetError(e)
                }


            })
        }
        setTipsTextColor()
    }

    override fun initData() {

    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_m_activity_invoice_setting
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so any OK result with data writes its "intent_qrcode" extra
        // into the tax code field; the lookup screen fills that extra with the chosen mergeCode.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val res = data.getStringExtra("intent_qrcode")
            etTaxType.setText(res)
        }
    }

    companion object {
        /**
         * Builds the launch intent; the lazy merchantNo and id fields read these two extras back.
         */
        fun createIntent(ctx: Context, merchantNo: String, id: Long?) = Intent(ctx, XG_M_InvoiceSetting_Ac::class.java).apply {
            putExtra("merchantNo", merchantNo)
            putExtra("id", id)
        }
    }

}
