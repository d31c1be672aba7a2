/*
 * Drives a settings screen for a merchant's pay-then-invoice configuration: it loads the current
 * settings, lets the user switch WeChat and Alipay instant invoicing on or off, pick a template
 * for each, edit the oil product names and gun numbers, and pick a business-license region, then
 * saves everything in one request. initView fetches the stored settings into `data` and the
 * mutable fields, and initEvent wires the switches, pickers, edit dialogs and the confirm button.
 * The template id and type fields and the three region ids are shared state, written by the load,
 * the switches, the region picker and template results (request codes 1 and 2 in
 * onActivityResult), and read by confirm.
 */
package com.caldemex.xlz

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.invoice.XG_M_InvoiceInfoChoose_Ac
import com.caldemex.xlzg.merchant.func.invoice.adapter.InvoiceTypeAdapter
import com.caldemex.xlzg.merchant.func.invoice.widget.PopupInvoiceTypeSetting
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_FapiaoInstantSave_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_FapiaoInstantSettingDetail_Model
import com.caldemex.xlzg.pub.utils.RegionPicker
import com.caldemex.zhanyetong.eventbus.event.AreaInfo
import kotlinx.android.synthetic.main.ac_invoice_instant_setting_merchant.*

/**
 * 开票设置
 */
class XG_M_InvoiceInstantSetting_Ac : XG_Base_Ac() {

    // Read lazily from the launch intent under the key createIntent uses; the template chooser
    // clicks dereference it with !!, so a launch without this extra throws there.
    private val merchantNo by lazy { intent.getStringExtra("merchantNo") }

    private val storeName by lazy { intent.getStringExtra("storeName") }

    // Region ids can come from the loaded settings, from a region picked in the picker, or from
    // `data` whenever either switch is turned on; confirm sends whatever is current.
    private var provinceId: String? = null

    private var cityId: String? = null

    private var countyId: String? = null

    // Assigned in init through initAreaSelectDialog; tvAddressUpdate's click reads it, so it must
    // be initialised before that click can happen.
    private lateinit var areaSelectDialog: RegionPicker

    // Compared with the REFINED_OIL and REAL_ESTATE_LEASING names to decide whether the oil and
    // address sections are shown.
    private var wxTemplateType: String? = null

    // Confirm treats 0L as no WeChat template chosen, and a failed template result also yields 0
    // through getLongExtra's default.
    private var wxTemplateId : Long ?= null

    private  var zfbTemplateId : Long ?= null

    private var zfbTemplateType  : String? = null

    // Settings from the last successful load; while null, turning a switch on copies nulls into
    // the template and region fields.
    var data: XG_M_FapiaoInstantSettingDetail_Model.Data? = null

    // The adapter below holds this same list instance, so every update clears and refills it in
    // place and then notifies the adapter instead of assigning a new list; these three entries
    // remain only if the load returns no product names.
    val typeList =
        mutableListOf<String>().apply {
            add("92#汽油")
            add("95#汽油")
            add("0#柴油")
        }

    val typeAdapter = InvoiceTypeAdapter(typeList)

    // Same in-place rule as typeList; sent as oilGunNos when saving.
    val gunList = mutableListOf<String>().apply {
        add("01")
        add("02")
        add("03")
        add("04")
    }

    val gunAdapter = InvoiceTypeAdapter(gunList)

    companion object {

        // Puts the extras under the exact keys the lazy merchantNo and storeName fields read back.
        fun createIntent(ctx: Context, merchantNo: String, storeName: String?): Intent {
            val intent =
                Intent(ctx, XG_M_InvoiceInstantSetting_Ac::class.java).apply {
                    putExtra("merchantNo", merchantNo)
                    putExtra("storeName", storeName)
                }
            return intent
        }
    }

    private fun initAreaSelectDialog() {
        // A null areaString shows empty text, and a null areaInfo clears all three region ids.
        areaSelectDialog = RegionPicker(this, object : RegionPicker.OnRegionSelectedListener {
            override fun onSelected(areaInfo: AreaInfo?, areaString: String?) {
                tvAddress.text = areaString ?: ""
                provinceId = areaInfo?.provinceId
                cityId = areaInfo?.cityId
                countyId = areaInfo?.countyId
            }
        })
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.ac_invoice_instant_setting_merchant
    }

    override fun init() {
        initAreaSelectDialog()
    }

    override fun initData() {
    }

    override fun initEvent() {
        // Turning WeChat on reloads its template and the license region from `data`, then shows
        // the oil section if either channel's type is REFINED_OIL and the address section if
        // either is REAL_ESTATE_LEASING; for example, a WeChat type of REFINED_OIL and a null
        // Alipay type shows llOil and hides llAddress. Turning it off hides both sections even if
        // Alipay still needs them, and keeps the id and type. CompoundButton also runs this
        // listener when the load sets isChecked to a new state after it is attached.
        swWx.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                tvWxTemplate.text = data?.wxTemplateNameSnapshot
                wxTemplateType = data?.wxFapiaoIndustryType
                wxTemplateId = data?.wxTemplateId
                provinceId = data?.licenseProvince
                cityId = data?.licenseCity
                countyId = data?.licenseCounty
                var oil = false
                if (wxTemplateType == XG_Constant.FapiaoIndustryType.REFINED_OIL.name ||
                    zfbTemplateType == XG_Constant.FapiaoIndustryType.REFINED_OIL.name) {
                    oil = true
                }
                llOil.visibility = if (oil) View.VISIBLE else View.GONE
                var address = false
                if (wxTemplateType == XG_Constant.FapiaoIndustryType.REAL_ESTATE_LEASING.name ||
                    zfbTemplateType == XG_Constant.FapiaoIndustryType.REAL_ESTATE_LEASING.name) {
                    address = true
                }
                llAddress.visibility = if (address) View.VISIBLE else View.GONE
            } else {
                tvWxTemplate.text = ""
                llOil.visibility = View.GONE
                llAddress.visibility = View.GONE
            }
        }
        // Mirror of the WeChat switch for Alipay, using the same visibility rule over both channel
        // types.
        swZfb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                tvZfbTemplate.text = data?.zfbTemplateNameSnapshot
                zfbTemplateType = data?.zfbFapiaoIndustryType
                zfbTemplateId = data?.zfbTemplateId
                provinceId = data?.licenseProvince
                cityId = data?.licenseCity
                countyId = data?.licenseCounty
                var oil = false
                if (wxTemplateType == XG_Constant.FapiaoIndustryType.REFINED_OIL.name ||
                    zfbTemplateType == XG_Constant.FapiaoIndustryType.REFINED_OIL.name) {
                    oil = true
                }
                llOil.visibility = if (oil) View.VISIBLE else View.GONE
                var address = false
                if (wxTemplateType == XG_Constant.FapiaoIndustryType.REAL_ESTATE_LEASING.name ||
                    zfbTemplateType == XG_Constant.FapiaoIndustryType.REAL_ESTATE_LEASING.name) {
                    address = true
                }
                llAddress.visibility = if (address) View.VISIBLE else View.GONE
            } else {
                tvZfbTemplate.text = ""
                llOil.visibility = View.GONE
                llAddress.visibility = View.GONE
            }
        }
        // Only asks the picker to reload; the chosen region comes back through onSelected in
        // initAreaSelectDialog.
        tvAddressUpdate.setOnClickListener {
            areaSelectDialog.reload()
        }
        tvTypeUpdate.setOnClickListener {
            showTypeSettingDialog()
        }
        tvGunUpdate.setOnClickListener {
            showGunSettingDialog()
        }
        // The chooser opens only while the matching switch is on; request code 1 here and 2 for
        // Alipay select the branch in onActivityResult.
        llWxTemplate.setOnClickListener {
            if (swWx.isChecked) {
                startActivityForResult(XG_M_InvoiceInfoChoose_Ac.newIntent(this, merchantNo!!, storeName), 1)
            }
        }
        llZfbTemplate.setOnClickListener {
            if (swZfb.isChecked) {
                startActivityForResult(XG_M_InvoiceInfoChoose_Ac.newIntent(this, merchantNo!!, storeName), 2)
            }
        }
        tvCancel.setOnClickListener {
            finish()
        }
        // Checks run in order and the first failure shows a toast and stops: WeChat template,
        // Alipay template, then all three region ids when the loaded settings set
        // showLicenseAddress. If `data` is null the region check is skipped;
        // return@setOnClickListener leaves the whole listener even from inside apply, because
        // apply is inline.
        tvConfirm.setOnClickListener {
            if (swWx.isChecked && wxTemplateId == 0L) {
                CustomToast.showToast("打开微信支付即开票，必须选择微信发票模板")
                return@setOnClickListener
            }
            if (swZfb.isChecked && zfbTemplateId == 0L) {
                CustomToast.showToast("打开支付宝支付即开票，必须选择支付宝发票模板")
                return@setOnClickListener
            }
            data?.apply {
                if (showLicenseAddress) {
                    if (provinceId.isNullOrEmpty()) {
                        CustomToast.showToast("请选择营业执照注册地址")
                        return@setOnClickListener
                    }
                    if (cityId.isNullOrEmpty()) {
                        CustomToast.showToast("请选择营业执照注册地址")
                        return@setOnClickListener
                    }
                    if (countyId.isNullOrEmpty()) {
                        CustomToast.showToast("请选择营业执照注册地址")
                        return@setOnClickListener
                    }
                }
            }
            // Template ids are set only for enabled channels, while the oil lists and region ids
            // are always sent.
            val req = XG_M_FapiaoInstantSave_Req()
            req.merchantNo = merchantNo
            req.wxEnabled = swWx.isChecked
            if (swWx.isChecked) {
                req.wxTemplateId = wxTemplateId
            }
            req.zfbEnabled = swZfb.isChecked
            if (swZfb.isChecked) {
                req.zfbTemplateId = zfbTemplateId
            }
            req.oilProductNames = typeList
            req.oilGunNos = gunList
            req.licenseProvince = provinceId
            req.licenseCity = cityId
            req.licenseCounty = countyId

            // On success it shows a toast and closes without reading the result body; errors go to
            // the base activity's onNetError.
            XG_HttpService.m_fapiaoPayAutoIssueConfigSave(req, this@XG_M_InvoiceInstantSetting_Ac, object : NetCallback<XG_M_FapiaoInstantSettingDetail_Model>() {
                override fun onSuccess(result: XG_M_FapiaoInstantSettingDetail_Model?) {
                    CustomToast.showToast("保存成功")
                    finish()
                }

                override fun onError(e: EXNetError?) {
                    onNetError(e)
                }
            })
        }
    }

    // Adapters are attached before the request so that the later in-place list updates reach
    // visible rows.
    override fun initView() {
        rvType.adapter = typeAdapter
        rvGun.adapter = gunAdapter
        val req =  XG_Only_MerchantNo_Req()
        req.merchantNo = merchantNo
        XG_HttpService.m_fapiaoPayAutoIssueConfigDetail(req, this, object : NetCallback<XG_M_FapiaoInstantSettingDetail_Model>() {
            override fun onSuccess(result: XG_M_FapiaoInstantSettingDetail_Model?) {
                // A null result or null data leaves the default lists and empty fields in place.
                result?.data?.let {
                    data = it
                    wxTemplateId = it.wxTemplateId
                    zfbTemplateId = it.zfbTemplateId
                    swWx.isChecked = it.wxEnabled
                    if (it.wxEnabled) {
                        tvWxTemplate.text = it.wxTemplateNameSnapshot
                    }
                    swZfb.isChecked = it.zfbEnabled
                    if (it.zfbEnabled) {
                        tvZfbTemplate.text = it.zfbTemplateNameSnapshot
                    }
                    // The loaded showOilSetting and showLicenseAddress flags set the initial
                    // visibility; the switches and template results later recompute it from the
                    // template types.
                    if (it.showOilSetting) {
                        llOil.visibility = View.VISIBLE
                    } else {
                        llOil.visibility = View.GONE
                    }
                    // A null list from the server keeps the defaults instead of emptying the list.
                    it.oilProductNames?.let { list ->
                        typeList.clear()
                        typeList.addAll(list)
                        typeAdapter.notifyDataSetChanged()
                    }
                    it.oilGunNos?.let { list ->
                        gunList.clear()
                        gunList.addAll(list)
                        gunAdapter.notifyDataSetChanged()
                    }
                    if (it.showLicenseAddress) {
                        llAddress.visibility = View.VISIBLE
                    } else {
                        llAddress.visibility = View.GONE
                    }
                    tvAddress.text = it.licenseProvinceName + it.licenseCityName + it.licenseCountyName
                    provinceId = it.licenseProvince
                    cityId = it.licenseCity
                    countyId = it.licenseCounty
                }
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }

    // The dialog receives the current list, and its callback replaces the contents in place so
    // typeAdapter stays bound to the same instance.
    private fun showTypeSettingDialog() {
        val dialog =
            PopupInvoiceTypeSetting(this, typeList) {
                typeList.clear()
                typeList.addAll(it)
                typeAdapter.notifyDataSetChanged()
            }
        dialog.show(window.decorView)
    }

    private fun showGunSettingDialog() {
        val dialog =
            PopupInvoiceTypeSetting(this, gunList,"请输入油枪名称") {
                gunList.clear()
                gunList.addAll(it)
                gunAdapter.notifyDataSetChanged()
            }
        dialog.show(window.decorView)
    }

    // Acts only on RESULT_OK with a non-null intent; inside apply, `data` names this Intent
    // parameter, not the settings field. Code 1 updates the WeChat template and code 2 the Alipay
    // one, then both recompute section visibility with the same either-channel rule as the
    // switches.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            data?.apply {
                when(requestCode) {
                    1 ->  {
                        wxTemplateId = getLongExtra("templateId", 0)
                        val  templateName = getStringExtra("templateName")
                        wxTemplateType = getStringExtra("templateType")
                        tvWxTemplate.text = templateName
                        var oil = false
                        if (wxTemplateType == XG_Constant.FapiaoIndustryType.REFINED_OIL.name ||
                            zfbTemplateType == XG_Constant.FapiaoIndustryType.REFINED_OIL.name) {
                            oil = true
                        }
                        llOil.visibility = if (oil) View.VISIBLE else View.GONE
                        var address = false
                        if (wxTemplateType == XG_Constant.FapiaoIndustryType.REAL_ESTATE_LEASING.name ||
                            zfbTemplateType == XG_Constant.FapiaoIndustryType.REAL_ESTATE_LEASING.name) {
                            address = true
                        }
                        llAddress.visibility = if (address) View.VISIBLE else View.GONE
                    }
                    2 ->  {
                        zfbTemplateId = getLongExtra("templateId", 0)
                        val  templateName = getStringExtra("templateName")
                        zfbTemplateType = getStringExtra("templateType")
                        tvZfbTemplate.text = templateName
                        var oil = false
                        if (wxTemplateType == XG_Constant.FapiaoIndustryType.REFINED_OIL.name ||
                            zfbTemplateType == XG_Constant.FapiaoIndustryType.REFINED_OIL.name) {
                            oil = true
                        }
                        llOil.visibility = if (oil) View.VISIBLE else View.GONE
                        var address = false
                        if (wxTemplateType == XG_Constant.FapiaoIndustryType.REAL_ESTATE_LEASING.name ||
                            zfbTemplateType == XG_Constant.FapiaoIndustryType.REAL_ESTATE_LEASING.name) {
                            address = true
                        }
                        llAddress.visibility = if (address) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }
}
